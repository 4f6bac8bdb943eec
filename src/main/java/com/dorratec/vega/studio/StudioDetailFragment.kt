/*
 * Hosts a studio screen with two pages in a pager that cannot be swiped, a device list and a
 * control center, switched by a radio tab group. It takes view models scoped to the studio
 * navigation graph and starts or stops a log session and timer as the device connection state
 * changes. Tab changes go through the studio view model's device count: a tab sets the count to 0
 * or 1, and the count observer checks the matching radio and moves the pager. A navigation
 * listener, added in onCreate and removed in onDestroy, refreshes devices before upgrade or
 * add-device screens and drops the pager adapter on the studio list.
 */
package com.dorratec.vega.studio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.dorratec.vega.AppResources
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.controlcenter.ControlCenterFragment
import com.dorratec.vega.data.studio.bean.DeviceConnectState
import com.dorratec.vega.preset.CurPresetViewModel
import com.dorratec.vega.studio.device.DeviceMainFragment
import com.dorratec.vega.studio.device.DeviceReconnect
import com.dorratec.vega.studio.device.DeviceViewModel
import com.dorratec.vega.studio.group.GroupViewModel
import com.dorratec.vega.util.setOnCheckedChanged as setOnCheckedChange
import binding.ColorPaperPagerAdapter as CommonPagerAdapter
import binding.FragmentUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DeviceTabBinding as FragmentStudioDetailBinding
import app.flow.extension.observeFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StudioDetailFragment : Hilt_StudioDetailFragment<FragmentStudioDetailBinding>() {

    private val presetViewModel: CurPresetViewModel by viewModels()
    /**
     * These two view models are shared with the other destinations of the studio navigation graph,
     * while presetViewModel belongs to this fragment alone.
     */
    private val deviceViewModel: DeviceViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)
    private val groupViewModel: GroupViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)
    /**
     * The page order is relied on elsewhere: index 1 is cast to ControlCenterFragment in
     * setupPager, and the count observer maps count 0 to page 0 and any other count to page 1.
     */
    private val fragments = listOf(
        DeviceMainFragment.newInstance(),
        ControlCenterFragment()
    )
    /**
     * Assigned in onCreate from the navigation graph's back stack entry, so reading it before
     * onCreate throws.
     */
    lateinit var studioViewModel: StudioDetailViewModel
    @Inject

    lateinit var deviceReconnect: DeviceReconnect

    override fun getLayoutId(): Int {
        return AppResources.LayoutIds.deviceTab
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBackStackEntry throws if the studio graph is not on the back stack, so this fragment
        // must be shown inside that graph.
        val navGraph = findNavController().getBackStackEntry(AppResources.ViewIds.studioNavGraph)
        studioViewModel = ViewModelProvider(navGraph, HiltViewModelFactory(requireContext(), navGraph)).get(
            StudioDetailViewModel::class.java)
        findNavController().addOnDestinationChangedListener(destinationChangedListener)
        // The fragment itself is the owner here, not the view lifecycle, so this observer survives
        // view recreation; states other than the three listed are ignored.
        deviceViewModel.connectState.observe(this) {
            when (it) {
                DeviceConnectState.CONNECTED -> {
                    // startLog runs in a coroutine, while the timer starts at once without waiting
                    // for it.
                    lifecycleScope.launch(Dispatchers.Main) {
                        studioViewModel.startLog()
                    }
                    studioViewModel.startLogTimer()
                }

                DeviceConnectState.OFFLINE, DeviceConnectState.INITIATIVE_DISCONNECT -> {
                    lifecycleScope.launch(Dispatchers.Main) {
                        studioViewModel.endLog()
                    }
                    studioViewModel.stopLogTimer()
                }

                else -> {

                }
            }
        }
        // Every mesh event shows the same toast, whatever its content.
        deviceViewModel.meshRepository.observeEvents().observeFragment(this) {
            FragmentUtils.showToast(this, AppResources.StringIds.meshChangedTip)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        findNavController().removeOnDestinationChangedListener(destinationChangedListener)
        val activity = activity
        if (null != activity) {
            // Launched in the activity's scope so it still runs after this fragment is destroyed
            activity.lifecycleScope.launch(Dispatchers.Main) {
                studioViewModel.endLog()
            }
        }
        // The timer is stopped even when there is no activity to run endLog.
        studioViewModel.stopLogTimer()
    }

    override fun onResume() {
        super.onResume()
        // The ready flag is read once per resume, not observed, so status is refreshed only if the
        // studio is already ready at that moment.
        if (deviceViewModel.meshRepository.observeStudioReady().value) {
            deviceViewModel.updateDeviceStatus()
        }
    }

    fun setCoverVisible(visible: Boolean) {
        binding.coverView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A shared studio gets only a toast; otherwise the dialog offers to go to the add-device
     * screen, and cancel just closes it.
     */
    fun confirmLeave() {
        if (studioViewModel.isShare) {
            FragmentUtils.showToast(this, getString(AppResources.StringIds.shareStudioNotSupported))
            return
        }
        ConfirmDialog.Builder(requireContext()).configure(
            getString(AppResources.StringIds.noDeviceTitle), null,
            getString(AppResources.StringIds.goToAddDevice), getString(AppResources.StringIds.cancel),
            onCancel = { dialog, _ ->
                dialog.dismiss()
            }, onConfirm = { dialog, _ ->
                dialog.dismiss()
                findNavController().navigate(AppResources.ViewIds.addDeviceAction)
            }
        ).show(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPager()
        observeViewModels()
    }

    /**
     * Kept as one instance so that onDestroy removes the same listener that onCreate added.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {

                AppResources.ViewIds.firmwareUpgradeFragment, AppResources.ViewIds.addDeviceFragment,
                AppResources.ViewIds.deviceUpgradeFragment,
                -> {
                    timber.log.Timber.d("进入固件升级或添加设备页面，如果有后台的连接任务尝试取消...")
                    deviceViewModel.refresh()

                }

                AppResources.ViewIds.studioListFragment -> {

                    // Removing the adapter when going back to the studio list lets go of both
                    // child pages.
                    binding.devicePager.adapter = null

                }
            }
        }

    private fun setupPager() {
        // Example: choosing the control center tab while deviceItems is empty sets the count to 0,
        // so the observer checks the device list radio again and, when added is true, confirmLeave
        // opens its prompt.
        binding.tabGroup.setOnCheckedChange { _, checkedId, added ->
            if (added) {

                presetViewModel.clearUsedPreset(true)
            }
            when (checkedId) {
                AppResources.ViewIds.deviceListRadio -> {
                    studioViewModel.setDeviceCount(0)
                }

                AppResources.ViewIds.controlCenterRadio -> {
                    val devices = deviceViewModel.deviceItems.value
                    if (!devices.isNullOrEmpty()) {
                        if (added) {

                            // Applies all-device grouping and resets the control center's tab only
                            // when added is true; a switch with devices still sets the count to 1
                            // either way.
                            groupViewModel.applyAllDevGroup()
                            val adapter =
                                binding.devicePager.adapter as CommonPagerAdapter
                            (adapter.getFragmentAt(1) as ControlCenterFragment?)?.scrollToFirstTab()

                        }
                        studioViewModel.setDeviceCount(1)
                    } else {
                        studioViewModel.setDeviceCount(0)
                        if (added) {
                            confirmLeave()
                        }
                    }
                }
            }
        }
        binding.devicePager.adapter = CommonPagerAdapter(fragments, this)
        // Swipes are off, so pages change only through the device count observer.
        binding.devicePager.isUserInputEnabled = false
        binding.devicePager.offscreenPageLimit = 1
        // The loading cover stays visible while the settings dialog is open and is hidden by its
        // dismiss listener.
        if (deviceViewModel.enabled) {
            binding.coverLoadingView.visibility = View.VISIBLE
            StudioLoadingSettingDialogFragment().apply {
                setDismissListener {
                    this@StudioDetailFragment.binding.coverLoadingView.visibility = View.GONE
                }
            }.show(childFragmentManager, "")
        }
    }

    private fun observeViewModels() {
        deviceReconnect.listenOffline()
        // A null count is ignored; the page changes without animation, so the radio and the pager
        // stay in step.
        studioViewModel.deviceCountLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it == 0) {

                    binding.deviceListRadio.isChecked = true
                    binding.devicePager.setCurrentItem(0, false)
                } else {

                    binding.controlCenterRadio.isChecked = true
                    binding.devicePager.setCurrentItem(1, false)
                }
            }
        }
        // Any emission of tipVisible, whatever its value, triggers a reconnect.
        deviceViewModel.tipVisible.observe(viewLifecycleOwner) {

            deviceReconnect.reconnect()
        }
    }
}
