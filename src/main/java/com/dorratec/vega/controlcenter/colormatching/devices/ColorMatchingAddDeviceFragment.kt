/*
 * Fragment for choosing color-matching devices from a list, then saving them or adding them and
 * leaving the screen. The lazily built adapter reports checks and toggles to a fragment-scoped
 * view model that holds the available devices and the selection. A view model shared across the
 * studio nav graph supplies connection state, studio membership and mesh keys. EventProxy is given
 * to the binding as its handler, and each of its actions ends with a navigate-up.
 */
package com.dorratec.vega.controlcenter.colormatching.devices

import android.os.Bundle
import com.dorratec.vega.AppResources
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import colormatch.ColorMatchDevice
import com.dorratec.vega.R
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel
import com.dorratec.vega.studio.device.DeviceReconnect
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ColorMatchingAddDeviceBinding
import app.flow.extension.observeFragmentCreated
import app.flow.extension.observeFragmentResumed
import javax.inject.Inject
import app.regulate.CctMatchNavigation

@AndroidEntryPoint
class ColorMatchingAddDeviceFragment :
    HiltColorMatchingAddDeviceFragment<ColorMatchingAddDeviceBinding>() {

    @Inject
    lateinit var deviceReconnect: DeviceReconnect

    /**
     * Scoped to the studio nav graph, so this instance and its state are shared with other screens
     * in that graph.
     */
    private val colorMatchingViewModel: ColorMatchingViewModel by hiltNavGraphViewModels(AppResources.ViewIds.studioNavGraph)
    /**
     * Scoped to this fragment alone, so the available list and the selection are dropped with it.
     */
    private val addDeviceViewModel: ColorMatchingAddDeviceViewModel by viewModels(ownerProducer = { this })
    /**
     * Built on first access in onViewCreated, when both view models can already be resolved.
     */
    private val deviceSelectAdapter: ColorMatchingDeviceSelectAdapter by lazy {
        createAdapter()
    }

    override fun getLayoutId(): Int = R.layout.color_matching_add_device

    private fun createAdapter(): ColorMatchingDeviceSelectAdapter {
        return ColorMatchingDeviceSelectAdapter().apply {
            setViewModel(colorMatchingViewModel)
            setOnCheckListener(this@ColorMatchingAddDeviceFragment::onDevicesSelected)
            setOnSearchClickListener { device, isOn ->
                onDeviceToggled(device, isOn)
            }
        }
    }

    private fun onDevicesSelected(list: List<ColorMatchDevice>) {
        addDeviceViewModel.updateDevices(list)
    }

    /**
     * Switching a device off goes to the unavailable-device flow and leaves the selection alone.
     * Switching it on removes it from the add view model.
     */
    private fun onDeviceToggled(device: ColorMatchDevice, isOn: Boolean) {
        if (!isOn) {
            CctMatchNavigation.onDeviceUnavailable(this@ColorMatchingAddDeviceFragment)
        } else {
            addDeviceViewModel.removeDevice(device)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.apply {
            handler = EventProxy()
            device = addDeviceViewModel
            deviceList.adapter = deviceSelectAdapter
        }

        // Available devices and online mesh keys use different observe helpers, so the two can
        // refresh at different lifecycle points.
        addDeviceViewModel.availableDevices.observeFragmentResumed(this) { list ->
            deviceSelectAdapter.setList(list)
        }

        colorMatchingViewModel.meshKeys.observeFragmentCreated(this) { list ->
            deviceSelectAdapter.updateOnlineDevices(list)
        }
    }

    inner class EventProxy {
        /**
         * Navigates up, then passes the confirmed list to the fragment-scoped view model to save.
         */
        fun onConfirm(list: List<ColorMatchDevice>) {
            navigateBack()
            addDeviceViewModel.saveDevices(list)
        }

        fun onAddDevices(list: List<ColorMatchDevice>) {
            // Not connected: ask the user to reconnect instead of adding the devices.
            if (!colorMatchingViewModel.isStudioConnected()) {
                deviceReconnect.showDisconnectedDialog(
                    onFailure = { navigateBack() },
                )
                return
            }
            // Only devices already in the studio are grouped. With three chosen and two in the
            // studio, the group has two. With none, no group is made.
            val existList = list.filter {
                colorMatchingViewModel.isDeviceInStudio(it)
            }
            // The dialog state gets the full list, not the filtered one.
            colorMatchingViewModel.updateDeviceDialogState(false, list)
            navigateBack()
            if (existList.isNotEmpty()) {
                addDeviceViewModel.createGroup(existList)
            }
        }

        fun onClose() {
            navigateBack()
        }

        fun onLoadingChanged(isLoading: Boolean) {
            // The loading flag is passed straight through as the select-all state.
            deviceSelectAdapter.setAllSelected(isLoading)
        }

        private fun navigateBack() {
            findNavController().navigateUp()
        }
    }
}
