/*
 * Wraps a LightParam for a four-option control, with flags to hide the seekbar or the option row;
 * optionIndex reads the parameter's selected option, annotated as 0 to 3.
 */
package effect.ui

import android.content.Context
import androidx.annotation.IntRange
import app.effect.light.LightParam

data class LightFourParamUi(
    override val param: LightParam,
    override val valueString: String? = null,
    override val getValueString: ((LightParam, Context) -> String?)? = null,
    val hideSeekbar: Boolean = false,
    val hideFourOption: Boolean = false,
) : ParamUi(param, valueString, getValueString) {

    /**
     * 四项选择的位置
     */
    @get:IntRange(from = 0, to = 3)
    val optionIndex get() = param.optionSelectedNum
}
