package app.effect.match

import com.dorratec.vega.data.effect.bean.FxUnit

object CollectionUtils {
    /** Time the units take when played [times] times over, in ms. */
    fun sumElapsed(units: List<FxUnit>, times: Int): Int = units.sumOf { it.totalTime() } * times
}
