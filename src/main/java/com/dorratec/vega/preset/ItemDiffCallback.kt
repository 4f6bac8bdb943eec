/*
 * Lets DiffUtil track preset rows by presetId, so a preset whose other fields change is rebound in
 * place rather than removed and reinserted.
 */
package com.dorratec.vega.preset

import androidx.recyclerview.widget.DiffUtil
import app.preset.ui.PresetItem

/**
 * 比较 PresetItem
 */
class ItemDiffCallback : DiffUtil.ItemCallback<PresetItem>() {

    override fun areItemsTheSame(oldItem: PresetItem, newItem: PresetItem): Boolean {
        return oldItem.presetId == newItem.presetId
    }

    override fun areContentsTheSame(oldItem: PresetItem, newItem: PresetItem): Boolean {
        return newItem == oldItem
    }

}
