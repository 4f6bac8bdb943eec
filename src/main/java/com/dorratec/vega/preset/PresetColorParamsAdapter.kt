/*
 * Shows each EffectItemModel as a color swatch row in one of two layouts, chosen by the compact
 * flag. onCreateViewHolder picks the layout, and bind then checks the concrete binding class to
 * decide which fields to set and which image view gets the icon.
 */
package com.dorratec.vega.preset

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.R
import app.databinding.ParamColorBinding
import app.databinding.ParamColorBinding2
import app.preset.ui.EffectItemModel

class PresetColorParamsAdapter @JvmOverloads constructor(val compact: Boolean = false) :
    ListAdapter<EffectItemModel, PresetColorParamsAdapter.PresetColorViewHolder>(
        PresetColorDiffCallback()
    ) {

    override fun onBindViewHolder(holder: PresetColorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PresetColorViewHolder {
        // compact is fixed per adapter and viewType is not consulted, so every holder this adapter
        // creates uses the same layout.
        val binding: ViewDataBinding = if (compact) {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.param_color2,
                parent, false
            )
        } else {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.param_color, parent, false
            )
        }
        return PresetColorViewHolder(binding)
    }

    class PresetColorViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: EffectItemModel) {
            // If the binding is neither type, main stays null, no icon is drawn and only the
            // pending bindings run.
            var main: ImageFilterView? = null
            if (binding is ParamColorBinding2) {
                main = binding.ivParamColor
                binding.paramColor = data
            } else if (binding is ParamColorBinding) {
                main = binding.colorPreview
                binding.setSelected(data.isSelected)
            }
            main?.let { data.showIcon(it) }
            // Applies the bound values at once so the row is measured with its new data before
            // RecyclerView lays it out.
            binding.executePendingBindings()
        }
    }

    class PresetColorDiffCallback :
        DiffUtil.ItemCallback<EffectItemModel>() {

        override fun areItemsTheSame(
            oldItem: EffectItemModel,
            newItem: EffectItemModel
        ): Boolean {
            // Identity is full equality, so an item whose fields change counts as a different item
            // and is removed and inserted rather than rebound in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: EffectItemModel,
            newItem: EffectItemModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
