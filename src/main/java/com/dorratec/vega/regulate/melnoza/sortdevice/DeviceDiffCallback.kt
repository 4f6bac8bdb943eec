package com.dorratec.vega.regulate.melnoza.sortdevice

import androidx.recyclerview.widget.DiffUtil

class DeviceDiffCallback :
    DiffUtil.ItemCallback<Pair<String, String>>() {
    // Every row counts as the same item; only its contents are compared
    override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>): Boolean {
        // Because every pair counts as the same item, a reorder appears as content changes in
        // place rather than as moves, so no move animation is shown.
        return true
    }

    override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>): Boolean {
        return newItem == oldItem
    }
}
