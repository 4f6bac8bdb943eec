/*
 * Splits an optional Value into a single-point value, a range value and an open-ended flag, using
 * the default functions for whatever part is absent.
 */
package melnoza

import com.dorratec.vega.data.effect.bean.PassMode
import com.dorratec.vega.data.effect.bean.Value

class RangeParams(
    val scope: Pair<Float, Float>,
    value: Value<Float>?,
    getDefaultPointValue: (Pair<Float, Float>) -> Float,
    getDefaultRangeValue: (Pair<Float, Float>) -> Pair<Float, Float>
) {
    val value = value
    val defaultPointValue = getDefaultPointValue
    val defaultRangeValue = getDefaultRangeValue
    // 没有终点时取起点作为单点值，否则使用默认单点值
    val initialValue = if (value != null && value.end == null)
        value.start ?: getDefaultPointValue(scope)
    else getDefaultPointValue(scope)
    // 有终点时作为范围值，否则使用默认范围
    val rangeValue = if (value != null && value.end != null)
        Value(start = value.start, end = value.end, mode = value.mode) else {
        val (s, e) = getDefaultRangeValue(scope)
        Value(start = s, end = e, mode = PassMode.SEQUENCE)
    }
    /**
     * With value (5, null), the point is 5 and the range is the default; with (5, 8), the point is
     * the default and the range is (5, 8).
     */
    val isOpenEnded = value == null || value.end == null
}
