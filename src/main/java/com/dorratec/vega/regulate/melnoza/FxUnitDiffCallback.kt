/*
 * Tells DiffUtil how to compare unit rows: identity is the pair of num and index, and contents
 * compare with equals.
 */
package com.dorratec.vega.regulate.melnoza

import androidx.recyclerview.widget.DiffUtil
import lang.adapters.MelnoZaUnitItemUi

class FxUnitDiffCallback : DiffUtil.ItemCallback<MelnoZaUnitItemUi>() {
    override fun areItemsTheSame(
        oldItem: MelnoZaUnitItemUi,
        newItem: MelnoZaUnitItemUi
    ): Boolean {
        // Both fields must match, so a unit whose index changes counts as a different item rather
        // than a moved one.
        return oldItem.num == newItem.num && oldItem.index == newItem.index
    }

    override fun areContentsTheSame(
        oldItem: MelnoZaUnitItemUi,
        newItem: MelnoZaUnitItemUi
    ): Boolean {
        return newItem == oldItem
    }
}
