package app.effect

import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.Loop
import com.dorratec.vega.data.effect.bean.LoopMode

/**
 * Length of one pass of a group, in ms: the effects of a group play side by side (one per light),
 * so the pass lasts as long as the longest effect.
 */
fun List<Effect>.totalDuration(): Long = maxOfOrNull { it.getOnceTotalTime() } ?: 0L

/**
 * Where playback of the pass [start]..[end] ends when it repeats as [loop] says: after
 * loop.times passes, or (ALWAYS) not within a session. Half of Long.MAX_VALUE keeps
 * CountDownTimer's clock sum from overflowing.
 */
fun getLoopEnd(start: Long, end: Long, loop: Loop): Long =
    if (loop.mode == LoopMode.ALWAYS) Long.MAX_VALUE / 2 else start + (end - start) * loop.times.coerceAtLeast(1)

/**
 * Index of the unit of the first effect that plays at [time] ms when the effect starts at [start]
 * ms; a unit ends at its own end time, which counts as inside it when [inclusive]. Null when no
 * unit plays then.
 */
fun List<Effect>?.indexTime(start: Int, time: Int, inclusive: Boolean): Int? {
    var unitStart = start.toLong()
    this?.firstOrNull()?.units?.forEachIndexed { index, unit ->
        val unitEnd = unitStart + unit.totalTime()
        if (time >= unitStart && (time < unitEnd || inclusive && time.toLong() == unitEnd)) return index
        unitStart = unitEnd
    }
    return null
}
