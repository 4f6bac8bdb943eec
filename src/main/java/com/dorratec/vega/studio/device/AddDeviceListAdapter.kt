/*
 * Binds each DeviceSelectUI into the device item layout and lets the base adapter diff list
 * updates with DiffCallback, which matches rows by device key and rebinds one when its item is no
 * longer equal. convert colours the name by online state, puts the selection on both the icon and
 * the card, and marks the light view available when the device is mesh connected. The light view's
 * tag holds the key of the device it last showed, so a recycled row can be told apart from a
 * rebind of the same device.
 */
package com.dorratec.vega.studio.device

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.databinding.DeviceItemBinding2 as DeviceItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.studio.bean.DeviceSelectUI
import androidx.core.content.ContextCompat

@SuppressLint("NotifyDataSetChanged")
class AddDeviceListAdapter : BaseQuickAdapter<DeviceSelectUI, BaseDataBindingHolder<DeviceItemBinding>>(
    AppResources.LayoutIds.deviceItem
) {
    init {
        setDiffCallback(DiffCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<DeviceItemBinding>, item: DeviceSelectUI) {
        val binding = holder.dataBinding ?: return
        if (item.deviceItemUI.online) {
            binding.deviceName.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppResources.ColorRes.colorOnline
                )
            )
        } else {
            binding.deviceName.setTextColor(
                ContextCompat.getColor(
                    context,
                    AppResources.ColorRes.colorOffline
                )
            )
        }
        binding.deviceName.text = item.deviceItemUI.name
        binding.selectedIcon.isSelected = item.select
        binding.cardItem.isSelected = item.select
        binding.lightView.available = item.deviceItemUI.meshConnected
        // A bound light view tagged with another key last showed a different device, so it is
        // reset; for example, a row that showed key A and now gets key B is reset, while a second
        // bind of A keeps its state.
        if (binding.lightView.isBound && binding.lightView.tag != item.deviceItemUI.key) {
            binding.lightView.reset()
        }
        // The tag is written after the check so that the next bind compares against this device's
        // key.
        binding.lightView.tag = item.deviceItemUI.key
    }

    internal class DiffCallback : DiffUtil.ItemCallback<DeviceSelectUI>() {
        override fun areContentsTheSame(oldItem: DeviceSelectUI, newItem: DeviceSelectUI): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: DeviceSelectUI, newItem: DeviceSelectUI): Boolean {
            // Rows are the same item when their keys match, even if name, state or selection
            // changed.
            return oldItem.deviceItemUI.key == newItem.deviceItemUI.key
        }
    }
}
