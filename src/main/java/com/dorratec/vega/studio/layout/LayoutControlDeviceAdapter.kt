/*
 * Shows LayoutDeviceUi rows through a data-binding item layout, with one shared editMode flag and
 * at most one checked row. setCheckedPosition changes the checked field of the old and new items
 * in place and notifies only those two positions. DiffCallback matches rows by key when new lists
 * are diffed.
 */
package com.dorratec.vega.studio.layout

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.AppResources
import com.dorratec.vega.widget.SearchLightLottieView
import app.databinding.DeviceSearchItemBinding

@SuppressLint("NotifyDataSetChanged")
class LayoutControlDeviceAdapter :
    BaseQuickAdapter<LayoutDeviceUi, BaseDataBindingHolder<DeviceSearchItemBinding>>(
        AppResources.LayoutIds.device_search_item
    ) {

    init {
        setDiffCallback(DiffCallback())
    }

    /**
     * Every row binds this same observable, so changing it reaches bound rows without notifying
     * the adapter.
     */
    val editMode = ObservableBoolean(false)

    fun setEditMode(isChecked: Boolean) {
        if (editMode.get() xor isChecked) {
            editMode.set(isChecked)
        }
    }

    private var checkedPosition = -1

    /**
     * A position other than -1 must be a valid index in data; an old position that is no longer
     * inside data is simply dropped.
     */
    fun setCheckedPosition(position: Int) {
        if (position != checkedPosition) {
            if (checkedPosition in data.indices) {
                data[checkedPosition].checked = false
                notifyItemChanged(checkedPosition)
            }
            if (position != -1) {
                data[position].checked = true
                notifyItemChanged(position)
            }
            checkedPosition = position
        }
    }

    override fun convert(holder: BaseDataBindingHolder<DeviceSearchItemBinding>, item: LayoutDeviceUi) {
        holder.dataBinding?.run {
            root.clipToOutline = true
            searchEnabled = editMode
            layoutOption = item
            searchLightView.setAvailable(item.meshConnected)
            // A recycled view may still be animating for a different device.
            if (searchLightView.isSearching && searchLightView.tag != item.key) {
                searchLightView.stopSearching()
            }
            searchLightView.tag = item.key
            executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<LayoutDeviceUi>() {
        override fun areItemsTheSame(oldItem: LayoutDeviceUi, newItem: LayoutDeviceUi): Boolean {
            return oldItem.key == newItem.key
        }

        /**
         * Only checked, layoutPosition and name are compared, so a change in any other field alone
         * does not rebind a row through diffing.
         */
        override fun areContentsTheSame(oldItem: LayoutDeviceUi, newItem: LayoutDeviceUi): Boolean {
            return oldItem.checked == newItem.checked
                    && oldItem.layoutPosition == newItem.layoutPosition
                    && oldItem.name == newItem.name
        }
    }
}
