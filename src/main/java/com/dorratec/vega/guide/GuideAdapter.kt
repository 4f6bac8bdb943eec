/*
 * Binds each guide page's icon, title and description from a GuideItem into the data-bound page
 * layout.
 */
package com.dorratec.vega.guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.AppResources
import app.databinding.GuideBinding as ItemGuideBinding
import model.GuideItem

internal class GuideAdapter :
    BaseQuickAdapter<GuideItem, BaseDataBindingHolder<ItemGuideBinding>>(AppResources.LayoutIds.item_guide, null) {

    override fun convert(holder: BaseDataBindingHolder<ItemGuideBinding>, item: GuideItem) {
        // If the holder has no binding, the row is left unbound rather than failing.
        val binding = holder.dataBinding ?: return
        binding.guideIcon.setImageResource(item.icon)
        binding.titleText.setText(item.title)
        binding.contentText.setText(item.description)
    }
}
