/*
 * Binds each FxLayoutDeviceUi into an item_program_device row and keeps two pieces of shared
 * state: the selected position and the current layout type. updateSelectedPosition redraws only
 * the previously and newly selected rows. setLayoutType redraws every row, because the card's
 * corner radius depends on the layout type. DeviceDiffCallback lets setDiffNewData match rows by
 * device key.
 */
package com.dorratec.vega.controlcenter.program.layout

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.common.util.DensityUtils
import com.dorratec.vega.R
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem
import app.databinding.ItemProgramDeviceBinding

class FxLayoutDeviceAdapter :
    BaseQuickAdapter<FxLayoutDeviceUi, BaseDataBindingHolder<ItemProgramDeviceBinding>>(
        R.layout.item_program_device
    ) {
    private var selectedLayout: LayoutTypeItem = LayoutTypeItem.TRIANGLE

    private var selectedPosition = RecyclerView.NO_POSITION

    init {
        setDiffCallback(DeviceDiffCallback())
    }

    /**
     * Rebinds the old row so its highlight clears, then rebinds the new row unless it is the same
     * row or NO_POSITION. For example, going from 2 to 5 notifies rows 2 and 5, and going from 3
     * to 3 notifies only row 3.
     */
    fun updateSelectedPosition(position: Int) {
        val prev = selectedPosition
        selectedPosition = position
        if (prev != RecyclerView.NO_POSITION) {
            notifyItemChanged(prev)
        }
        if (prev != selectedPosition && selectedPosition != RecyclerView.NO_POSITION) {
            notifyItemChanged(selectedPosition)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemProgramDeviceBinding>,
        item: FxLayoutDeviceUi
    ) {
        holder.dataBinding?.apply {
            programLayout = item
            // Every row gets the key of the currently selected row, not its own key. This is null
            // when nothing is selected or the index is out of range.
            deviceName = data.getOrNull(selectedPosition)?.deviceUi?.key
            // Rectangle and matrix layouts get 4dp corners, and every other layout gets 16dp.
            if (selectedLayout == LayoutTypeItem.RECTANGLE || selectedLayout == LayoutTypeItem.MATRIX) {
                cardPoint.radius = DensityUtils.dp(4f)
            } else {
                cardPoint.radius = DensityUtils.dp(16f)
            }
            // The tag holds the key of the device this recycled view was last bound to. A search
            // animation still running for a different device is stopped so it does not show on the
            // wrong row.
            if (searchLightView.isSearching && searchLightView.tag != item.deviceUi.key) {
                searchLightView.stopSearching()
            }
            searchLightView.tag = item.deviceUi.key
            executePendingBindings()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLayoutType(layoutType: LayoutTypeItem) {
        if (layoutType == selectedLayout) return
        selectedLayout = layoutType
        notifyDataSetChanged()
    }

    class DeviceDiffCallback : DiffUtil.ItemCallback<FxLayoutDeviceUi>() {

        override fun areItemsTheSame(
            oldItem: FxLayoutDeviceUi,
            newItem: FxLayoutDeviceUi
        ): Boolean {
            // Rows are the same item when they have the same device key.
            return oldItem.deviceUi.key == newItem.deviceUi.key
        }

        override fun areContentsTheSame(
            oldItem: FxLayoutDeviceUi,
            newItem: FxLayoutDeviceUi
        ): Boolean {
            // Only these four fields cause a rebind, so a change to any other field leaves the row
            // as it was drawn.
            return oldItem.deviceUi.name == newItem.deviceUi.name &&
                    oldItem.deviceUi.meshConnected == newItem.deviceUi.meshConnected &&
                    oldItem.pointIndex == newItem.pointIndex &&
                    oldItem.supported == newItem.supported
        }
    }
}
