/*
 * Lets DiffUtil match effects by their key and redraw a row only when the whole Effect no longer
 * equals its old value.
 */
package com.dorratec.vega.preset

import androidx.recyclerview.widget.DiffUtil
import com.dorratec.vega.data.effect.bean.Effect

class EffectDiffCallback : DiffUtil.ItemCallback<Effect>() {

    override fun areItemsTheSame(oldItem: Effect, newItem: Effect): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: Effect, newItem: Effect): Boolean {
        return newItem == oldItem
    }

}
