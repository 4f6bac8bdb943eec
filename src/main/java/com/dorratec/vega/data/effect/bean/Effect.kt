/*
 * Parcelable effect built from its units and loop settings, whose time totals come from
 * ColorRangeUtils, given the units and, for looping, the loop's times.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcelable
import effecttime.ColorRangeUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class Effect(
    val key: String = "",
    val deviceNo: Int? = null,
    val models: List<String>? = null,
    val units: List<FxUnit> = emptyList(),
    val loop: Loop = Loop(),
) : Parcelable {
    /**
     * True if any unit has positive activeTime, so false when units is empty.
     */
    fun hasActive() = units.any {
        it.activeTime() > 0
    }

    /**
     * Recomputed on each read, since it is a getter with no backing field.
     */
    val loopTotalTime: Long get() {
        return ColorRangeUtils.loopTotalTime(units, loop.times)
    }

    fun getOnceTotalTime(): Long {
        return ColorRangeUtils.onceTotalTime(units)
    }
}
