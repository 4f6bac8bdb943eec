/*
 * Binds menu tabs to icon-and-label rows for the bottom bar. The icon and text of selectedTab are
 * tinted web_theme, and all other rows dark88. Selection starts on the first tab passed in, or
 * null for an empty list. A click on another row refreshes the old row, updates selectedTab,
 * refreshes the new row and then notifies the listener.
 */
package com.dorratec.vega.regulate.main

import binding.bindClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.util.refresh
import com.dorratec.vega.util.tintImage
import app.databinding.IconNameBinding

class RegulateBottomMenuAdapter(list: List<MenuTab>) :
    BaseQuickAdapter<MenuTab, BaseDataBindingHolder<IconNameBinding>>(
        R.layout.icon_name, list.toMutableList()
    ) {

    private var itemClickListener: ((MenuTab) -> Unit)? = null
    var selectedTab: MenuTab? = data.getOrNull(0)

    override fun convert(holder: BaseDataBindingHolder<IconNameBinding>, item: MenuTab) {
        val binding = holder.dataBinding ?: return

        // For example, with tabs [MENU_CCT, MENU_COLOR] and no clicks yet, MENU_CCT is drawn in
        // web_theme and MENU_COLOR in dark88.
        val iconColor = when (item) {
            selectedTab -> context.getColor(R.color.web_theme)
            else -> context.getColor(R.color.dark88)
        }

        binding.icon.apply {
            setImageResource(item.iconRes)
            tintImage(iconColor)
        }

        binding.nameText.apply {
            text = context.getString(item.nameRes)
            setTextColor(iconColor)
        }

        binding.root.bindClickAction {
            // Repeated clicks on the selected row neither refresh rows nor call the listener.
            if (selectedTab != item) {
                refresh(selectedTab)
                selectedTab = item
                refresh(item)
                itemClickListener?.invoke(item)
            }
        }
    }

    fun setOnTabClickListener(itemClick: (MenuTab) -> Unit) {
        itemClickListener = itemClick
    }

}
