/*
 * Binds each DeviceItemUI to a device_status row. The name colour shows online state, and the
 * battery area shows either a mains label or a battery icon. Small indicators show mesh
 * availability, max mode, pending upgrade and master role. Rows are matched by key through the
 * nested DiffCallback, so changes are worked out row by row.
 */
package com.dorratec.vega.studio.device

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.databinding.DeviceStatusBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.data.device.bean.SupportState
import com.dorratec.vega.data.studio.bean.DeviceItemUI
import androidx.core.content.ContextCompat

@SuppressLint("NotifyDataSetChanged")
class DeviceListAdapter :
    BaseQuickAdapter<DeviceItemUI, BaseDataBindingHolder<DeviceStatusBinding>>(
        layoutResId = R.layout.device_status
    ) {
    
    init {
        // Gives the base adapter a DiffUtil callback so it can find which rows changed instead of
        // redrawing the whole list.
        setDiffCallback(DiffCallback())
    }
    
    override fun convert(
        holder: BaseDataBindingHolder<DeviceStatusBinding>,
        item: DeviceItemUI
    ) {
        val binding = holder.dataBinding ?: return
        binding.tvDeviceName.text = item.name
        
        if (item.online) {
            binding.tvDeviceName.setTextColor(ContextCompat.getColor(context, R.color.device_online_text))
        } else {
            binding.tvDeviceName.setTextColor(ContextCompat.getColor(context, R.color.device_offline_text))
        }
        
        val battery = item.battery
        // Battery is shown only for online devices with a reading; for example, 120 shows the
        // mains label, 45 shows the icon, and null or offline hides both.
        if (battery != null && item.online) {
            // Values above 100 mean the device runs on mains power
            val isAc = battery > 100
            binding.tvAc.visibility = if (isAc) View.VISIBLE else View.GONE
            binding.ivBattery.visibility = if (isAc) View.GONE else View.VISIBLE
            if (!isAc) {
                binding.ivBattery.setImageDrawable(item.getBatteryIcon(context))
            }
        } else {
            binding.tvAc.visibility = View.GONE
            binding.ivBattery.visibility = View.GONE
        }
        
        binding.ivLight.setAvailable(item.meshConnected)
        // Rows are recycled, and the tag still holds the previous item's key, so a search
        // animation left over from another device is stopped before the tag is replaced.
        if (binding.ivLight.isSearching && binding.ivLight.tag != item.key) {
            binding.ivLight.stopSearching()
        }
        binding.ivLight.tag = item.key
        
        // The max toggle is hidden only for UNSUPPORTED; otherwise it stays visible but is
        // disabled while the device is offline.
        binding.ivMax.visibility = if (item.maxSupport != SupportState.UNSUPPORTED) View.VISIBLE else View.GONE
        binding.ivMax.isEnabled = item.online
        binding.ivMax.setImageResource(if (item.maxEnabled) R.drawable.ic_max_on else R.drawable.ic_max_off)
        
        binding.ivNeedUpdate.visibility = if (item.tipUpgrade) View.VISIBLE else View.GONE
        binding.ivMaster.visibility = if (item.isMaster) View.VISIBLE else View.GONE
    }

    /**
     * 设备列表差分比较器
     */
    class DiffCallback : DiffUtil.ItemCallback<DeviceItemUI>() {
        override fun areItemsTheSame(oldItem: DeviceItemUI, newItem: DeviceItemUI): Boolean {
            // Identity is the key alone, so a device whose other fields changed stays the same row
            // and is rebound rather than removed and inserted.
            return oldItem.key == newItem.key
        }
        
        override fun areContentsTheSame(oldItem: DeviceItemUI, newItem: DeviceItemUI): Boolean {
            return oldItem == newItem
        }
    }
}
