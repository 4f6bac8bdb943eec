/*
 * Shows color-matching devices as checkable rows and reports changes to listeners that the host
 * sets. Each bind reads three things: the studio connection from the optional view model, the set
 * of online keys and the selection list. Row clicks edit selectedDevices before the check listener
 * runs. Search-icon clicks go to the search listener. setAllSelected and updateOnlineDevices
 * change that shared state and then ask for only the rows they affect to be redrawn.
 */
package com.dorratec.vega.controlcenter.colormatching.devices

import android.annotation.SuppressLint
import android.view.View
import colormatch.ColorMatchDevice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import com.dorratec.vega.widget.SearchLightLottieView
import app.databinding.SearchItemBinding

class ColorMatchingDeviceSelectAdapter :
    BaseQuickAdapter<ColorMatchDevice, BaseDataBindingHolder<SearchItemBinding>>(R.layout.item_color_matching_device_select) {

    /**
     * Until setViewModel is called this stays null, so every row binds as not connected: its name
     * is dimmed and its search icon is unavailable.
     */
    private var viewModel: ColorMatchingViewModel? = null
    private var searchClickListener: ((ColorMatchDevice, Boolean) -> Unit)? = null
    private var checkListener: ((List<ColorMatchDevice>) -> Unit)? = null

    /**
     * Row clicks and setAllSelected edit this list, and convert reads it through contains. The
     * check listener is handed this same list each time.
     */
    val selectedDevices: MutableList<ColorMatchDevice> = mutableListOf()

    /**
     * Holds deviceKey values and is replaced as a whole by updateOnlineDevices.
     */
    val onlineDeviceIds: MutableSet<String> = mutableSetOf()

    override fun convert(holder: BaseDataBindingHolder<SearchItemBinding>, item: ColorMatchDevice) {
        val binding = holder.dataBinding ?: return

        val isMeshConnected = viewModel?.isStudioConnected() == true
        val isOnline = onlineDeviceIds.contains(item.deviceKey)

        with(binding.tvName) {
            // Full opacity needs both conditions, so an online device with no studio connection
            // still shows at 0.3.
            alpha = if (isMeshConnected && isOnline) 1.0f else 0.3f
            text = item.alias
        }

        with(binding.ivSearch) {
            setAvailable(isMeshConnected)
            setOnClickListener { onSearchClick(this, item, this@ColorMatchingDeviceSelectAdapter, it) }
        }

        with(binding.ivCheck) {
            isChecked = selectedDevices.contains(item)
        }

        with(binding.root) {
            isSelected = binding.ivCheck.isChecked
            setOnClickListener { toggleItem(binding, this, this@ColorMatchingDeviceSelectAdapter, item, it) }
        }
    }

    private fun onSearchClick(
        view: SearchLightLottieView,
        item: ColorMatchDevice,
        adapter: ColorMatchingDeviceSelectAdapter,
        clickedView: View
    ) {
        // 动画进行中时忽略点击
        if (view.searchAnimation.isRunning()) return

        // The listener runs even when search is disabled and then receives false, so only the
        // animation is skipped.
        val enabled = item.config.enableSearch

        if (enabled) {
            view.playSearchAnimation()
        }

        adapter.searchClickListener?.invoke(item, enabled)
    }

    private fun toggleItem(
        binding: SearchItemBinding,
        owner: View,
        adapter: ColorMatchingDeviceSelectAdapter,
        item: ColorMatchDevice,
        clickView: View
    ) {
        with(binding.ivCheck) {
            isChecked = !isChecked
        }

        // The row's selected state and the list both follow the flipped check box, so they stay in
        // step with what is shown without a redraw.
        owner.isSelected = binding.ivCheck.isChecked

        if (binding.ivCheck.isChecked) {
            adapter.selectedDevices.add(item)
        } else {
            adapter.selectedDevices.remove(item)
        }

        adapter.checkListener?.invoke(adapter.selectedDevices)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAllSelected(selectAll: Boolean) {
        if (selectAll) {
            selectedDevices.clear()
            // Copies the current data, so items added to the adapter later start out unselected.
            selectedDevices.addAll(data)
        } else {
            selectedDevices.clear()
        }
        checkListener?.invoke(selectedDevices)
        notifyDataSetChanged()
    }

    fun setOnCheckListener(onCheckListener: (List<ColorMatchDevice>) -> Unit) {
        this.checkListener = onCheckListener
    }

    fun setOnSearchClickListener(onSearchClickListener: (ColorMatchDevice, Boolean) -> Unit) {
        this.searchClickListener = onSearchClickListener
    }

    fun updateOnlineDevices(onlineDevices: List<String>) {
        // Only keys whose state changed are redrawn. For example, online {A, B} and a new list [B,
        // C] give offline [A] and new [C], so the rows for A and C refresh and B is left alone.
        val offlineDevices = onlineDeviceIds.filterNot { it in onlineDevices }
        val newOnlineDevices = onlineDevices.filterNot { it in onlineDeviceIds }
        val diffDevices = offlineDevices.plus(newOnlineDevices)

        onlineDeviceIds.clear()
        onlineDeviceIds.addAll(onlineDevices)

        diffDevices.map { diffKey ->
            var index = -1
            // Finds the first row whose deviceKey matches. A result of -1 means the key has no
            // row, and it is skipped below.
            for ((i, it) in data.withIndex()) {
                if (it.deviceKey == diffKey) {
                    index = i
                    break
                }
            }

            index
        }.apply {
            forEach {
                if (it != -1) {
                    notifyItemChanged(it)
                }
            }
        }
    }

    fun setViewModel(viewModel: ColorMatchingViewModel) {
        this.viewModel = viewModel
    }
}
