/*
 * Runs a multi-device firmware upgrade screen: a vertical list of device groups fed by a view
 * model, plus an inner dialog helper that serves as both the list's listener and the layout
 * binding's handler. Back presses are routed through the current progress: while installing, a
 * cancelable notice appears; while downloading, a confirm dialog asks before leaving; otherwise
 * the screen pops. Observers started in onViewCreated submit list data, open the result
 * destination when upgradingFlow emits true, and resume or leave once expandedFlow emits a
 * non-null choice. setupRecyclerView must run before initObservers, because the list observer uses
 * the lateinit adapter.
 */
package com.dorratec.vega.upgrade.multiple

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.data.upgrade.BuildReleaseChecker
import com.dorratec.vega.upgrade.tip.DeviceUpgradeTipDialog
import com.dorratec.vega.util.DimensionUtils
import com.dorratec.vega.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MxUpgradeBinding
import app.flow.extension.observeFragment
import fragmentext.onBackPressed
import ui.setStatusBarColor
import binding.FragmentUtils
import logging.AppLogger
import upgrade.ui.MxUpgradeUi

@AndroidEntryPoint
class MxDeviceUpgradeFragment :
    Hilt_MxDeviceUpgradeFragment<MxUpgradeBinding>() {

    /**
     * Scoped to the mx_device_upgrade_graph navigation graph, so destinations in that graph share
     * this instance and it lives as long as the graph stays on the back stack.
     */
    private val viewModel by hiltNavGraphViewModels<MxDeviceUpgradeViewModel>(
        R.id.mx_device_upgrade_graph
    )

    /**
     * Assigned in setupRecyclerView; reading it earlier throws, which is why onViewCreated sets up
     * the list before the observers.
     */
    private lateinit var adapter: DeviceUpgradeAdapter

    override fun getLayoutId() = R.layout.mx_upgrade

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            // 页面被回收后恢复时直接返回
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(com.dorratec.vega.R.color.upgrade_status_bar)
        // Every back press goes through showProgressDialog, which decides from the current
        // progress whether leaving is allowed.
        onBackPressed { UpgradeDialogs().showProgressDialog() }
        setupRecyclerView()
        initObservers()
    }

    private inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val context = requireContext()
            // count is the index of the last item: with 3 items it is 2, so position 2 gets 20dp
            // on top and 25dp below, while positions 0 and 1 get 20dp on top and none below.
            val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // The non-null assertion relies on setupRecyclerView setting the adapter before it
            // adds this decoration.
            val count = parent.adapter!!.itemCount - 1
            outRect.top = DimensionUtils.dipToPx(context, 20)
            outRect.bottom = DimensionUtils.dipToPx(context, if (position == count) 25 else 0)
        }
    }

    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return SpacingDecoration()
    }

    fun showUpgradeResultDialog() {
        AppLogger.debug("显示升级结果弹框")
        findNavController().navigate(R.id.action_mx_device_upgrade_result)
    }

    fun navigateBack() {
        findNavController().popBackStack()
    }

    inner class UpgradeDialogs {
        private fun onUpgradeDialogConfirm(dialog: ConfirmDialog, which: View) {
            dialog.dismiss()
            // Progress is checked again when confirm is pressed, so an install that began while
            // the dialog was open shows the installing notice instead of leaving.
            if (viewModel.currentProgress.value.isInstalling) {
                showProgressDialog()
            } else {
                navigateBack()
            }
        }

        fun showProgressDialog() {
            val value = viewModel.currentProgress.value
            // While installing, the dialog has no confirm action, so the user can only dismiss it
            // and stays on the screen.
            if (value.isInstalling) {
                context?.let {
                    with(ConfirmDialog.Builder(it)) {
                        configure(
                            title = getString(R.string.device_is_upgrading),
                            message = getString(R.string.torch_sync_luminance_complete),
                            onCancel = { _, _ -> },
                            cancelable = true
                        )
                        show(childFragmentManager)
                    }

                }
            } else if (!value.isDownloading) {
                navigateBack()
            } else {
                // While downloading, a non-cancelable dialog is shown and only its confirm, via
                // onUpgradeDialogConfirm, can lead back.
                context?.let {
                    with(ConfirmDialog.Builder(it)) {
                        configure(
                            title = getString(R.string.pairing_cancel_pairing),
                            message = getString(R.string.single_device_exit_upgrade),
                            confirmText = getString(R.string.upgrade_exit_upgrade),
                            onConfirm = ::onUpgradeDialogConfirm,
                            onCancel = { _, _ -> },
                            cancelable = false
                        )
                        show(childFragmentManager)
                    }
                }
            }
        }

        /**
         * Toggles the expanded state of the item's model in the view model; no progress map is
         * built here.
         */
        fun setProgressMapOf(data: MxUpgradeUi) {
            viewModel.toggleExpanded(data.model)
        }

        /**
         * Passing false skips the pre-upgrade tip even when firmware is listed; the expandedFlow
         * observer uses this to start upgrading directly.
         */
        fun showUpgradeTip(doCheck: Boolean = true) {
            val upgradeList = viewModel.getPreUpgradeFirmware()
            if (doCheck && upgradeList.isNotEmpty()) {
                DeviceUpgradeTipDialog.newInstance(
                    isSingle = false,
                    isBefore = true,
                    upgradeList,
                    confirmCallback = ::onTipDialogClick
                ).show(parentFragmentManager, "DeviceUpgradeTipDialog")
            } else {
                startUpgrade()
            }
        }

        private fun onTipDialogClick(it: DeviceUpgradeTipDialog) {
            startUpgrade()
        }

        fun startUpgrade() {
            // Non-release builds skip the network check; a release build without network only
            // shows a toast and does not upgrade.
            if (BuildReleaseChecker.isNotReleaseBuild() || NetworkUtils.isNetworkAvailable(context)) {
                viewModel.upgrade()
            } else {
                FragmentUtils.showToast(
                    this@MxDeviceUpgradeFragment, getString(R.string.upgrade_tip_network_error)
                )
            }
        }
    }

    private fun initObservers() {
        viewModel.deviceGroupsFlow.observeFragment(this) {
            AppLogger.debug("多设备升级界面展示的列表数据: $it")
            // The callback runs after the submitted list is committed, so the activity reports
            // fully drawn after each submission.
            adapter.submitList(it) {
                activity?.reportFullyDrawn()
            }
        }
        viewModel.currentProgress.observeFragment(this) {
            AppLogger.debug("设备进度数据: $it")
        }
        // With an unlimited timeout, collection of the upstream flow is not cancelled once it has
        // started, even when the view's observer goes inactive.
        viewModel.upgradingFlow.asLiveData(timeoutInMs = Long.MAX_VALUE)
            .observe(viewLifecycleOwner) {
                AppLogger.debug("监听到显示升级结果弹框: %s", it)
                if (it) {
                    showUpgradeResultDialog()
                }
            }
        viewModel.summaryFlow.observeFragment(this) {
            AppLogger.debug("升级结果：$it")
        }
        viewModel.expandedFlow.observeFragment(this) {
            AppLogger.debug("继续升级：$it")
            // Null means no choice yet; true resumes the upgrade without the tip, false leaves the
            // screen.
            if (it != null) {
                if (it) {
                    UpgradeDialogs().showUpgradeTip(false)
                } else {
                    navigateBack()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // One helper instance is shared by the adapter's listener and the binding's
        // upgradeHandler.
        val dialogs = UpgradeDialogs()
        adapter = DeviceUpgradeAdapter().also {
            it.listener = dialogs
        }
        binding.recyclerView.also {
            ViewUtils.setupRecyclerView(it)
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.addItemDecoration(createItemDecoration())
        }
        binding.upgradeHandler = dialogs
        // The binding receives the currentProgress holder itself, not a snapshot of its current
        // value.
        binding.progress = viewModel.currentProgress
    }
}
