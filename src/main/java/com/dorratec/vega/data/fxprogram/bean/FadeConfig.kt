/*
 * Holds a fade time and curve, each with its own mode, yielding a Fade only when both are
 * SPECIFIED.
 */
package com.dorratec.vega.data.fxprogram.bean

import com.dorratec.vega.data.effect.bean.Fade
import com.dorratec.vega.data.effect.bean.FadeCurve
import com.dorratec.vega.data.effect.bean.Value

data class FadeConfig(
    val time: ConfigValue<Int>,
    val curve: ConfigValue<FadeCurve>
) {
    val specifiedFade: Fade?
        get() =
            if (isSpecified(time) && isSpecified(curve)) {
                Fade(Value(time.value!!), curve.value!!)
            } else {
                // E.g. time SPECIFIED with curve CUSTOM yields null.
                null
            }
}
