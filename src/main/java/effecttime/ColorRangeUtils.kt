package effecttime

import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Value

/**
 * Durations of effect units and the start values of parameter ranges.
 */
object ColorRangeUtils {
    /** One pass over the units, in ms: the sum of their total times. */
    @JvmStatic
    fun onceTotalTime(units: List<FxUnit>): Long = units.sumOf { it.totalTime().toLong() }

    /** The units played the given number of times, in ms. */
    @JvmStatic
    fun loopTotalTime(units: List<FxUnit>, times: Int): Long = onceTotalTime(units) * times

    @JvmStatic
    fun intStart(value: Value<Int>): Int = value.start ?: 0

    @JvmStatic
    fun floatStart(value: Value<Float>): Float = value.start ?: 0f

    /** The highest strobe rate (Hz) a strobe range reaches; 0 when it has none. */
    @JvmStatic
    fun strobeValue(strobe: Value<Float>): Float = maxOf(strobe.start ?: 0f, strobe.end ?: 0f)
}
