/*
 * Edits an existing group's devices. When the studio's device list first arrives, the group's
 * devices are ticked in a selection model scoped to this fragment. On save, the ticks are diffed
 * against group.devices, and the added and removed devices are sent through DeviceViewModel. The
 * group's list is then rebuilt from the per-device result codes and handed to GroupViewModel
 * before the screen pops. The two nav-graph view models are shared with the studio screen, so
 * their state outlives this one.
 */
package com.dorratec.vega.studio.group

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorratec.vega.AppResources
import com.dorratec.vega.me.account.dialog.WaitingDialog
import com.dorratec.vega.studio.device.AddDeviceListAdapter
import com.dorratec.vega.studio.device.DeviceOperateFailDialog
import com.dorratec.vega.studio.device.DeviceReconnect
import com.dorratec.vega.studio.device.DeviceViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddGroupDeviceBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 编辑已有灯组的设备：勾选组内设备，保存时把新勾选的加入灯组、取消勾选的移出灯组。
 * 参数 group（[GroupEditDeviceFragmentArgs]），由灯组列表、灯组管理和排序页进入。
 */
@AndroidEntryPoint
class GroupEditDeviceFragment :
    Hilt_GroupEditDeviceFragment<AddGroupDeviceBinding>() {

    /**
     * Read lazily, on first use, after the fragment has its arguments.
     */
    private val args by lazy { GroupEditDeviceFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Scoped to this fragment, so the ticks are lost once the screen is popped.
     */
    private val selectViewModel by viewModels<AddGroupDeviceViewModel>()

    /** Shared with the studio screen, which shows the group's devices from the same studio. */
    private val groupViewModel by hiltNavGraphViewModels<GroupViewModel>(AppResources.ViewIds.studioNavGraph)

    private val deviceViewModel by hiltNavGraphViewModels<DeviceViewModel>(AppResources.ViewIds.studioNavGraph)

    /**
     * Assigned in setupAdapter, which must run before the observers below deliver a list.
     */
    private lateinit var adapter: AddDeviceListAdapter

    /** The group's devices are ticked once, when the first device list arrives. */
    private var preselected = false

    @Inject
    lateinit var deviceReconnect: DeviceReconnect

    fun getViewModel() = groupViewModel

    override fun getLayoutId(): Int = com.dorratec.vega.R.layout.add_group_device

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = selectViewModel
        binding.executePendingBindings() // the shared binding's presenter listeners (no presenter here) first, then this screen's own below
        binding.titleText.text = args.group.name
        binding.backImage.setOnClickListener { findNavController().popBackStack() }
        // A null or false allSelected ticks every row; true clears them all.
        binding.selectText.setOnClickListener {
            selectViewModel.selectAll(selectViewModel.allSelected.value != true)
        }
        binding.addButton.setOnClickListener { saveGroupDevices() }
        setupAdapter()
        selectViewModel.selectedDevicesSource.observe(viewLifecycleOwner) { list ->
            adapter.setDiffNewData(list.toMutableList())
        }
        deviceViewModel.deviceItems.observe(viewLifecycleOwner) { list ->
            selectViewModel.setDeviceItems(list)
            // Without this flag, each later emission would toggle the group's rows again and
            // untick them. Index i here is the same row that setDeviceItems just received.
            if (!preselected) {
                preselected = true
                list.forEachIndexed { index, item ->
                    if (item.key in args.group.devices) selectViewModel.toggleSelection(index)
                }
            }
        }
    }

    private fun setupAdapter() {
        adapter = AddDeviceListAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            selectViewModel.toggleSelection(position)
        }
        binding.deviceList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GroupEditDeviceFragment.adapter
        }
    }

    private fun saveGroupDevices() {
        val group = args.group
        // These are the rows ticked now, as device UI items.
        val selected = selectViewModel.selectedDevices.filter { it.select }.map { it.deviceItemUI }
        val added = selected.filter { it.key !in group.devices }
        // Example: group {A,B} and ticks {B,C} give added [C] and removed [A].
        val removed = selectViewModel.deviceItems.filter { it.key in group.devices && selected.none { s -> s.key == it.key } }
        // If nothing changed, no command is sent.
        if (added.isEmpty() && removed.isEmpty()) {
            findNavController().popBackStack()
            return
        }
        val navController = findNavController()
        // Nothing is sent while the mesh is disconnected; the dialog's callback leaves the screen.
        if (deviceReconnect.showDisconnectedDialog(getString(AppResources.StringIds.deviceDisconnectedTip)) {
                navController.popBackStack()
            }) {
            return
        }
        lifecycleScope.launch {
            WaitingDialog.show(childFragmentManager)
            // Each pair holds a device and its result code; all adds run first, then all removes.
            val results = deviceViewModel.addGroupDevices(group.no, added) +
                deviceViewModel.removeGroupDevices(group.no, removed)
            WaitingDialog.dismiss()
            // A device keeps its old membership when its command failed (result code other than 0).
            val failed = results.filter { it.second != 0 }.map { it.first.key }.toSet()
            // Example: group {A,B}, added [C], removed [A]. If every command succeeds, the result
            // is [B,C]. If only A's removal fails, A stays and the result is [A,B,C].
            val devices = group.devices.filter { key -> removed.none { it.key == key } || key in failed } +
                added.filter { it.key !in failed }.map { it.key }
            groupViewModel.replaceGroupDevices(devices, group)
            if (failed.isNotEmpty()) {
                // The all-failed title is used only when every command sent got a non-zero code.
                val title = getString(
                    if (failed.size == results.size) AppResources.StringIds.addDevicesAllFailed
                    else AppResources.StringIds.addDevicesPartFailed
                )
                DeviceOperateFailDialog.newInstance(
                    title,
                    results.filter { it.second != 0 }.map { it.first.name to it.second },
                    failed.size == results.size
                ).show(parentFragmentManager, null)
            }
            // This is set on the nav-graph-scoped view model, so the value stays after this screen
            // is popped.
            groupViewModel.loadingState.value = true
            navController.popBackStack()
        }
    }
}
