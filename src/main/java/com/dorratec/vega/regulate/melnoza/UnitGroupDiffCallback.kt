/*
 * Tells DiffUtil that two groups are the same when their Int keys match, and unchanged when their
 * item lists are equal.
 */
package com.dorratec.vega.regulate.melnoza

import androidx.recyclerview.widget.DiffUtil
import lang.adapters.MelnoZaUnitItemUi

class UnitGroupDiffCallback : DiffUtil.ItemCallback<Pair<Int, List<MelnoZaUnitItemUi>>>() {
    override fun areItemsTheSame(
        oldItem: Pair<Int, List<MelnoZaUnitItemUi>>,
        newItem: Pair<Int, List<MelnoZaUnitItemUi>>
    ): Boolean {
        return oldItem.first == newItem.first
    }

    override fun areContentsTheSame(
        oldItem: Pair<Int, List<MelnoZaUnitItemUi>>,
        newItem: Pair<Int, List<MelnoZaUnitItemUi>>
    ): Boolean {
        // List equality compares the items in order, so reordering units within a group counts as
        // a content change and rebinds that row.
        return newItem.second == oldItem.second
    }
}
