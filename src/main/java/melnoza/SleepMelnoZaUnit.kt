/*
 * Wraps one sustain LightParam; the secondary constructor builds a single-point parameter with
 * scope 0 to 100000 by default and a point step of 100.
 */
package melnoza

import app.effect.light.LightParam
import com.dorratec.vega.data.effect.bean.Value

data class SleepMelnoZaUnit(
    val sustain: LightParam
) {
    // 从单个值创建
    constructor(
        value: Float,
        scope: Pair<Float, Float> = Pair(0f, 100_000f)
    ) : this(
        LightParam(
            value = Value(value),
            scope = scope,
            pointStep = 100f,
            hasRangeOption = false,
            checkedPointOption = true,
            optionSelectedNum = null
        )
    )
}
