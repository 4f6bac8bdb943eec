/*
 * Shows a bottom sheet for one device, read from the fragment arguments, with actions to switch
 * the panel to it, make it the master, delete it, rename it or open its firmware upgrade screen.
 * onViewCreated binds the device and a ClickProxy into the layout, then observes connection state
 * and upgrade flags to show or hide sections. Each long action runs in a coroutine on the view
 * lifecycle behind a waiting dialog, while the sheet is hidden and locked until the coroutine
 * dismisses it.
 */
package com.dorratec.vega.studio.device

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.DeviceInfoBinding
import app.flow.extension.BundleUtils
import app.flow.extension.observeFragmentStarted
import binding.FragmentUtils
import com.dorratec.vega.R
import com.dorratec.vega.base.BaseBottomDialogFragment
import com.dorratec.vega.common.dialog.InputDialog
import com.dorratec.vega.data.studio.bean.DeviceConnectState
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.upgrade.BuildReleaseChecker
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.studio.StudioDetailFragmentDirections
import com.dorratec.vega.studio.StudioDetailViewModel
import com.dorratec.vega.upgrade.StudioDeviceUpgradeViewModel
import kotlinx.coroutines.launch
import logging.AppLogger

class ResetDeviceFragment : BaseBottomDialogFragment<DeviceInfoBinding>() {

    companion object {
        /**
         * Key that newInstance writes the entity under and getDeviceEntityArgument reads it back
         * from.
         */
        const val DEVICE_ENTITY_KEY = "DEVICE_ENTITY"

        fun newInstance(deviceEntity: DeviceEntity): ResetDeviceFragment {
            return ResetDeviceFragment().apply {
                arguments = bundleOf(DEVICE_ENTITY_KEY to deviceEntity)
            }
        }
    }

    /**
     * All three view models are scoped to the studio graph, so they are shared with the other screens
     * in that navigation graph.
     */
    private val resetViewModel: DeviceViewModel by hiltNavGraphViewModels(R.id.studioNavGraph)
    private val upgradeViewModel: StudioDeviceUpgradeViewModel by hiltNavGraphViewModels(R.id.studioNavGraph)
    private val navViewModel: StudioDetailViewModel by hiltNavGraphViewModels(R.id.studioNavGraph)

    /**
     * Read lazily on first use, once arguments are set; null when there are no arguments or no
     * parcel under the key, and the binding then gets a null device.
     */
    private val deviceEntity by lazy { getDeviceEntityArgument() }

    override fun getLayoutId(): Int = R.layout.layout_device_info

    private fun getDeviceEntityArgument(): DeviceEntity? =
        arguments?.let { BundleUtils.getParcelable(it, DEVICE_ENTITY_KEY, DeviceEntity::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModels()
        initUpgrade()
    }

    private fun bindViewModels() {
        binding.resetHandler = ClickProxy()
        binding.device = deviceEntity
        binding.updateHandler = navViewModel
        // Refresh comes before the connection state observer, which drives whether the master
        // controls are offered.
        resetViewModel.refresh()
        resetViewModel.connectState.observe(viewLifecycleOwner) { updateMasterVisibility(it) }
    }

    private fun updateMasterVisibility(connectState: DeviceConnectState) {
        // Any state other than CONNECTED hides the master group.
        binding.masterGroup.isVisible = (connectState == DeviceConnectState.CONNECTED)
    }

    /**
     * Hides the sheet instead of dismissing it, so the fragment and its view lifecycle scope stay
     * alive while work continues. Dim is set to zero so the screen is not darkened behind the
     * invisible sheet, and back presses and outside touches are blocked so the user cannot dismiss
     * mid-operation and cancel the coroutine.
     */
    private fun hideContentAndLock() {
        binding.root.visibility = View.GONE
        dialog?.run {
            window?.setDimAmount(0f)
            setCancelable(false) // 禁止返回键关闭弹窗
            setCanceledOnTouchOutside(false) // 禁止点击外部关闭弹窗
        }
    }

    private fun initUpgrade() {
        // The device key goes into statusMessage, or an empty string when there is no device.
        upgradeViewModel.statusMessage.value = deviceEntity?.key.orEmpty()
        // The upgrade row follows canUpgrade, and the red dot below follows hasPendingUpgrade.
        observeFragmentStarted(upgradeViewModel.canUpgrade, this) { status ->
            AppLogger.instance.log("设备在线状态: $status 显示固件升级")
            binding.updateLayout.isVisible = status
        }
        observeFragmentStarted(upgradeViewModel.hasPendingUpgrade, this) { hasPending ->
            AppLogger.instance.log("显示固件升级小红点 $hasPending")
            binding.needUpdateImage.isVisible = hasPending
        }
    }

    inner class ClickProxy {

        /**
         * Renames through navViewModel, confirms with a toast and closes at once, with no waiting
         * dialog.
         */
        fun selectDevice(device: DeviceEntity) {
            navViewModel.resetDeviceName(device)
            FragmentUtils.showToast(this@ResetDeviceFragment, R.string.panel_switch_success)
            dismiss()
        }

        fun setMaster(device: DeviceEntity) {
            // The coroutine dismisses the sheet only after setMaster returns, and the toast
            // reports its boolean result.
            viewLifecycleOwner.lifecycleScope.launch {
                WaitingDialog.show(childFragmentManager)
                val success = resetViewModel.meshRepository.setMaster(device.key)
                FragmentUtils.showToast(
                    this@ResetDeviceFragment,
                    if (success) R.string.panel_mian_setting_success else R.string.panel_mian_setting_failed
                )
                WaitingDialog.dismiss()
                dismiss()
            }
            // Runs right after launch returns, while the coroutine is still waiting on setMaster.
            hideContentAndLock()
        }

        fun deleteDevice(device: DeviceEntity) {
            // Dismissal waits for deleteDevice to return.
            viewLifecycleOwner.lifecycleScope.launch {
                WaitingDialog.show(childFragmentManager)
                resetViewModel.deleteDevice(device)
                FragmentUtils.showToast(this@ResetDeviceFragment, R.string.device_reset_success)
                WaitingDialog.dismiss()
                dismiss()
            }
            hideContentAndLock()
        }

        fun openDeviceDetail(device: DeviceEntity) {
            // On non-release builds on Android 11 or later without all-files access, this sends
            // the user to the system settings page for this package and returns without
            // navigating, so the user has to tap again after granting.
            if (BuildReleaseChecker.isNotReleaseBuild() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                val intent = Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.parse("package:" + requireActivity().packageName)
                intent.data = uri
                startActivity(intent, null)
                return
            }
            val navController = findNavController()
            val action = StudioDetailFragmentDirections.toDeviceUpgrade(device)
            navController.navigate(action)
            dismiss()
        }

        fun rename(device: DeviceEntity) {
            val builder = InputDialog.Builder(requireContext())
            builder.configure(
                title = getString(R.string.rename),
                text = device.alias,
                maxLength = 60,
                onCancelClick = { _, _ ->
                    dismiss()
                },
                onConfirmClick = { _, _, content ->
                    navViewModel.renameDevice(content, device)
                    dismiss()
                }
            )
            // The input dialog is a child of this sheet, so the sheet is hidden and locked rather
            // than dismissed, and both buttons dismiss it.
            builder.show(childFragmentManager)
            hideContentAndLock()
        }
    }
}
