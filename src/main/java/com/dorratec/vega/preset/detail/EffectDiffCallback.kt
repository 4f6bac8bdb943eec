/*
 * Lets a RecyclerView diff treat two (Int, Effect) pairs as one row when their first values match,
 * and redraw that row only when the whole pairs differ.
 */
package com.dorratec.vega.preset.detail

import androidx.recyclerview.widget.DiffUtil
import com.dorratec.vega.data.effect.bean.Effect

class EffectDiffCallback: DiffUtil.ItemCallback<Pair<Int, Effect>>() {

    override fun areItemsTheSame(
        oldItem: Pair<Int, Effect>,
        newItem: Pair<Int, Effect>
    ): Boolean {
        return oldItem.first == newItem.first
    }

    override fun areContentsTheSame(
        oldItem: Pair<Int, Effect>,
        newItem: Pair<Int, Effect>
    ): Boolean {
        return oldItem == newItem
    }

}
