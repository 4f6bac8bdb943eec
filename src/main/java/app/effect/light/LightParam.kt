/*
 * Holds the immutable state for editing a light value, either as a single point or as a start/end
 * range, each with its own scope and step. Every modifier returns a new copy instead of changing
 * the object. checkedPointOption decides whether step edits the point or the range.
 * optionRangeStarted decides which end of the range step edits. withRangeValue also updates
 * optionRangeStarted.
 */
package app.effect.light

import androidx.annotation.IntRange
import com.dorratec.vega.data.effect.bean.Value

data class LightParam(
    /**
     * 点动值
     */
    val pointValue: Float,
    val pointScope: Pair<Float, Float>,
    val pointStep: Float,

    /**
     * 选中区间时，分别表示角度的起点、终点
     */
    val rangeValue: Pair<Float, Float>,
    val rangeScope: Pair<Float, Float>,
    val rangeStep: Float,

    /**
     * 选项选中项
     */
    @IntRange(from = 0, to = 3)
    val optionSelectedNum: Int?,
    /**
     * 是否显示区间选项
     */
    val hasRangeOption: Boolean = true,
    /**
     * 点动选项是否选中
     */
    val checkedPointOption: Boolean = true,
    /**
     * 表示区间当前选中角度起点；否则选中的为终点
     * @see rangeValue
     * @see pointValue
     */
    val optionRangeStarted: Boolean = true
) {
    /**
     * @param addParam 为 true 时增加一个步长，否则减少一个步长
     */
    inline fun step(addParam: Boolean) = if (checkedPointOption) {
        // Clamping keeps the point inside pointScope, e.g. value 9.5, step 1 and scope (0, 10)
        // give 10.
        val value = (if (addParam) pointValue + pointStep else pointValue - pointStep).clamp(pointScope)
        copy(pointValue = value)
    } else {
        if (optionRangeStarted) {
            // The upper bound is the current range end, so the start can never move past the end.
            val value = (if (addParam) rangeValue.first + rangeStep else rangeValue.first - rangeStep).clamp(
                Pair(rangeScope.first, rangeValue.second)
            )

            copy(rangeValue = Pair(value, rangeValue.second))
        } else {
            // The lower bound is the current range start, so the end never drops below it.
            val value = (if (addParam) rangeValue.second + rangeStep else rangeValue.second - rangeStep).clamp(
                Pair(rangeValue.first, rangeScope.second)
            )
            copy(rangeValue = Pair(rangeValue.first, value))
        }
    }

    /**
     * Wraps the index into 0..3 for non-negative input, e.g. 5 becomes 1.
     */
    fun withOptionSelectedNum(num: Int) = copy(optionSelectedNum = num % 4)

    /**
     * An even index picks the point option and an odd index picks the range option.
     */
    fun withCheckedPointOption(selected: Int) = copy(checkedPointOption = selected % 2 == 0)

    fun withPointValue(value: Float) = copy(pointValue = value.clamp(pointScope))
    /**
     * The range is not clamped here. If the end is unchanged, the start is taken as the edited
     * bound, e.g. (10, 20) to 12..20 sets optionRangeStarted true.
     */
    fun withRangeValue(range: ClosedRange<Float>) =
        copy(
            rangeValue = Pair(range.start, range.endInclusive),
            optionRangeStarted = rangeValue.second == range.endInclusive
        )

    /**
     * A missing end falls back to start, then to 0. The range reuses the point's scope and step.
     */
    constructor(
        value: Value<Float>,
        pointValue: Float = value.start ?: 0f,
        scope: Pair<Float, Float>,
        pointStep: Float,
        hasRangeOption: Boolean = true,
        checkedPointOption: Boolean = true,
        @IntRange(from = 0, to = 3) optionSelectedNum: Int? = value.mode?.num
    ) : this(
        pointValue,
        scope,
        pointStep,
        Pair(value.start ?: 0f, value.end ?: value.start ?: 0f),
        scope,
        pointStep,
        optionSelectedNum,
        hasRangeOption,
        checkedPointOption
    )
}
