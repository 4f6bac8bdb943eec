/*
 * Binds menu tabs to icon cards in a single-select list, giving selectedTab's card the app_bar
 * background and every other card clickable_bg. A click on an unselected card refreshes the old
 * and new items, then passes the new tab to the listener set by setOnTabClickListener.
 */
package com.dorratec.vega.regulate.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.util.refresh
import app.databinding.IconCardBinding

class RegulateAllMenuAdapter(list: List<MenuTab>) :
    BaseQuickAdapter<MenuTab, BaseDataBindingHolder<IconCardBinding>>(
        R.layout.icon_card, list.toMutableList()
    ) {

    /**
     * Starts null, so no card is highlighted at first. Assigning it from outside does not redraw
     * any card by itself.
     */
    var selectedTab: MenuTab? = null
    private var itemClickListener: ((MenuTab) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<IconCardBinding>, item: MenuTab) {
        val binding = holder.dataBinding ?: return

        val bgColor = when (item) {
            selectedTab -> context.getColor(R.color.app_bar)
            else -> context.getColor(R.color.clickable_bg)
        }
        binding.cardView.setCardBackgroundColor(bgColor)
        binding.icon.setImageResource(item.dialogIconRes)
        binding.nameText.text = context.getString(item.nameRes)
        binding.root.setOnClickListener {
            // A click on the card that is already selected does nothing, so the listener only
            // hears about real changes.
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
