/*
 * Shows the studio's devices in a list and routes taps to regulation, device search, the Max
 * toggle, reset and batch firmware upgrade. The three view models are scoped to the studio detail
 * navigation graph, so their state is shared with other fragments on that graph. Device items flow
 * from the device view model's LiveData into the adapter by diffing. Upgrade state flows from the
 * upgrade view model into the upgrade banner, and the firmware map's keys are passed on to the
 * device view model. Item taps navigate at once when the mesh is connected, and otherwise only
 * after a reconnect succeeds.
 */
package com.dorratec.vega.studio.device

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import binding.bindClickAction
import com.dorratec.vega.util.showToast
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorratec.common.util.ClickUtils
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.device.bean.SupportState
import com.dorratec.vega.data.studio.bean.DeviceItemUI
import com.dorratec.vega.data.upgrade.interactive.MxUpgradeData
import com.dorratec.vega.regulate.main.RegulateFragment
import com.dorratec.vega.studio.StudioDetailFragmentDirections
import com.dorratec.vega.studio.StudioDetailViewModel
import com.dorratec.vega.upgrade.StudioDeviceUpgradeViewModel
import com.dorratec.vega.util.applyListDefaults as applyDefaultStyle
import com.dorratec.vega.util.performHaptic
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.UpgradeBinding
import app.flow.extension.observeFragmentStarted
import javax.inject.Inject
import logging.AppLogger
import app.regulate.CctMatchNavigation

@AndroidEntryPoint
class DeviceListFragment : Hilt_DeviceListFragment<UpgradeBinding>() {

    @Inject
    lateinit var deviceReconnect: DeviceReconnect

    /**
     * Scoped to the studioDetailFragment graph rather than to this fragment, so every fragment on
     * that graph gets the same instance.
     */
    private val deviceViewModel: DeviceViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioDetailFragment)

    private val upgradeViewModel: StudioDeviceUpgradeViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioDetailFragment)

    private val studioViewModel: StudioDetailViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioDetailFragment)

    /**
     * One adapter per fragment instance, created lazily when initView first reads it.
     */
    val adapter by lazy { DeviceListAdapter() }

    override fun getLayoutId(): Int = com.dorratec.vega.R.layout.upgrade

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // Firmware state is requested again every time the fragment returns to the foreground, not
        // just on first creation.
        upgradeViewModel.requestRefresh()
    }

    private fun initObserver() {
        // Reduces the firmware map to a list of each entry key's own key and hands it to
        // needUpgradeKeys.
        observeFragmentStarted(upgradeViewModel.firmwareInfoMap, this) {
            deviceViewModel.needUpgradeKeys.tryEmit(
                it.map { entry -> entry.key.key },
            )
        }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment survives.
        deviceViewModel.deviceItems.observe(viewLifecycleOwner) {
            updateDeviceList(it)
        }
        observeFragmentStarted(upgradeViewModel.showMxUpgradeTip, this) {
            AppLogger.debug("显示批量固件升级 $it")
            binding.upgradeLayout.isVisible = it
        }
        observeFragmentStarted(upgradeViewModel.upgradeCount, this) {
            AppLogger.debug("批量固件升级数量 $it")
            binding.upgradeText.text = getString(AppResources.StringIds.batch_upgrade_count, it)
        }
    }

    private fun updateDeviceList(list: List<DeviceItemUI>) {
        AppLogger.debug("获取设备UI列表$list")
        // toMutableList passes a copy, and the adapter diffs it against its current data.
        adapter.setDiffNewData(list.toMutableList())
    }

    private fun initView() {
        // 设备列表
        val adapter = this.adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            onItemClick(adapter, adapter1, view, position)
        }
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            onItemChildClick(adapter, adapter1, view, position)
        }
        // Child clicks are delivered only for views registered here, so a new child button must be
        // added to this list.
        adapter.addChildClickViewIds(
            AppResources.ViewIds.lav_search,
            AppResources.ViewIds.iv_reset,
            AppResources.ViewIds.iv_max,
        )
        binding.deviceList.apply {
            applyDefaultStyle()
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@DeviceListFragment.adapter
        }

        binding.closeButton.bindClickAction {
            onCloseUpgradeClick(it)
        }
        binding.upgradeLayout.bindClickAction {
            onUpgradeClick(it)
        }
    }

    private fun onItemClick(adapter: DeviceListAdapter, adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns early when ClickUtils reports a repeat tap within the 500 ms window, avoiding
        // duplicate navigation.
        if (ClickUtils.isFastClick(500L)) {
            // 快速点击
            return
        }
        val deviceItem = adapter.data[position]
        // When not connected, the view model refreshes and a reconnect starts; navigation happens
        // only in onSuccess, so a failed reconnect leaves the user on this screen.
        if (deviceViewModel.meshRepository.isConnected) {
            // 本地已经链接上设备，直接打开调控
            navigateToRegulate(deviceItem.key)
            return
        }
        deviceViewModel.refresh()
        deviceReconnect.reconnect(onSuccess = {
            navigateToRegulate(deviceItem.key)
        })
    }

    private fun onItemChildClick(adapter: DeviceListAdapter, adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            AppResources.ViewIds.iv_reset -> { // 重置
                showResetDialog(position)
                return
            }

            AppResources.ViewIds.lav_search -> { // 搜索
                view as LottieAnimationView
                // Ignores taps while the search animation is playing, so one search is not sent
                // again mid-animation.
                if (view.isAnimating) return
                val deviceItem = adapter.data[position]
                view.performHaptic()
                if (deviceItem.searchSupport) {
                    deviceViewModel.searchDevice(deviceItem.no)
                    view.playAnimation()
                } else {
                    CctMatchNavigation.showUnsupportedTip(this)
                }
            }

            AppResources.ViewIds.iv_max -> { // Max 开关
                val deviceItem = adapter.data[position]
                // PENDING support is treated like no support: the tip is shown and the Max state
                // is left unchanged.
                if (deviceItem.maxSupport == SupportState.PENDING) {
                    CctMatchNavigation.showUnsupportedTip(this)
                    return
                }
                // The toast appears only when turning Max on; the call below always sends the
                // opposite of the item's current maxEnabled.
                if (!deviceItem.maxEnabled) {
                    showToast(getString(AppResources.StringIds.max_enabled_tip))
                }
                deviceViewModel.setMaxEnabled(deviceItem.no, !deviceItem.maxEnabled)
            }
        }
    }

    private fun onCloseUpgradeClick(view: View) {
        upgradeViewModel.closeUpgradeTip()
    }

    private fun onUpgradeClick(view: View) {
        navigateToUpgrade()
    }

    fun navigateToUpgrade() {
        // Captures the firmware list value at tap time; later updates do not reach the upgrade
        // screen.
        val mxUpgradeData = MxUpgradeData(upgradeViewModel.firmwareInfoList.value)
        val action = StudioDetailFragmentDirections.toMxDeviceUpgrade(mxUpgradeData)
        findNavController().navigate(action)
    }

    fun navigateToRegulate(dvKey: String) {
        val navController = findNavController()
        // Navigates only while still on the studio detail screen, so a late reconnect success or a
        // repeated tap cannot fire the action from another destination.
        if (navController.currentDestination?.id == AppResources.ViewIds.studioDetailFragment) {
            navController.navigate(
                AppResources.ViewIds.action_to_regulate,
                RegulateFragment.createArgs(dvKey),
            )
        }
    }

    fun showResetDialog(position: Int) {
        // Indexes studioViewModel.deviceList with the adapter position, so this relies on that
        // list being in the same order as the adapter data.
        ResetDeviceFragment.newInstance(studioViewModel.deviceList[position])
            .show(childFragmentManager, "")
    }

    companion object {

        fun newInstance() = DeviceListFragment()
    }
}
