/*
 * Shows one card per MxUpgradeUi and binds the card and the shared listener through data binding.
 * It passes the card's devices to a nested adapter that the holder owns. DiffCallback matches
 * cards by model, so new progress for the same model rebinds that card in place.
 */
package com.dorratec.vega.upgrade.multiple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UpgradeDeviceBinding
import upgrade.ui.MxUpgradeUi

/**
 * One card per light model of a batch upgrade (upgrade_device): the model's firmware, its notes
 * (shown while expanded) and its lights with their progress. Taps go to [listener].
 */
class DeviceUpgradeAdapter : ListAdapter<MxUpgradeUi, DeviceUpgradeAdapter.Holder>(DiffCallback()) {

    /**
     * This is read on each bind, so cards bound before it is set keep a null listener until they
     * rebind.
     */
    var listener: MxDeviceUpgradeFragment.UpgradeDialogs? = null

    class Holder(val binding: UpgradeDeviceBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused when the holder is recycled for another card.
         */
        val devices = MxDeviceUpgradeResultAdapter()

        init {
            binding.deviceList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.deviceList.adapter = devices
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(UpgradeDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.setDeviceModel(item)
        holder.binding.setUpgradeListener(listener)
        // Diffs against the rows of whatever card this holder showed before.
        holder.devices.submitList(item.devices)
        // Applies the bindings now, so a recycled card doesn't show the old values for a frame.
        holder.binding.executePendingBindings()
    }

    class DiffCallback : DiffUtil.ItemCallback<MxUpgradeUi>() {
        override fun areItemsTheSame(oldItem: MxUpgradeUi, newItem: MxUpgradeUi) = oldItem.model == newItem.model

        /**
         * Relies on MxUpgradeUi's equals; an unchanged card is not rebound.
         */
        override fun areContentsTheSame(oldItem: MxUpgradeUi, newItem: MxUpgradeUi) = oldItem == newItem
    }
}
