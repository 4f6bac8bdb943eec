/*
 * Holds the state for editing a device group: a working list seeded from the loaded devices, and a
 * snapshot of the devices eligible for the group. saveGroup writes a device list under a group key
 * in the repository. removeDevice flashes a device through the device manager.
 */
package com.dorratec.vega.controlcenter.colormatching.devices

import androidx.lifecycle.ViewModel

import com.dorratec.vega.data.studio.DeviceManagerRepository

import colormatch.ColorMatchDevice
import colormatch.ColorMatchingRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ColorMatchingEditGroupViewModel @Inject constructor(
    private val deviceManagerRepository: DeviceManagerRepository,
    private val colorMatchingRepository: ColorMatchingRepository
) : ViewModel() {
    private val _devices = MutableStateFlow(colorMatchingRepository.loadDevices())
    val devices: StateFlow<List<ColorMatchDevice>> = _devices

    // Loaded devices whose key is both known to the device manager and among the visible devices
    val groupDevices = MutableStateFlow(
        colorMatchingRepository.loadDevices().filter {
            // For each loaded device, both key lists are fetched and intersected again, and the
            // device passes only if its key is in both; the result is fixed at construction.
            deviceManagerRepository.getDevices().map { device -> device.key }.intersect(
                colorMatchingRepository.visibleDevices.map { device -> device.deviceKey }.toSet())
                .contains(it.deviceKey)
        }
    ).asStateFlow()

    fun removeDevice(device: ColorMatchDevice) {
        deviceManagerRepository.flashDevice(device.no)
    }

    fun updateDevices(list: List<ColorMatchDevice>) {
        // The list is stored as given, without copyList.
        _devices.value = list
    }

    /**
     * The key selects which group in the repository receives this device list.
     */
    fun saveGroup(key: String, list: List<ColorMatchDevice>) {
        colorMatchingRepository.updateGroupDevices(key, list)
    }
}
