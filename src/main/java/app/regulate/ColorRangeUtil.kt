/*
 * Computes a fixed-width slider window around a hue or saturation value. The window is returned as
 * offsets relative to that value and is kept inside the valid range.
 */
package app.regulate

import java.security.InvalidParameterException
import range.CctOffsetRange

object ColorRangeUtil {
    fun hueRange(hue: Int) = computeRange(hue, CctOffsetRange(start = 0, end = 360, step = 1), width = 20)

    fun saturationRange(sat: Int) = computeRange(sat, CctOffsetRange(start = 0, end = 100, step = 1), width = 20)


    private fun computeRange(value: Int, range: CctOffsetRange, width: Int) : CctOffsetRange{
        with(range) {
            // Values outside start..end throw. With range 0..360 and width 20: hue 355 gives
            // -15..5, hue 3 gives -3..17, and hue 100 gives -10..10.
            if (value > end || start > value) {
                throw InvalidParameterException("value:${value} range:${range}")
            }
            val half = width / 2
            val result = when {
                value > end - half -> {
                    Pair(end - width - value, end - value)
                }
                value < start + half -> {
                    Pair(start - value, start + width - value)
                }
                else -> Pair(-half, half)
            }
            return CctOffsetRange(start = result.first, end = result.second, step = 1)
        }
    }
}
