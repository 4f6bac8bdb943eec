/*
 * Adapter for color swatches, one per FxUnit, tinted by whether the unit is active. Lists go
 * through ListAdapter, so DiffCallback decides which cells are rebound, and each bind resolves a
 * color resource against the row's context before tinting.
 */
package com.dorratec.vega.preset

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.util.setTintColor
import app.databinding.ParamColorBinding

class PresetFxColorAdapter(
    @JvmField val compact: Boolean = false
) : ListAdapter<FxUnit, PresetFxColorAdapter.ViewHolder>(DiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            AppResources.LayoutIds.paramColor,
            parent,
            false
        ))
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(val binding: ParamColorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: FxUnit) {
            // Active units get the active color and all others the inactive one; no other state
            // affects the swatch.
            val color = if (data.isActive()) {
                AppResources.ColorRes.active
            } else {
                AppResources.ColorRes.inactive
            }
            binding.colorPreview.setTintColor(binding.root.context.resolveColor(color))
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<FxUnit>() {
        /**
         * Both checks use FxUnit equality, so a unit whose equals result changes is treated as a
         * removal plus an insertion, not an update in place.
         */
        override fun areItemsTheSame(oldItem: FxUnit, newItem: FxUnit): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: FxUnit, newItem: FxUnit): Boolean = oldItem == newItem
    }
}
