/*
 * Places one effect unit on a timeline in seconds. It derives the unit's duration and end time
 * from the unit and offers millisecond conversions.
 */
package app.fx

import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.fxprogram.bean.FxUnitType

data class FxParamSource(
    val type: FxUnitType,
    val startTime: Float,
    val unit: FxUnit,
    var selected: Boolean = false,
) {
    /**
     * Data-class copy reruns the constructor, so changing startTime or unit recomputes these
     * values.
     */
    val totalTime = unit.totalTime() / 1000f
    val endTime = startTime + totalTime

    fun computeTotalTime(): Int {
        return unit.run { fadeInTime() + activeTime() + fadeOutTime() }
    }

    fun getStartTimeMillis() = (startTime * 1000).toInt()
    fun getEndTimeMillis() = (endTime * 1000).toInt()

    override fun toString(): String =
        "FxProgramUnit(type=$type, startTime=$startTime, unit=$unit, totalTime=$totalTime, endTime=$endTime)"
}
