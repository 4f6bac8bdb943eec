/*
 * Keeps one device's effect units on a timeline. An Effect's loops are unrolled into timed
 * FxParamSource entries, units are inserted or duplicated by start time under a 1200-second cap,
 * and toEffect flattens the list back into an Effect with gap units. Insert and duplicate assume
 * fxUnits is sorted by start time.
 */
package app.fx

import effecttime.ColorRangeUtils
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Loop
import com.dorratec.vega.data.fxprogram.bean.FxUnitType
import logging.AppLogger

data class FxTrack(
    val fxUnits: ArrayList<FxParamSource> = arrayListOf(),
    val deviceNo: Int?,
) {

    companion object {
        const val MAX_TOTAL_TIME = 1200

        private fun createUnits(effect: Effect): ArrayList<FxParamSource> {
            val units = arrayListOf<FxParamSource>()
            if (effect.units.isNotEmpty()) {
                var startTime = 0f
                for (i in 0 until effect.loop.times) {
                    effect.units.forEach { unit ->
                        if (unit.activeTime() > 0) {
                            val strobe = unit.motion.strobe
                            // A strobe value above 0 marks the unit as FLASH; anything else is
                            // CONTINUOUS.
                            val type = if (strobe != null && ColorRangeUtils.strobeValue(strobe) > 0f) {
                                FxUnitType.FLASH
                            } else {
                                FxUnitType.CONTINUOUS
                            }
                            units.add(FxParamSource(type, startTime, unit))
                        }
                        startTime += unit.totalTime() / 1000f
                    }
                }
            }
            return units
        }
    }

    constructor(effect: Effect) : this(createUnits(effect), effect.deviceNo)

    fun insertUnitAt(index: Int = 0, srcUnit: FxParamSource): Int {
        val srcTarget = trimUnitToLimit(srcUnit) ?: return -1

        if (index < fxUnits.size) {
            for (i in index until fxUnits.size) {
                val targetUnit = fxUnits[i]

                // overlaps returns true for disjoint units, so this branch runs when the new unit
                // shares time with targetUnit. The new unit replaces targetUnit, and the following
                // units are then removed until the first one that is disjoint from it.
                if (!overlaps(srcTarget, targetUnit)) {
                    AppLogger.log("重叠了 $targetUnit")
                    fxUnits[i] = srcTarget
                    val newIndex = i + 1
                    // Removing through the subList iterator removes from fxUnits itself. Example:
                    // with units 0–5 and 5–10, inserting 3–7 replaces the first, removes the
                    // second and returns 0.
                    val iterator = fxUnits.subList(newIndex, fxUnits.size).iterator()
                    while (iterator.hasNext()) {
                        val nextUnit = iterator.next()
                        if (overlaps(nextUnit, srcTarget)) {
                            break
                        }
                        iterator.remove()
                    }
                    return i
                }

                // A disjoint unit lying wholly before targetUnit is inserted in front of it;
                // otherwise the loop moves on.
                if (srcTarget.endTime <= targetUnit.startTime) {
                    fxUnits.add(i, srcTarget)
                    return i
                }
            }
        }
        // Reached when index is past the end or no unit overlaps or follows the new one. -1 is
        // returned only when trimming leaves nothing.
        fxUnits.add(srcTarget)
        return fxUnits.lastIndex
    }

    fun prependUnit(srcUnit: FxParamSource): Int {
        return insertUnitAt(0, srcUnit)
    }

    fun appendUnit(srcUnit: FxParamSource): Int {
        return insertUnitAt(fxUnits.size, srcUnit)
    }

    fun duplicateAfter(unit: FxParamSource): FxParamSource? {
        val copied = unit.copy(startTime = unit.endTime)
        // The copy starts at the original's end and is rejected if it passes the cap or would run
        // into the next unit.
        if (copied.endTime > MAX_TOTAL_TIME) {
            return null
        }
        val index = fxUnits.indexOf(unit)
        val nextUnit = fxUnits.getOrNull(index + 1)
        if (nextUnit == null || copied.endTime <= nextUnit.startTime) {
            fxUnits.add(index + 1, copied)
        } else {
            return null
        }
        return copied
    }

    private fun trimUnitToLimit(unit: FxParamSource): FxParamSource? {
        if (MAX_TOTAL_TIME >= unit.endTime) {
            return unit
        }

        // For example, a unit starting at 1199.5 s keeps 500 ms; a start exactly at 1200 leaves 0,
        // and the unit is dropped.
        val allowedMillis = ((MAX_TOTAL_TIME - unit.startTime) * 1000).toInt()
        if (allowedMillis == 0) {
            return null
        }

        return unit.copy(unit = cutUnit(unit.unit, allowedMillis))
    }

    // True when the two units do not share any time span.
    private fun overlaps(first: FxParamSource, second: FxParamSource): Boolean {
        return first.endTime <= second.startTime || first.startTime >= second.endTime
    }

    fun toEffect(tailGap: Int, loopTimes: Int = 1): Effect {
        // An empty track yields an effect with no units and no deviceNo.
        if (fxUnits.isEmpty()) {
            return Effect("", units = emptyList(), loop = Loop())
        }
        val units = mutableListOf<FxUnit>()
        var currentOffset = 0
        fxUnits.forEach { unit ->
            addGapUnit(currentOffset, unit.getStartTimeMillis(), units)

            units += unit.unit

            currentOffset = unit.getEndTimeMillis()
        }

        addGapUnit(fxUnits.last().getEndTimeMillis(), tailGap, units)

        return Effect("", deviceNo, units = units, loop = Loop(times = loopTimes))
    }

    override fun toString(): String = "FxProgramUnitList(fxUnits=$fxUnits, deviceNo=$deviceNo)"
}
