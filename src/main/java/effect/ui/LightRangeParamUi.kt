/*
 * Exposes a LightParam for a two-thumb range control, mapping its fields to the slider bounds, the
 * step, the option index and the point-mode flag.
 */
package effect.ui

import android.content.Context
import androidx.annotation.IntRange
import app.effect.light.LightParam

data class LightRangeParamUi constructor(
    override val param: LightParam,
    override val valueString: String? = null,
    override val getValueString: ((LightParam, Context) -> String?)? = null) : ParamUi(param, valueString, getValueString) {

    /**
     * 是否为单点模式
     */
    val isPointMode get() = param.checkedPointOption

    /**
     * 四项选择的位置
     */
    @get:IntRange(from = 0, to = 3)
    val optionIndex get() = param.optionSelectedNum

    /**
     * 步长
     */
    val stepValue get() = param.rangeStep

    /**
     * 第一个滑块的范围
     */
    val firstRange get() = param.rangeValue

    /**
     * 第二个滑块的范围
     */
    val secondRange get() = param.rangeScope

    /**
     * 是否隐藏滑块
     */
    val isSliderHidden get() = param.hasRangeOption

    /**
     * 同时控制两个滑块
     */
    val isOptionRange get() = optionIndex != null && isRangeOnly


    /**
     * In point mode this compares the point value to its scope. With optionRangeStarted,
     * decreasing is allowed while rangeValue's start exceeds rangeScope's start; otherwise it is
     * allowed while rangeValue's end exceeds its start.
     */
    override fun canDecrease() = when {
        param.checkedPointOption -> value > range.first
        param.optionRangeStarted -> firstRange.first > secondRange.first
        else -> firstRange.second > firstRange.first
    }

    /**
     * Mirrors canDecrease. For example, outside point and option-range modes, rangeValue (10, 40)
     * with rangeScope (0, 50) allows an increase because 40 < 50.
     */
    override fun canIncrease() = when {
        param.checkedPointOption -> value < range.second
        param.optionRangeStarted -> firstRange.first < firstRange.second
        else -> firstRange.second < secondRange.second
    }

    /**
     * 单点和区间都可以拖动
     */
    val isRangeOnly get() = !isPointOnly

    /**
     * 单点有值
     */
    val isPointOnly get() = param.checkedPointOption
}
