/*
 * Binds ScanDeviceItemUI rows into the same device item layout as AddDeviceListAdapter, hiding the
 * light view and showing only the name and the selection on the icon and card. DiffCallback
 * matches rows by device key and treats contents as equal when select matches.
 */
package com.dorratec.vega.studio.device

import android.view.View
import app.databinding.DeviceItemBinding2 as DeviceItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.recyclerview.widget.DiffUtil
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.studio.bean.ScanDeviceItemUI

class AddScanDeviceListAdapter : BaseQuickAdapter<ScanDeviceItemUI, BaseDataBindingHolder<DeviceItemBinding>>(
    AppResources.LayoutIds.deviceItem
) {
    init {
        setDiffCallback(DiffCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<DeviceItemBinding>, item: ScanDeviceItemUI) {
        val binding = holder.dataBinding ?: return
        // The light view is hidden on every bind because this layout is shared with rows that show
        // it.
        binding.lightView.visibility = View.GONE
        binding.deviceName.text = item.device.name
        binding.selectedIcon.isSelected = item.select
        binding.cardItem.isSelected = item.select
    }

    internal class DiffCallback : DiffUtil.ItemCallback<ScanDeviceItemUI>() {
        override fun areContentsTheSame(oldItem: ScanDeviceItemUI, newItem: ScanDeviceItemUI): Boolean {
            // Only selection is compared, so a change to any other field, such as the name, does
            // not rebind a row whose selection is unchanged.
            return oldItem.select == newItem.select
        }

        override fun areItemsTheSame(oldItem: ScanDeviceItemUI, newItem: ScanDeviceItemUI): Boolean {
            return oldItem.device.key == newItem.device.key
        }
    }
}
