/*
 * Lays out color mappings as equal-width cells that share the RecyclerView's width, enlarges the
 * selected cell, and tells each cell whether it is alone, first, last or in the middle. The diff
 * callback treats items with the same id as the same item and compares their contents with equals.
 */
package com.dorratec.vega.regulate.sound.adapter

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.data.sound.bean.ColorMapping
import com.dorratec.vega.regulate.sound.widget.ColorMappingItemView
import com.dorratec.vega.util.dipToPx
import app.databinding.ColorMappingItemBinding4

class ColorMappingAdapter :
    BaseQuickAdapter<ColorMapping, BaseDataBindingHolder<ColorMappingItemBinding4>>(R.layout.item_color_mapping) {

    init {
        setDiffCallback(ColorMappingDiffCallback())
    }

    override fun convert(
        holder: BaseDataBindingHolder<ColorMappingItemBinding4>,
        item: ColorMapping
    ) {
        val binding = holder.dataBinding ?: return
        // Guards the division by itemCount below.
        if (itemCount == 0) return
        val itemHeight = recyclerView.measuredHeight
        // Reserves 2px per item and splits the rest evenly; e.g. a width of 1000 with 4 items
        // gives (1000 - 8) / 4 = 248.
        val itemWidth = (recyclerView.measuredWidth - 2 * itemCount) / itemCount
        holder.itemView.layoutParams.width = itemWidth
        // The selected item grows by 6dp on each side
        val scale = if (item.selected && itemCount > 0) {
            // Example: if itemWidth is 248 and 6dp is 18px, scale = (248 + 36) / 248 ≈ 1.145.
            val space = 2 * binding.root.dipToPx(6f)
            (itemWidth + space) / itemWidth.toFloat()
        } else 1f
        holder.itemView.scaleX = scale
        holder.itemView.scaleY = scale
        binding.itemView.viewScale = scale

        if (itemCount == 1) {
            binding.itemView.setAlign(ColorMappingItemView.AlignType.ONLY)
        } else {
            // The adapter position decides the end alignment, so first and last are recomputed
            // whenever a row is bound.
            val position = holder.layoutPosition
            if (position == 0) {
                binding.itemView.setAlign(ColorMappingItemView.AlignType.START)
            } else if (position == (itemCount - 1)) {
                binding.itemView.setAlign(ColorMappingItemView.AlignType.END)
            } else {
                binding.itemView.setAlign(ColorMappingItemView.AlignType.CENTER)
            }
        }
        binding.itemView.setColorData(item)
    }

    class ColorMappingDiffCallback : DiffUtil.ItemCallback<ColorMapping>() {

        override fun areItemsTheSame(oldItem: ColorMapping, newItem: ColorMapping): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ColorMapping, newItem: ColorMapping): Boolean {
            return oldItem == newItem
        }
    }

}
