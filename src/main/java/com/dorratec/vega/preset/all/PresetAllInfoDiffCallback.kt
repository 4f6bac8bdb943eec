/*
 * Treats two items as the same row when their presetIds match and as unchanged only when the whole
 * CheckPresetUi is equal, so an edited preset is animated as a change, not a move.
 */
package com.dorratec.vega.preset.all

import androidx.recyclerview.widget.DiffUtil
import app.preset.ui.CheckPresetUi

/**
 * 对比数据项类
 * 其中仅presetId相同就可以认为两个对象相同
 */
class PresetAllInfoDiffCallback : DiffUtil.ItemCallback<CheckPresetUi>() {

    override fun areItemsTheSame(oldItem: CheckPresetUi, newItem: CheckPresetUi): Boolean {
        return oldItem.presetUi.presetId == newItem.presetUi.presetId
    }

    override fun areContentsTheSame(oldItem: CheckPresetUi, newItem: CheckPresetUi): Boolean {
        return newItem == oldItem
    }
}
