/*
 * Runs a device firmware upgrade screen: it binds an UpgradeActions handler and the view model's
 * UI state to the layout, decides what leaving the screen means at each stage of the upgrade, and
 * animates the status icon. A typical start goes checkUpgradeTips, then an optional before-upgrade
 * tip dialog, then startDownloadFlow and viewModel.upgrade. After install, onUpgradeClick shows
 * any after-upgrade tip and pops the screen. Each handler reads viewModel.progress or uiState when
 * it is called, so decisions use the current state and not a cached value.
 */
package com.dorratec.vega.upgrade.one

import helper.FragmentHelper
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.core.AppContextHolder
import app.databinding.DeviceUpgradeBinding
import app.flow.extension.observeFragment as collectWithLifecycle
import binding.FragmentUtils
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.upgrade.BuildReleaseChecker
import com.dorratec.vega.upgrade.openUpgradeGuide
import com.dorratec.vega.upgrade.tip.DeviceUpgradeTipDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy

@AndroidEntryPoint
class DeviceUpgradeFragment : HiltDeviceUpgradeFragment<DeviceUpgradeBinding>() {

    override fun getLayoutId(): Int = AppResources.LayoutIds.fragment_device_upgrade

    private val viewModel: DeviceUpgradeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Leave the screen when it is restored from a saved state
        if (savedInstanceState != null) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentHelper.setStatusBarColor(this, AppResources.ColorRes.status_bar)

        // Back presses never pop directly; they go through showUpgradeDialog, so an active install
        // or download can stop the user from leaving.
        FragmentHelper.setOnBackPressed(this) {
            UpgradeActions().showUpgradeDialog()
        }

        setupListeners()
        startAnimation()
    }

    private fun setupListeners() {
        // The layout gets an action handler and the state flow it reads from; UpgradeActions is an
        // inner class, so every instance shares this fragment's viewModel.
        binding.handler = UpgradeActions()
        binding.upgradeState = viewModel.uiState
    }

    inner class UpgradeActions {

        /**
         * Tapping opens the upgrade guide through the openUpgradeGuide extension.
         */
        val clickListener = View.OnClickListener { openUpgradeGuide() }

        /**
         * 确认退出
         */
        fun confirmInstall(dialog: ConfirmDialog, v: View) {
            dialog.dismiss()
            // Progress is read again after dismissing. If the download moved into installing while
            // the dialog was open, the installing notice appears instead of the screen closing.
            if (viewModel.progress.value?.isInstalling == true) {
                showUpgradeDialog()
            } else {
                startUpgradeOrClose()
            }
        }

        fun dismissInstall(dialog: ConfirmDialog, v: View) {}

        /**
         * 确认重置
         */
        fun confirmReset(dialog: ConfirmDialog, v: View) {
            dialog.dismiss()
            // The view model is told to ignore first, and only then is the screen popped.
            viewModel.ignore()
            navigateBack()
        }

        fun dismissReset(dialog: ConfirmDialog, v: View) {}

        /**
         * Installing gives a single-button notice whose confirm handler does nothing itself.
         * Downloading gives a two-button dialog. Any other state, including null progress, goes
         * straight to startUpgradeOrClose.
         */
        fun showUpgradeDialog() {
            val state = viewModel.progress.value
            when {
                state?.isInstalling == true -> {
                    context?.also { ctx ->
                        ConfirmDialog.Builder(ctx).configure(
                            getString(AppResources.StringIds.installing_exit_tip),
                            confirmText = getString(AppResources.StringIds.ok),
                            onConfirm = ::dismissInstall,
                            singleButton = true
                        ).show(childFragmentManager)
                    }
                }

                state?.isDownloading == true -> {
                    context?.also { ctx ->
                        ConfirmDialog.Builder(ctx).configure(
                            getString(AppResources.StringIds.downloading_exit_tip),
                            confirmText = getString(AppResources.StringIds.continue_upgrade),
                            cancelText = getString(AppResources.StringIds.exit),
                            onCancel = ::confirmInstall,
                            onConfirm = ::dismissInstall,
                            singleButton = false
                        ).show(childFragmentManager)
                    }
                }

                else -> {
                    startUpgradeOrClose()
                }
            }
        }

        /**
         * OK leads to confirmReset, which ignores and pops. Cancel uses the empty dismissReset.
         */
        fun showResetDialog() {
            context?.also { ctx ->
                ConfirmDialog.Builder(ctx).configure(
                    getString(AppResources.StringIds.reset_upgrade_tip),
                    confirmText = getString(AppResources.StringIds.ok),
                    cancelText = getString(AppResources.StringIds.cancel),
                    onCancel = ::dismissReset,
                    onConfirm = ::confirmReset
                ).show(childFragmentManager)
            }
        }

        fun onUpgradeClick() {
            // Once installed, this button closes the screen, first showing the after-upgrade tip
            // if it is non-empty. Before that, it calls upgrade directly, skipping the tip and
            // network checks in checkUpgradeTips.
            if (viewModel.isDeviceInstalled) {
                val firmware = viewModel.uiState.value.firmware
                val tip = firmware?.firmware?.afterUpgradeTip
                if (!tip.isNullOrEmpty()) {
                    // firmware is non-null here because a non-empty tip can only come from a
                    // non-null firmware.
                    DeviceUpgradeTipDialog.newInstance(true, false, listOf(firmware.firmware), confirmCallback = {
                        navigateBack()
                    }).show(parentFragmentManager, "DeviceUpgradeTipDialog")
                } else {
                    navigateBack()
                }
            } else {
                viewModel.upgrade()
            }
        }

        /**
         * Without OTA support, the usbUpdate flag picks the message: true gives the USB-required
         * tip, while false or a null firmware gives the OTA-not-supported tip, and both offer the
         * guide link.
         */
        fun checkUpgradeTips() {
            val firmware = viewModel.uiState.value.firmware
            val hasOta = firmware?.firmware?.otaUpdate == true
            val needsUsb = firmware?.firmware?.usbUpdate == true

            if (hasOta) {
                // hasOta being true implies firmware and firmware.firmware are non-null, so no
                // null check is needed here.
                val tip = firmware.firmware.beforeUpgradeTip
                if (!tip.isNullOrEmpty()) {
                    DeviceUpgradeTipDialog
                        .newInstance(true, true, listOf(firmware.firmware), confirmCallback = {
                            startDownloadFlow()
                        })
                        .show(parentFragmentManager, "DeviceUpgradeTipDialog")
                } else {
                    startDownloadFlow()
                }
            } else {
                val msgId = if (needsUsb) {
                    AppResources.StringIds.usb_upgrade_required_tip
                } else {
                    AppResources.StringIds.ota_not_supported_tip
                }
                showConfirmDialog(this@DeviceUpgradeFragment, msgId)
            }
        }

        fun startUpgradeOrClose() {
            val state = viewModel.progress.value
            when {
                // Checks run in order: upgrading resets, null pops, and installed pops. The null
                // case must come before state.isInstalled, which dereferences state. Any other
                // non-null state also resets.
                state?.isUpgrading == true -> {
                    viewModel.ignoreAndReset()
                }

                state == null -> {
                    navigateBack()
                }

                state.isInstalled -> {
                    navigateBack()
                }

                else -> {
                    viewModel.ignoreAndReset()
                }
            }
        }

        fun startDownloadFlow() {
            // Non-release builds skip the connectivity check. In a release build with no network,
            // only a toast is shown and no upgrade starts.
            if (BuildReleaseChecker.isNotReleaseBuild() || NetworkUtils.isNetworkConnected(AppContextHolder.getInstance().context)) {
                viewModel.upgrade()
            } else {
                FragmentUtils.showToast(this@DeviceUpgradeFragment, getString(AppResources.StringIds.network_unavailable_tip))
            }
        }
    }

    fun startAnimation() {
        // Collection is filtered by upgradeState, so the animation restarts only when the upgrade
        // stage changes, not on every progress update.
        viewModel.uiState
            .distinctUntilChangedBy { it.progress.upgradeState }
            .collectWithLifecycle(this) { uiState ->
                if (uiState.isDownloadingOrInstalling()) {
                    // The icon is only fetched for downloading or installing states and is cast to
                    // AnimationDrawable. Other states leave the previous background as it is.
                    val animDrawable = uiState.getStatusIcon(requireContext()) as AnimationDrawable
                    binding.imageAnimation.background = animDrawable
                    animDrawable.start()
                }
            }
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    /**
     * Confirm opens the guide URL with ACTION_VIEW and then dismisses the dialog; cancel is a
     * no-op. It works on any fragment passed in, and here it is called with this one.
     */
    fun showConfirmDialog(fragment: Fragment, @StringRes message: Int) {
        ConfirmDialog.Builder(fragment.requireContext()).configure(
            fragment.getString(message),
            confirmText = fragment.getString(AppResources.StringIds.view_guide),
            onCancel = { _, _ -> },
            onConfirm = { dialog, _ ->
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(fragment.getString(AppResources.StringIds.upgrade_guide_url))
                fragment.startActivity(intent)
                dialog.dismiss()
            }
        ).show(fragment.childFragmentManager)
    }
}
