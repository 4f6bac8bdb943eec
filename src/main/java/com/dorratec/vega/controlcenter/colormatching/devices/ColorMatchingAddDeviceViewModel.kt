/*
 * Holds the state for adding color-matching devices: a working device list that the caller
 * replaces through updateDevices, and a snapshot of loaded devices that are not yet visible.
 * Saving devices and creating a group both write straight to the color-matching repository.
 * removeDevice only asks the device manager to flash a device by its number.
 */
package com.dorratec.vega.controlcenter.colormatching.devices

import androidx.lifecycle.ViewModel

import extensions.copyList

import colormatch.ColorMatchDevice
import colormatch.ColorMatchGroup
import colormatch.ColorMatchingRepository

import com.dorratec.vega.data.studio.DeviceManagerRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ColorMatchingAddDeviceViewModel @Inject constructor(
    private val deviceManagerRepository: DeviceManagerRepository,
    private val colorMatchingRepository: ColorMatchingRepository
) : ViewModel() {

    private val _devices = MutableStateFlow<List<ColorMatchDevice>>(emptyList())
    val devices: StateFlow<List<ColorMatchDevice>> = _devices

    // Loaded devices whose key is not yet among the visible devices
    val availableDevices = MutableStateFlow(
        colorMatchingRepository.loadDevices().filterNot {
            // The visible keys are mapped again for each loaded device, and the filter runs once
            // at construction, so later repository changes never reach this flow.
            colorMatchingRepository.visibleDevices.map { device -> device.deviceKey }
                .contains(it.deviceKey)
        }
    ).asStateFlow()

    fun saveDevices(deviceList: List<ColorMatchDevice>) {
        colorMatchingRepository.addDevices(deviceList)
    }

    fun createGroup(list: List<ColorMatchDevice>) {
        // The group name comes from the repository's nextGroupName, and the given list becomes the
        // group's devices as passed.
        val newGroup = ColorMatchGroup(
            name = colorMatchingRepository.nextGroupName(),
            devices = list
        )
        colorMatchingRepository.addGroup(newGroup)
    }

    fun removeDevice(device: ColorMatchDevice) {
        // This only triggers a flash through the device manager, using the device's number; no
        // list here changes.
        deviceManagerRepository.flashDevice(device.no)
    }

    fun updateDevices(list: List<ColorMatchDevice>) {
        // Setting a new value replaces the whole list, so collectors of devices receive the result
        // of copyList.
        _devices.value = list.copyList()
    }
}
