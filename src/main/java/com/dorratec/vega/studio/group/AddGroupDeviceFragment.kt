/*
 * Lets the user pick devices for a new group, then creates that group. The shared device list from
 * addDeviceViewModel flows into the fragment-scoped selection model, whose selectedDevicesSource
 * feeds the list adapter. Row taps toggle selection, and the ClickProxy handlers bound to the
 * layout create the group either empty or from the chosen devices. Either path saves a GroupEntity
 * through groupViewModel, sets its loadingState to true and pops back. The group and device view
 * models are shared across the studio nav graph; the selection model lives only with this
 * fragment.
 */
package com.dorratec.vega.studio.group

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import binding.FragmentUtils
import com.airbnb.lottie.LottieAnimationView
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.studio.bean.DeviceItemUI
import com.dorratec.vega.data.studio.bean.DeviceSelectUI
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.studio.device.AddDeviceListAdapter
import com.dorratec.vega.studio.device.DeviceOperateFailDialog
import com.dorratec.vega.studio.device.DeviceReconnect
import com.dorratec.vega.studio.device.DeviceViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddGroupDeviceBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.regulate.CctMatchNavigation

/**
 * 为新建灯组添加设备的页面
 */
@AndroidEntryPoint
class AddGroupDeviceFragment :
    Hilt_AddGroupDeviceFragment<AddGroupDeviceBinding>() {

    private val deviceViewModel by viewModels<AddGroupDeviceViewModel>()
    private val groupViewModel by hiltNavGraphViewModels<GroupViewModel>(AppResources.ViewIds.studioNavGraph)
    private val addDeviceViewModel by hiltNavGraphViewModels<DeviceViewModel>(AppResources.ViewIds.studioNavGraph)

    private lateinit var adapter: AddDeviceListAdapter

    @Inject
    lateinit var deviceReconnect: DeviceReconnect

    override fun getLayoutId(): Int = com.dorratec.vega.R.layout.add_group_device

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPresenter(ClickProxy())
        binding.viewModel = deviceViewModel
        // The adapter is lateinit and the observers write into it, so it is built before they are
        // registered.
        setupAdapter()
        observeViewModels()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModels() {
        // toMutableList hands the adapter its own copy, which setDiffNewData diffs against the
        // current rows.
        deviceViewModel.selectedDevicesSource.observe(viewLifecycleOwner) { list ->
            adapter.setDiffNewData(list.toMutableList())
        }
        // Forwards the shared device list to the selection model, whose output the observer above
        // renders.
        addDeviceViewModel.deviceItems.observe(viewLifecycleOwner) { list ->
            deviceViewModel.setDeviceItems(list)
        }
    }

    private fun setupAdapter() {
        adapter = AddDeviceListAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            deviceViewModel.toggleSelection(position)
        }
        adapter.addChildClickViewIds(AppResources.ViewIds.searchAnimation)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = (view as LottieAnimationView)
            // Taps are ignored while the animation is still playing, so repeated taps do not send
            // applyMode again.
            if (item.isAnimating) return@setOnItemChildClickListener

            val deviceItem = adapter.data[position]
            val device = deviceItem.deviceItemUI
            // Nothing happens while the mesh is not connected
            if (addDeviceViewModel.meshRepository.isConnected) {
                // Devices that support search get applyMode with their number and the animation;
                // others only show a tip.
                if (device.searchSupport) {
                    addDeviceViewModel.applyMode(device.no)
                    item.playAnimation()
                } else {
                    CctMatchNavigation.showUnsupportedTip(this)
                }
            }
        }
        binding.deviceList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AddGroupDeviceFragment.adapter
        }
    }

    /**
     * allFailed picks the title; each failure pairs a device name with its nonzero result code.
     */
    private fun showResultDialog(
        allFailed: Boolean,
        failures: List<Pair<String, Int>>,
    ) {
        val title = getString(
            if (allFailed) AppResources.StringIds.addDevicesAllFailed else AppResources.StringIds.addDevicesPartFailed
        )
        DeviceOperateFailDialog.newInstance(title, failures, allFailed)
            .show(parentFragmentManager, null)
    }

    private fun createGroup(devices: List<DeviceItemUI>) {
        val navController = findNavController()
        // A true return stops here. The lambda given to the dialog leaves the screen the same way
        // a finished create does.
        if (deviceReconnect.showDisconnectedDialog(getString(AppResources.StringIds.deviceDisconnectedTip)) {
                groupViewModel.loadingState.value = true
                navController.popBackStack()
            }) {
            return
        }
        lifecycleScope.launch {
            // The waiting dialog covers the suspending id creation and device adds.
            WaitingDialog.show(childFragmentManager)
            val studioId = addDeviceViewModel.meshRepository.createGroupId()
            val addResults =
                addDeviceViewModel.addGroupDevices(studioId, devices)
            // Result code 0 means success, and only those device keys join the group. Example:
            // three devices returning 0, 5, 0 give two keys, and 2 < 3 opens the partial dialog
            // with one entry.
            val successList = addResults.filter { it.second == 0 }.map { it.first.key }
            WaitingDialog.dismiss()
            // When every add fails, no group is saved, and the new group id goes unused.
            if (successList.isEmpty()) {
                showResultDialog(true, addResults.map { it.first.name to it.second })
            } else {
                groupViewModel.addStudioGroup(
                    GroupEntity(
                        groupViewModel.getGroupName(),
                        studioId,
                        successList
                    )
                )
                if (successList.size < addResults.size) {
                    showResultDialog(false, addResults.filter { it.second != 0 }.map { it.first.name to it.second })
                }
            }
            // Runs after both outcomes, so the screen always closes once the adds finish.
            groupViewModel.loadingState.value = true
            navController.popBackStack()
        }
    }

    inner class ClickProxy {
        fun createGroupWithoutDevices() {
            // Unlike createGroup, this path makes no connection check and no device calls, and it
            // saves an empty member list right away.
            val studioId = addDeviceViewModel.meshRepository.createGroupId()
            groupViewModel.addStudioGroup(
                GroupEntity(
                    groupViewModel.getGroupName(),
                    studioId,
                    emptyList()
                )
            )
            groupViewModel.loadingState.value = true
            findNavController().popBackStack()
        }

        fun createGroupFromSelection() {
            // Only rows whose select flag is set are sent; an empty selection shows a toast
            // instead.
            val devices = deviceViewModel.selectedDevices
                .filter { it.select }.map { it.deviceItemUI }
            if (devices.isEmpty()) {
                FragmentUtils.showToast(this@AddGroupDeviceFragment, AppResources.StringIds.noDeviceSelected)
                return
            }
            createGroup(devices)
        }

        /**
         * Sets every row's selection in one call, for select-all and clear-all.
         */
        fun setAllSelected(selected: Boolean) = deviceViewModel.selectAll(selected)

        /** The back image leaves the screen without creating a group. */
        fun back() = findNavController().popBackStack()
    }
}
