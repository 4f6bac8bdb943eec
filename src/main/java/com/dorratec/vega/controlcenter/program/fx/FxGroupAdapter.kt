/*
 * Renders group configs as rows of title and icon, highlighting the row whose index equals
 * selectedPosition. Icons come from getIconRes, a fixed key-to-drawable table in the companion
 * object, so other code can look them up without an adapter.
 */
package com.dorratec.vega.controlcenter.program.fx

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.data.fxprogram.bean.FxGroupConfig
import app.databinding.ItemTitleBinding

class FxGroupAdapter : BaseQuickAdapter<FxGroupConfig, BaseDataBindingHolder<ItemTitleBinding>>(
    R.layout.item_fx_group
) {
    /**
     * -1 matches no row. Plain field: assigning it redraws nothing until the rows are rebound, for
     * example by a notify call.
     */
    var selectedPosition = -1

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseDataBindingHolder<ItemTitleBinding>, item: FxGroupConfig) {
        // Without a data binding the row is left unbound.
        val binding = holder.dataBinding ?: return

        binding.titleText.text = item.title.text
        binding.picIcon.setImageResource(getIconRes(item))

        // indexOf scans data by equality on each bind, so with two equal configs only the first
        // index can match selectedPosition.
        if (selectedPosition == data.indexOf(item)) {
            binding.root.setBackgroundResource(R.drawable.bg_fx_group_selected)
        } else binding.root.setBackgroundColor(Color.TRANSPARENT)
    }


    companion object {
        /**
         * Keys are compared as exact strings; any key not in the table, including a differently
         * cased copy of one, falls back to the default icon.
         */
        fun getIconRes(groupConfig: FxGroupConfig): Int {
            return when (groupConfig.key) {
                "b1d1c40c-c076-4941-86ba-1ddf9d652cde" -> R.drawable.ic_fx_group_b1d1c40c
                "05922d3c-6e71-46b3-aace-081abfefceea" -> R.drawable.ic_fx_group_05922d3c
                "31eb909e-75d8-4188-90a6-fa27fc31a3a5" -> R.drawable.ic_fx_group_31eb909e
                "6126c906-801d-4c7e-bc67-c4a853ed391c" -> R.drawable.ic_fx_group_6126c906
                "86531635-a279-4bb7-84bf-8241427d087e" -> R.drawable.ic_fx_group_86531635
                "a041b78d-e142-4fa1-bcc3-553f1093e179" -> R.drawable.ic_fx_group_a041b78d
                else -> R.drawable.ic_fx_group_default
            }
        }

    }
}
