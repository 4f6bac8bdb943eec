/*
 * Binds CCT film options into card rows and highlights the row equal to the shared companion
 * selectedLevel. Clicks on any other row go to a listener that the owner sets. Because
 * selectedLevel lives in the companion, every adapter instance compares against the same single
 * option, so at most one row across all lists can look selected.
 */
package com.dorratec.vega.regulate.cctfilm

import androidx.cardview.widget.CardView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding.BlockItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.AppResources

class CctFilmAdapter(val cctFilm: String) :
    BaseQuickAdapter<CctOption, BaseDataBindingHolder<BlockItemBinding>>(AppResources.layout.item_cct_film) {
    private var itemClickListener: ((CctOption) -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<BlockItemBinding>, item: CctOption) {
        (holder.dataBinding ?: return).apply {
            updateCardColor(this, selectedLevel == item)
            root.setOnClickListener { onItemClick(item) }
            text.apply {
                // The NONE entries (LEVEL1 of either enum) show the image and hide the text. Every
                // other level shows its display name above its type.
                isGone = item == Ctb.LEVEL1||item==Cto.LEVEL1
                val name= item.getShowName(context)
                text = "$name\n${item.type}"
            }
            blockImage.isVisible = item == Ctb.LEVEL1||item==Cto.LEVEL1
        }
    }

    // Clicking the already selected level does nothing
    private fun onItemClick(item: CctOption) {
        // The highlight does not move here; rows are recolored only when they are rebound after
        // selectedLevel changes.
        if (item != selectedLevel) itemClickListener?.invoke(item)
    }

    /**
     * Does nothing when the binding is null or its root is not a CardView.
     */
    private fun updateCardColor(binding: BlockItemBinding?, isColor: Boolean) {
        (binding?.root as? CardView)?.apply {
            setCardBackgroundColor(
                if (isColor) context.getColor(AppResources.color.card_selected)
                else context.getColor(AppResources.color.c_0x333_60)
            )
        }
    }
    fun setItemClickListener(itemClick: (CctOption) -> Unit) {
        this.itemClickListener = itemClick
    }
    companion object {
        var selectedLevel: CctOption = Ctb.LEVEL1
    }


}
