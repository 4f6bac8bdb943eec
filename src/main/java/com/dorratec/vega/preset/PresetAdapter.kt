/*
 * Data-binding adapter for PresetItem rows; holders get clickProxy once, at creation, and each
 * bind copies the item into the layout.
 */
package com.dorratec.vega.preset

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppResources
import app.databinding.PresetItemBinding2 as PresetItemBinding
import app.preset.ui.PresetItem

class PresetAdapter : ListAdapter<PresetItem, PresetAdapter.ViewHolder>(ItemDiffCallback()) {
    /**
     * Read only in onCreateViewHolder, so assign it before rows are created; existing holders keep
     * the earlier value.
     */
    var clickProxy: PresetDialog.ClickProxy? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        AppResources.LayoutIds.PRESET_ITEM,
        parent,
        false
    )).also { it.binding.clickProxy = clickProxy }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))
    
    class ViewHolder(val binding: PresetItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(preset: PresetItem) {
            binding.preset = preset
            preset.bindImage(binding.colorImage)
            // Applies the bindings now so a recycled row never shows the previous preset for a
            // frame.
            binding.executePendingBindings()
        }
    }
}
