/*
 * Binds each TagEntity into the tag layout: the entity's color becomes the tag view's background,
 * and its select flag sets the view's selected state.
 */
package com.dorratec.vega.studio

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.data.entity.TagEntity
import app.databinding.TagBinding

class TagListAdapter : BaseQuickAdapter<TagEntity, BaseDataBindingHolder<TagBinding>>(R.layout.tag) {

    override fun convert(
        holder: BaseDataBindingHolder<TagBinding>,
        item: TagEntity
    ) {
        // A holder without a binding leaves the item unbound.
        val binding = holder.dataBinding ?: return
        binding.tagView.setBgColor(item.color.toColor())
        binding.tagView.isSelected = item.select
    }
}
