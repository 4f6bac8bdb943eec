/*
 * Shows a selectable list of colour schemes, filled from PaletteSchemes.styleOne for style 1, from
 * styleTwo for style 2, and left empty otherwise. selectedScheme holds the current choice. Each
 * bind compares the row's item with it to pick the highlight colours. A row click replaces it,
 * then reports the new scheme and its position to the listener set through setItemClickListener.
 */
package com.dorratec.vega.controlcenter.colormatching

import android.graphics.drawable.ColorDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.AppResources
import com.dorratec.vega.controlcenter.widget.ColorScheme
import com.dorratec.vega.util.ViewUtils
import app.databinding.ImageFilterBinding
import palette.PaletteSchemes

class ColorMatchingStyleAdapter(val style: Int) : BaseQuickAdapter<ColorScheme, BaseDataBindingHolder<ImageFilterBinding>>(
    layoutResId = AppResources.LayoutIds.item_color_matching_style,
    data = if (style == 1) PaletteSchemes.styleOne()
        else if (style == 2) PaletteSchemes.styleTwo()
        else ArrayList(),
) {

    private var itemClickListener: ((ColorScheme, Int) -> Unit)? = null

    /**
     * Starts on the first listed scheme; with an empty list it falls back to the first scheme of
     * style one when style is 1, else of style two.
     */
    var selectedScheme: ColorScheme = data.getOrNull(0)
        ?: if (style == 1) PaletteSchemes.styleOne()[0] else PaletteSchemes.styleTwo()[0]
        set(value) {
            // The old row is refreshed before the field changes and the new row after, so both
            // rebind: one drops the highlight and the other gains it.
            notifyItemChanged(getItemPosition(field))
            field = value
            notifyItemChanged(getItemPosition(value))
        }

    val selectedPosition: Int get() = getItemPosition(selectedScheme)

    override fun convert(holder: BaseDataBindingHolder<ImageFilterBinding>, item: ColorScheme) {
        val binding = holder.dataBinding ?: return
        binding.root.setOnClickListener {
            // Clicking the row that is already selected does nothing, so the listener fires only
            // when the selection really changes.
            if (item != selectedScheme) {
                selectedScheme = item
                itemClickListener?.invoke(selectedScheme, selectedPosition)
            }
        }
        binding.imageView.apply {
            setImageResource(item.iconRes)
            val isSelected = selectedScheme == item
            background = ColorDrawable(ContextCompat.getColor(context, if (isSelected) AppResources.ColorRes.scheme_selected_background
            else AppResources.ColorRes.item_background))
            ViewUtils.setStrokeColor(this,
                ContextCompat.getColor(context, if (isSelected) AppResources.ColorRes.scheme_selected_stroke
                else AppResources.ColorRes.scheme_normal_stroke))
        }
    }

    @get:DrawableRes
    val ColorScheme.iconRes: Int get() = when (this) {
        ColorScheme.MONOCHROME -> AppResources.ColorIds.ic_scheme_monochrome
        ColorScheme.BINARY_COMPLEMENTARY -> AppResources.ColorIds.ic_scheme_binary_complementary
        ColorScheme.TERNARY_COMPLEMENTARY -> AppResources.ColorIds.ic_scheme_ternary_complementary
        ColorScheme.COMPLEMENTARY -> AppResources.ColorIds.ic_scheme_complementary
        ColorScheme.CONTRAST -> AppResources.ColorIds.ic_scheme_contrast
        ColorScheme.ANALOGOUS -> AppResources.ColorIds.ic_scheme_analogous
    }

    fun setItemClickListener(itemClick: (ColorScheme, Int) -> Unit) {
        itemClickListener = itemClick
    }

}
