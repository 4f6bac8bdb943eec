/*
 * Shows a list of numbered effects, each row holding a text summary of the effect's parameters and
 * a nested 12-column grid of its units. Each view holder builds its nested grid, spacing
 * decoration and PresetFxColorAdapter once, when it is created. Binding then only replaces the
 * texts and resubmits the units to that existing nested adapter.
 */
package com.dorratec.vega.preset.detail

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.preset.PresetFxColorAdapter
import com.dorratec.vega.preset.createBooleanDecoration
import com.dorratec.vega.preset.describeParams
import com.dorratec.vega.preset.getParamValues
import com.dorratec.vega.util.setup
import app.databinding.ParamsBinding

/**
 * Every list held by this adapter shares one diff callback, which matches rows by their Int key.
 */
class PresetFxListAdapter : ListAdapter<Pair<Int, Effect>, PresetFxListAdapter.EffectViewHolder>(EffectDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectViewHolder {
        val layoutId = AppResources.LayoutIds.PARAMS
        val binding = DataBindingUtil.inflate<ParamsBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        val recyclerView = binding.paramsList
        recyclerView.setup()
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 12)
        // The decoration gets each cell's offsets from this lambda, which forwards two position
        // flags that buildSpacingRect ignores.
        val spacing = { isStart: Boolean, isEnd: Boolean -> createSpacingRect(isStart, isEnd) }
        recyclerView.addItemDecoration(createBooleanDecoration(spacing))
        recyclerView.adapter = PresetFxColorAdapter()
        return EffectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EffectViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class EffectViewHolder(val binding: ParamsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: Pair<Int, Effect>, pos: Int) {
            binding.numText.text = "${value.first}"
            val context = binding.paramsText.context
            // Parameters are always described as for LightMode.CFX, whatever mode the preset
            // screen is in.
            val params = getParamValues(context, LightMode.CFX, effect = value.second)
            binding.paramsText.text = describeParams(binding.paramsText.context, params)
            // The cast relies on onCreateViewHolder having installed a PresetFxColorAdapter on
            // every paramsList.
            val adapter = binding.paramsList.adapter as PresetFxColorAdapter
            adapter.submitList(value.second.units)
            // Applies the new texts now instead of on the next frame, so a recycled row is not
            // drawn with the previous effect's values.
            binding.executePendingBindings()
        }
    }

    companion object {

        // Every cell gets the same horizontal padding, whatever its position in the row.
        private fun buildSpacingRect(isStart: Boolean, isEnd: Boolean): Rect {
            // The offset is 2 on the left and right and 0 above and below.
            return Rect(2, 0, 2, 0)
        }

        fun createSpacingRect(isStart: Boolean, isEnd: Boolean): Rect {
            return buildSpacingRect(isStart, isEnd)
        }
    }
}
