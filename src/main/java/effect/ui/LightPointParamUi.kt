/*
 * Wraps a LightParam for a single-point control; hasValueString is true only when a fixed
 * valueString was supplied, whatever getValueString holds.
 */
package effect.ui

import android.content.Context
import app.effect.light.LightParam

data class LightPointParamUi(
    override val param: LightParam,
    override val valueString: String? = null,
    override val getValueString: ((LightParam, Context) -> String?)? = null) : ParamUi(param, valueString, getValueString) {
    val hasValueString get() = valueString != null
}
