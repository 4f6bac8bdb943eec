/*
 * Parcelable set of effects with an optional Layout, changed only by making copies.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcelable
import com.dorratec.vega.data.studio.bean.Layout
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
data class EffectGroup(
    val key: String = UUID.randomUUID().toString(),
    val effects: List<Effect> = emptyList(),
    val layout: Layout? = null,
) : Parcelable {

    /**
     * Returns a new group, leaving this one unchanged.
     */
    fun updateLayout(layout: Layout?) = copy(layout = layout)


    /**
     * Drops effects whose units list is empty.
     */
    val filterEffects get() = effects.filter { it.units.isNotEmpty() }

    // The group runs as long as its longest effect
    val onceTotalTime: Long get() {
        // With no effects, maxOfOrNull gives null, so the total is 0.
        return effects.maxOfOrNull { it.getOnceTotalTime() } ?: 0
    }
}
