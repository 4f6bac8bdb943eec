/*
 * Lets the user edit which devices belong to a color-matching group, using two checkable lists:
 * the group's current devices and the remaining candidates. onCreate takes the group from the
 * nav-graph-scoped ColorMatchingViewModel and snapshots both lists. onViewCreated then builds the
 * adapters, and it relies on those snapshots already existing. Check changes in either list are
 * merged into groupViewModel through updateDevices, while meshKeys drives the online state in both
 * adapters. On confirm, EventProxy diffs the chosen devices against the snapshots, saves the group
 * and pops back.
 */
package com.dorratec.vega.controlcenter.colormatching.devices

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ColorMatchingEditGroupBinding2 as ColorMatchingEditGroupBinding
import app.flow.extension.observeFragmentCreated
import app.regulate.CctMatchNavigation
import colormatch.ColorMatchDevice
import colormatch.ColorMatchGroup
import com.dorratec.vega.AppResources
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import com.dorratec.vega.studio.device.DeviceReconnect
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.AppLogger

@AndroidEntryPoint
class ColorMatchingEditGroupFragment : HiltColorMatchingEditGroupFragment<ColorMatchingEditGroupBinding>() {
    private val groupViewModel by viewModels<ColorMatchingEditGroupViewModel>()
    private val colorMatchingViewModel by hiltNavGraphViewModels<ColorMatchingViewModel>(AppResources.ViewIds.studioNavGraph)

    @Inject
    lateinit var deviceReconnect: DeviceReconnect

    override fun getLayoutId(): Int =
        AppResources.LayoutIds.colorMatchingEditGroup

    private var group: ColorMatchGroup? = null
    private val selectedDevices = mutableSetOf<ColorMatchDevice>()
    private val remainDevices = mutableSetOf<ColorMatchDevice>()
    private lateinit var initialAddedList: List<ColorMatchDevice>
    private lateinit var initialRemainList: List<ColorMatchDevice>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The group is set only when the first selected item is a ColorMatchGroup; otherwise it
        // stays null and the added list starts empty. The selection is read before
        // clearSelectedDevices runs, so these two lines must keep this order.
        group = colorMatchingViewModel.selectedDevices.value.getOrNull(0) as? ColorMatchGroup
        colorMatchingViewModel.clearSelectedDevices()

        initialAddedList = group?.devices ?: emptyList()
        // Snapshot of the candidate devices at creation; together with initialAddedList it is the
        // baseline for the diff in onDevicesConfirmed.
        initialRemainList = groupViewModel.groupDevices.value
    }

    inner class EventProxy {
        fun onDevicesConfirmed(devices: List<ColorMatchDevice>) {
            // When the studio is not connected, nothing is saved; the dialog pops back only
            // through its failure callback.
            if (!colorMatchingViewModel.isStudioConnected()) {
                deviceReconnect.showDisconnectedDialog(
                    onFailure = { popBack() }
                )
                return
            }

            // 移出分组的设备与新加入分组的设备
            val removeChanged = initialAddedList - devices.toSet()
            val addedChanged = initialRemainList intersect devices.toSet()
            val editedDevices = removeChanged + addedChanged
            AppLogger.log("配色模式-编辑了的设备 $editedDevices")
            // 只保存工作台中的设备
            group?.apply {
                // Only devices that are in the studio are saved, and resetGroupFixed then runs for
                // the same group key.
                groupViewModel.saveGroup(groupKey, devices.filter { colorMatchingViewModel.isDeviceInStudio(it) })
                colorMatchingViewModel.resetGroupFixed(groupKey)
            }
            colorMatchingViewModel.updateDeviceDialogState(true, editedDevices.toList())
            popBack()
        }

        fun onCancel() {
            popBack()
        }
    }

    private fun popBack() {
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view can be recreated while this fragment instance survives, so both sets are
        // cleared and refilled from the group rather than accumulating.
        selectedDevices.clear()
        remainDevices.clear()
        selectedDevices.addAll(group?.devices ?: emptyList())
        groupViewModel.updateDevices(selectedDevices.toList())

        val selectedList = group?.devices ?: emptyList()
        val selectAdapter = ColorMatchingDeviceSelectAdapter().apply {
            setViewModel(colorMatchingViewModel)
            setList(selectedList)
            // The added list starts with every device checked, which matches selectedDevices being
            // filled with all of the group's devices above.
            setAllSelected(true)
            setOnCheckListener { updateAddedDevices(it) }
            setOnSearchClickListener {
                    device, isCheck -> onAddedDeviceToggled(device, isCheck)
            }
        }
        val remainAdapter = ColorMatchingDeviceSelectAdapter().apply {
            setViewModel(colorMatchingViewModel)
            setOnCheckListener { updateRemainDevices(it) }
            setOnSearchClickListener { device, isCheck -> onRemainDeviceToggled(device, isCheck) }
        }
        binding.presenter = EventProxy()
        binding.device = groupViewModel
        binding.visible = selectedList.isNotEmpty()
        binding.addedDevices.adapter = selectAdapter
        binding.remainDevices.adapter = remainAdapter

        // Each emission of groupDevices replaces the candidate list in full.
        groupViewModel.groupDevices.observeFragmentCreated(this) { remainAdapter.setList(it) }
        colorMatchingViewModel.meshKeys.observeFragmentCreated(this) {
            selectAdapter.updateOnlineDevices(it)
            remainAdapter.updateOnlineDevices(it)
        }
    }

    private fun updateAddedDevices(selectedAddedDevices: List<ColorMatchDevice>) {
        selectedDevices.clear()
        selectedDevices.addAll(selectedAddedDevices)

        // The Set union counts a device checked in both lists once before the list is passed to
        // updateDevices.
        groupViewModel.updateDevices((selectedDevices + remainDevices).toList())
    }

    private fun onAddedDeviceToggled(device: ColorMatchDevice, isChecked: Boolean) {
        // Unchecking navigates away through CctMatchNavigation without touching the view model;
        // checking removes the device from groupViewModel.
        if (!isChecked) {
            CctMatchNavigation.navigate(this@ColorMatchingEditGroupFragment)
            return
        }
        groupViewModel.removeDevice(device)
    }

    private fun updateRemainDevices(selectedAddedDevices: List<ColorMatchDevice>) {
        remainDevices.clear()
        remainDevices.addAll(selectedAddedDevices)

        groupViewModel.updateDevices((selectedDevices + remainDevices).toList())
    }

    private fun onRemainDeviceToggled(device: ColorMatchDevice, isChecked: Boolean) {
        if (!isChecked) {
            CctMatchNavigation.navigate(this@ColorMatchingEditGroupFragment)
            return
        }
        groupViewModel.removeDevice(device)
    }
}
