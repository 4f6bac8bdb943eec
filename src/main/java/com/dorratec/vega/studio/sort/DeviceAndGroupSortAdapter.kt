/*
 * Binds the rows of a drag-sortable list of devices and groups, where each row shows a name, a
 * light animation view and a drag handle. Pressing the handle hands the row's holder to a listener
 * set from outside, which can then start the drag. A shared enabled flag dims every row. List
 * updates go through a DiffUtil callback that matches rows by key and then compares the whole
 * item.
 */
package com.dorratec.vega.studio.sort

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchLightItemBinding3
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.widget.SearchLightLottieView

class DeviceAndGroupSortAdapter :
    BaseQuickAdapter<DeviceAndGroupSortUi, BaseDataBindingHolder<SearchLightItemBinding3>>(R.layout.search_light_item) {
    init {
        setDiffCallback(ItemDiffCallback())
    }

    private var touchListener: ((RecyclerView.ViewHolder) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(
        holder: BaseDataBindingHolder<SearchLightItemBinding3>,
        item: DeviceAndGroupSortUi
    ) {
        val binding = holder.dataBinding ?: return

        binding.nameText.text = item.name

        val lightView: SearchLightLottieView = binding.lightView
        // A recycled row can still hold another item's animation, so when the attached view is
        // tagged with a different key its resources are freed before the new key is stored.
        if (lightView.isAttached && lightView.tag != item.key) {
            lightView.destroyResource()
        }
        lightView.tag = item.key
        // When disabled, each row is drawn at 35% opacity.
        lightView.alpha = if (enabled) 1f else 0.35f

        // The drag starts as soon as the finger goes down on the handle. Returning true consumes
        // every touch event on the handle, so the row does not also react to it as a click or
        // scroll.
        binding.dragIcon.setOnTouchListener { v, e ->
            if (e.action == MotionEvent.ACTION_DOWN) {
                touchListener?.invoke(holder)
            }
            true
        }
        // Applies the binding at once, so the row is correct before the next layout pass.
        binding.executePendingBindings()
    }

    private var enabled = true

    @SuppressLint("NotifyDataSetChanged")
    fun setEnabled(enabled: Boolean) {
        // All rows are rebound only when the flag actually changes, which redraws each row's
        // opacity.
        if (this.enabled != enabled) {
            this.enabled = enabled
            notifyDataSetChanged()
        }
    }

    inner class ItemDiffCallback : DiffUtil.ItemCallback<DeviceAndGroupSortUi>() {

        override fun areItemsTheSame(oldItem: DeviceAndGroupSortUi, newItem: DeviceAndGroupSortUi) =
            oldItem.key == newItem.key

        override fun areContentsTheSame(
            oldItem: DeviceAndGroupSortUi,
            newItem: DeviceAndGroupSortUi
        ) =
            oldItem == newItem
    }

    fun setTouchListener(touchListener: ((RecyclerView.ViewHolder) -> Unit)?) {
        this.touchListener = touchListener
    }

}
