/*
 * Lists DeviceUpgradeInfo rows through ListAdapter's background diffing, binding each row's data
 * binding to its item and the dialog's shared ActionHandler. DiffCallback keys rows by model, and
 * compares contents with equals.
 */
package com.dorratec.vega.upgrade.tip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeviceUpgradeTipBinding
import com.dorratec.vega.AppResources
import upgrade.ui.DeviceUpgradeInfo

class FirmwareTipAdapter :
    ListAdapter<DeviceUpgradeInfo, FirmwareTipAdapter.ViewHolder>(DiffCallback()) {

    /**
     * This is read at bind time, so rows bound before it is set keep a null listener until
     * rebound.
     */
    var clickListener: DeviceUpgradeTipDialog.ActionHandler? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            AppResources.LayoutIds.item_device_upgrade_tip,
            parent,
            false
        )
    )

    class ViewHolder(val binding: DeviceUpgradeTipBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DeviceUpgradeInfo, listener: DeviceUpgradeTipDialog.ActionHandler?) {
            binding.model = data
            binding.listener = listener
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows its previous item.
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DeviceUpgradeInfo>() {
        override fun areItemsTheSame(
            oldItem: DeviceUpgradeInfo,
            newItem: DeviceUpgradeInfo,
        ): Boolean {
            // Items with the same model count as the same row, so an expansion change rebinds that
            // row instead of removing and inserting it.
            return oldItem.model == newItem.model
        }

        override fun areContentsTheSame(
            oldItem: DeviceUpgradeInfo,
            newItem: DeviceUpgradeInfo,
        ): Boolean {
            // Any difference found by equals triggers a rebind of that row.
            return newItem == oldItem
        }
    }
}
