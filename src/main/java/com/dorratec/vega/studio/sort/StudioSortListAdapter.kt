/*
 * Binds rows of a drag-sortable studio list, showing each studio's name and a tag background taken
 * from its tag color. A press on the drag handle hands the row's holder to the listener set
 * through setTouchListener, so the owner can start the drag. The adapter sets no diff callback, so
 * the owner must refresh it after changing its data.
 */
package com.dorratec.vega.studio.sort

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StudioItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.Studio

class StudioSortListAdapter :
    BaseQuickAdapter<Studio, BaseDataBindingHolder<StudioItemBinding>>(R.layout.studio_sort_item) {

    private var touchListener: ((RecyclerView.ViewHolder) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(
        holder: BaseDataBindingHolder<StudioItemBinding>,
        item: Studio
    ) {
        val binding = holder.dataBinding ?: return

        binding.studioNameView.text = item.name

        binding.tagView.setBgColor(item.tag.color.toColor())

        // The callback fires on ACTION_DOWN only, and returning true consumes all handle touches
        // so they do not scroll the list.
        binding.dragImage.setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_DOWN) {
                touchListener?.invoke(holder)
            }
            true
        }
    }

    fun setTouchListener(touchListener: ((RecyclerView.ViewHolder) -> Unit)?) {
        this.touchListener = touchListener
    }

}
