/*
 * Shows scenes as icon and name rows and tracks one selected scene, styling it differently. A
 * tapped row is passed to the registered listener unless it is already selected. Selection changes
 * come in through updateSelection, which redraws only the old and new rows and scrolls to the new
 * one.
 */
package com.dorratec.vega.regulate.cct

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.util.ViewUtils
import app.databinding.IconNameBinding2

/**
 * 场景列表适配器。[selectedScene] 为当前选中项，[updateSelection] 切换选中时只刷新新旧两项。
 */
class CctSceneAdapter :
    BaseQuickAdapter<CctScene, BaseDataBindingHolder<IconNameBinding2>>(R.layout.item_cct_scene) {

    /**
     * Compared by equality with each item in convert; null means no row is highlighted.
     */
    var selectedScene: CctScene? = null
    private var itemClickListener: ((CctScene) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<IconNameBinding2>, item: CctScene) {
        holder.dataBinding?.run {
            ivIcon.setImageResource(item.iconRes)
            nameText.text = context.getString(item.titleRes)
            updateItemStyle(this, item == selectedScene)
            // The click listener is set again on every bind, so a recycled row always reports its
            // current item.
            root.setOnClickListener { onItemClick(item) }
        }
    }

    private fun onItemClick(scene: CctScene) {
        // 点击已选中的场景不触发回调。
        if (scene == selectedScene) return
        itemClickListener?.invoke(scene)
    }

    /**
     * 切换选中场景：刷新新旧两项，并滚动到新选中项。
     */
    fun updateSelection(scene: CctScene?) {
        if (scene == selectedScene) return

        // The old scene is passed before reassignment so that its row can be redrawn in the
        // unselected style.
        ViewUtils.refreshItem(this, selectedScene)

        selectedScene = scene

        ViewUtils.refreshItem(this, selectedScene)

        // A null scene clears the highlight without scrolling.
        scene?.let(::getItemPosition)?.let {
            ViewUtils.scrollTo(recyclerView, it)
        }
    }

    fun setOnItemClickListener(itemClick: (CctScene) -> Unit) {
        itemClickListener = itemClick
    }

    /**
     * Both branches set background, tint and text colour, so a recycled row never keeps the
     * previous item's style.
     */
    private fun updateItemStyle(binding: IconNameBinding2?, selected: Boolean) = binding?.run {
        if (selected) {
            ivIcon.setBackgroundColor(context.getColor(R.color.scene_selected_background))
            ViewUtils.setTint(ivIcon, context.getColor(R.color.scene_selected_icon))
            nameText.setTextColor(context.getColor(R.color.scene_selected_text))
        } else {
            ivIcon.setBackgroundColor(context.getColor(R.color.scene_normal_background))
            ViewUtils.setTint(ivIcon, context.getColor(R.color.scene_normal_foreground))
            nameText.setTextColor(context.getColor(R.color.scene_normal_foreground))
        }
    }
}
