/*
 * Shows per-device lightness rows from LightnessViewModel alongside a group slider and a
 * toggle-all control, and turns user input into view-model calls. Each emission of
 * lightnessStateFlow replaces the adapter data. It then recomputes the toggle-all state and the
 * slider position from viewModel.states. EventProxy is bound into the layout, and adapter
 * callbacks route row events. Both navigation paths to the regulate screen require connectState to
 * be true and otherwise trigger a reconnect.
 */
package com.dorratec.vega.controlcenter.lightness

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.databinding.LightnessBinding
import app.flow.extension.observeFragmentCreated
import app.regulate.CctMatchNavigation
import com.dorratec.common.util.ClickUtils
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.regulate.main.RegulateFragment
import com.dorratec.vega.studio.device.DeviceReconnect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.AppLogger

@AndroidEntryPoint
class LightnessFragment : Hilt_LightnessFragment<LightnessBinding>() {

    companion object {
        fun newInstance() = LightnessFragment()
    }

    @Inject
    lateinit var deviceReconnect: DeviceReconnect

    private val viewModel by viewModels<LightnessViewModel>()

    private val adapter by lazy { createAdapter() }

    inner class EventProxy {
        fun onSettingsClick() {
            // Repeated taps are dropped by ClickUtils.isFastClick using a 500 ms window.
            if (ClickUtils.isFastClick(500L)) return
            if (!viewModel.connectState.value) {
                deviceReconnect.reconnect()
                return
            }
            findNavController().navigate(
                R.id.action_to_regulate,
                RegulateFragment.groupArgs(
                    viewModel.groupEntity?.key ?: "",
                    viewModel.studioKey ?: ""
                )
            )
        }

        @SuppressLint("NotifyDataSetChanged")
        fun onToggleAllClick() {
            // When no row has enableSwitch, the toggle opens help instead of changing anything.
            if (viewModel.states.any { it.enableSwitch }) {
                // The new value inverts enableState and is written both to the flow and to the
                // group.
                val enable = !viewModel.enableState.value
                if (enable) {
                    viewModel.setEnableFlow(true)
                    viewModel.setGroupEnable(true)
                } else {
                    viewModel.setEnableFlow(false)
                    viewModel.setGroupEnable(false)
                }
                // Rebinds every row so the switches reflect the group change.
                adapter.notifyDataSetChanged()
            } else {
                onHelpRequested()
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_lightness

    override fun onPause() {
        super.onPause()
        // Arms onResume so that returning to the fragment reloads device data.
        viewModel.dataReady = true
    }

    // Refresh device data when coming back after a pause
    override fun onResume() {
        super.onResume()
        if (viewModel.dataReady) {
            viewModel.getAndUpdateDeviceData()
        }
    }

    fun buildCapacityMap(): Map<String, Capacity> {
        // Each Capacity carries only lightness; with duplicate keys, associate keeps the last row.
        return viewModel.states.associate { it.key to Capacity(lightness = it.lightness) }
    }

    private fun updateSelectAllState() {
        val selectedCount = viewModel.states.count { it.enable }
        // Changes the toggle-all state only at the extremes: with 3 rows and 2 enabled it stays
        // unchanged. An empty list gives count 0, which equals size 0, so the first branch sets it
        // to true.
        when (selectedCount) {
            viewModel.states.size -> viewModel.setEnableFlow(true)
            0 -> viewModel.setEnableFlow(false)
        }
    }

    fun syncSliderProgress() {
        val progresses = viewModel.states.map { it.lightness }.toSet()
        // Moves the slider only when all rows agree. For example, 40,40,40 moves it to 40, while
        // 40,60 leaves it alone. An empty set also leaves it untouched.
        if (progresses.size == 1) {
            binding.lightnessSeekBar.setProgress(progresses.elementAt(0))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lightnessViewModel = viewModel
        binding.lightnessCallback = EventProxy()
        binding.lightnessSeekBar.apply {
            // Starting value until rows with a shared lightness arrive.
            setProgress(20f)
            setOnProgressChangedByUser { p -> applyLightness(p) }
        }
        binding.contentList.adapter = adapter
        viewModel.lightnessStateFlow.observeFragmentCreated(this) { data ->
            AppLogger.writer.log("亮度中心 显示列表更新 %s", "${data.size} $data")
            // The adapter is updated before the derived toggle and slider state, which both read
            // viewModel.states.
            adapter.setDiffNewData(data.toMutableList())
            updateSelectAllState()
            syncSliderProgress()
        }
    }

    private fun createAdapter(): LightnessAdapter {
        return LightnessAdapter().apply {
            bindViewModel(viewModel)
            onSettingClick = { lightnessUi -> onItemClick(lightnessUi) }
            onDisabledClick = { onHelpRequested() }
            onSwitchChanged = { lightnessUi, enable -> onSwitchToggled(lightnessUi, enable) }
            onBrightnessChanged = { lightnessUi, progress, fromUser ->
                onUiProgressChanged(lightnessUi, progress, fromUser)
            }
            // After a row drag ends, the group slider is re-aligned with the rows.
            onTrackingStopped = { onSliderSyncRequested() }
        }
    }

    private fun onItemClick(lightnessUi: LightnessUi) {
        if (ClickUtils.isFastClick(500L)) return
        // Same connection gate as onSettingsClick, but it opens the regulate screen for the single
        // device.
        if (!viewModel.connectState.value) {
            deviceReconnect.reconnect()
            return
        }
        findNavController().navigate(
            R.id.action_to_regulate, RegulateFragment.deviceArgs(lightnessUi.key)
        )
    }

    private fun onHelpRequested() {
        CctMatchNavigation.open(this)
    }

    private fun onSwitchToggled(lightnessUi: LightnessUi, enable: Boolean) {
        viewModel.setDeviceEnable(lightnessUi.key, enable)
        updateSelectAllState()
    }

    private fun onUiProgressChanged(lightnessUi: LightnessUi, progress: Float, fromUser: Boolean) {
        // Progress changes not made by the user are ignored, so only drags send per-device
        // lightness.
        if (fromUser) viewModel.setDeviceLightness(lightnessUi.key, progress)
    }

    private fun applyLightness(progress: Float) {
        viewModel.setGroupLightness(progress)
    }

    private fun onSliderSyncRequested() {
        syncSliderProgress()
    }
}
