/*
 * Binds each color paper entity to a list row, passing the binding the entity and a color int
 * resolved from its hex string or, failing that, its HSV fields.
 */
package com.dorratec.vega.regulate.colorpaper

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.util.hsvToColor
import app.databinding.ColorPaperBinding2 as ColorPaperBinding

class ColorPaperListAdapter(list: MutableList<ColorPaperEntity>) : BaseQuickAdapter<ColorPaperEntity, BaseDataBindingHolder<ColorPaperBinding>>(R.layout.item_colorpaper_label, list) {
    override fun convert(holder: BaseDataBindingHolder<ColorPaperBinding>, item: ColorPaperEntity) {
        val binding = holder.dataBinding ?: return
        binding.colorPaper = item
        binding.colorIndex = try {
            Color.parseColor("#" + item.hexColor.trim())
        } catch (e: Exception) {
            // Reached on any parse failure; saturation and brightness are divided by 100, so 50
            // becomes 0.5.
            hsvToColor(item.hue, item.saturation / 100f, item.brightness / 100f)
        }
    }
}
