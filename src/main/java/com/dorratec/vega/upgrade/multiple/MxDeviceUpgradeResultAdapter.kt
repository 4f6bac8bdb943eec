package com.dorratec.vega.upgrade.multiple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeviceProgressBinding
import upgrade.ui.MxUpgradeDeviceUi

/**
 * One row per light of a batch upgrade: its name, version and upgrade progress, bound through
 * device_progress. Used for the result list and for each model's device list on the upgrade page.
 */
class MxDeviceUpgradeResultAdapter :
    ListAdapter<MxUpgradeDeviceUi, MxDeviceUpgradeResultAdapter.Holder>(DiffCallback()) {

    class Holder(val binding: DeviceProgressBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DeviceProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setViewModel(getItem(position))
        holder.binding.executePendingBindings()
    }

    class DiffCallback : DiffUtil.ItemCallback<MxUpgradeDeviceUi>() {
        override fun areItemsTheSame(oldItem: MxUpgradeDeviceUi, newItem: MxUpgradeDeviceUi) =
            oldItem.device == newItem.device

        override fun areContentsTheSame(oldItem: MxUpgradeDeviceUi, newItem: MxUpgradeDeviceUi) =
            oldItem == newItem
    }
}
