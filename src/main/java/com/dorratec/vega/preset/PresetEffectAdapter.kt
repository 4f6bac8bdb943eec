/*
 * Shows each Effect as a row holding a nested grid of its FxUnit cells; onCreateViewHolder builds
 * a 12-column inner RecyclerView with its own PresetFxColorAdapter, and bind only submits the
 * units.
 */
package com.dorratec.vega.preset

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.util.setupRecyclerView
import app.databinding.RecyclerContentBinding

class PresetEffectAdapter : ListAdapter<Effect, PresetEffectAdapter.ViewHolder>(EffectDiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            AppResources.LayoutIds.recyclerContent,
            parent,
            false
        )).also {
            with(it.binding.content) {
                setupRecyclerView()
                // Twelve spans per row: with one span per cell, a 13th unit wraps to a second
                // line.
                layoutManager = GridLayoutManager(context, 12)
                // The lambda ignores both arguments and returns insets of 2 left and 2 right for
                // every call.
                addItemDecoration(createBooleanDecoration { _, _ -> Rect(2, 0, 2, 0) })
                adapter = PresetFxColorAdapter()
            }
        }
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(val binding: RecyclerContentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Effect) {
            (binding.content.adapter as PresetFxColorAdapter).submitList(data.units)
            binding.executePendingBindings()
        }
    }
}
