/*
 * Shows the per-device results of a multi-device upgrade, reading from the
 * MxDeviceUpgradeViewModel shared across the mx_device_upgrade_graph navigation graph. summaryFlow
 * feeds both the data-bound layout and the result list, and activity?.reportFullyDrawn() is called
 * once each list submission is applied. Button clicks go to UpgradeProxy, which sorts the summary
 * into all installed, all failed or mixed. It then navigates up and either shows
 * DeviceUpgradeTipDialog or writes expandedFlow itself. The dialog closes itself whenever it is
 * recreated from saved state.
 */
package com.dorratec.vega.upgrade.multiple

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorratec.vega.AppResources
import com.dorratec.vega.preset.createBooleanDecoration
import com.dorratec.vega.upgrade.openUpgradeGuide
import com.dorratec.vega.upgrade.tip.DeviceUpgradeTipDialog
import com.dorratec.vega.util.applyDefaults
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TipDialogBinding
import app.flow.extension.observeFragmentStarted
import logging.AppLogger

@AndroidEntryPoint
class MxDeviceUpgradeResultDialog : Hilt_MxDeviceUpgradeResultDialog<TipDialogBinding>() {

    /**
     * Scoped to the navigation graph, so summaryFlow and expandedFlow are the same instances the
     * graph's other destinations read and write.
     */
    private val viewModelLazy by hiltNavGraphViewModels<MxDeviceUpgradeViewModel>(AppResources.ViewIds.mx_device_upgrade_graph)

    private val adapterLazy = lazy { MxDeviceUpgradeResultAdapter() }

    override fun getLayoutId(): Int = AppResources.LayoutIds.TIP_DIALOG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面重建时直接关闭
        if (savedInstanceState != null) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarVisible(false)
        binding.listener = UpgradeProxy()
        // The layout binds to summaryFlow directly, and the observer below updates only the list.
        binding.stateFlow = viewModelLazy.summaryFlow

        binding.paramList.run {
            applyDefaults()
            adapter = adapterLazy.value
            layoutManager = LinearLayoutManager(context)
            // Adds a gap of 4 between neighbouring items and leaves no outset at the list's top
            // and bottom edges.
            addItemDecoration(createBooleanDecoration { isFirst, isLast ->
                Rect(0, if (isFirst) 0 else 4, 0, if (isLast) 0 else 4)
            })
        }
        // Collects only while the fragment is started. Each summary replaces the whole device
        // list.
        viewModelLazy.summaryFlow.observeFragmentStarted(this) {
            AppLogger.i("显示升级结果：$it")
            adapterLazy.value.submitList(it.devices) {
                //结果列表构造完成
                activity?.reportFullyDrawn()
            }
        }
    }

    inner class UpgradeProxy {
        fun onPrimaryClick() {
            val summary = viewModelLazy.summaryFlow.value
            // Three outcomes: false when every device installed, null when every download failed
            // or every install failed, and true otherwise, which is the mixed case. The checks run
            // in order, so the first match decides.
            val hasUpgraded = when {
                summary.isAllInstalled() -> false
                summary.isAllDownloadFailed() -> null
                summary.isAllInstallFailed() -> null
                else -> true
            }
            // Null is treated as true, so no tips are shown after an all-failed upgrade. Tips
            // appear only when hasUpgraded is false and some firmware was installed.
            val hasSubsequentUpgrades = hasUpgraded ?: true
            val installedFirmware = viewModelLazy.getInstalledFirmware()
            val needShowTips = installedFirmware.isNotEmpty() && !hasSubsequentUpgrades
            if (needShowTips) {
                // Leaves this screen first; the tip is shown on the parent manager, so it outlives
                // this dialog and collapses expandedFlow only on its OK click.
                navigateBack()
                // The callback collapses expandedFlow only when the tip's confirm action fires.
                DeviceUpgradeTipDialog.newInstance(
                    isSingle = false,
                    isBefore = false,
                    firmwares = installedFirmware,
                    confirmCallback = {
                        viewModelLazy.expandedFlow.value = false
                    }
                ).show(
                    parentFragmentManager,
                    "DeviceUpgradeTipDialog"
                )
            } else {
                navigateBack()
                // Runs after navigating up and always collapses expandedFlow, whatever the
                // outcome.
                viewModelLazy.expandedFlow.value = false
            }
        }

        /**
         * Uses the same tip condition as onPrimaryClick. The difference is the other branch, which
         * writes hasUpgraded itself into expandedFlow: false, true or null.
         */
        fun onSecondaryClick() {
            val summary = viewModelLazy.summaryFlow.value
            val hasUpgraded = when {
                summary.isAllInstalled() -> false
                summary.isAllDownloadFailed() -> null
                summary.isAllInstallFailed() -> null
                else -> true
            }
            val installedFirmware = viewModelLazy.getInstalledFirmware()
            val needShowTips = installedFirmware.isNotEmpty() && hasUpgraded == false
            if (needShowTips) {
                navigateBack()
                DeviceUpgradeTipDialog.newInstance(
                    isSingle = false,
                    isBefore = false,
                    firmwares = installedFirmware,
                    confirmCallback = {
                        viewModelLazy.expandedFlow.value = false
                    }
                ).show(
                    parentFragmentManager,
                    "DeviceUpgradeTipDialog"
                )
            } else {
                navigateBack()
                viewModelLazy.expandedFlow.value = hasUpgraded
            }
        }

        /**
         * Opens the upgrade guide through the outer fragment's context, so nothing happens once
         * the fragment is detached.
         */
        val clickListener = View.OnClickListener {
            openUpgradeGuide()
        }
    }

    /** The dialog's own title bar (the platform one, if its window has it) is shown or hidden. */
    private fun setToolbarVisible(visible: Boolean) {
        // Does nothing when there is no dialog, window or title view.
        dialog?.window?.decorView?.findViewById<View>(android.R.id.title)?.visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    private fun navigateBack() {
        // Pops this dialog's destination from the graph's back stack. It is also used from
        // onCreate, before any view exists.
        findNavController().navigateUp()
    }
}
