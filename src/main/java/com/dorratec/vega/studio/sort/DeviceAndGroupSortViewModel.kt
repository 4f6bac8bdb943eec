/*
 * Keeps the device and group order of the selected studio for a sorting screen. Studio updates
 * from the store are combined with in-memory lists of keys, so each list of DeviceAndGroupSortUi
 * it emits follows the order of those keys. The screen reorders a mutable list with moveItem and
 * reports the resulting keys through the update methods. It then calls saveSort, which re-sorts
 * the stored studio by the same keys.
 */
package com.dorratec.vega.studio.sort

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.studio.StudioStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceAndGroupSortViewModel @Inject constructor(
    private val repository: StudioStore,
) : ViewModel() {

    /**
     * Null studios are dropped, so the item flows emit only once a studio exists.
     */
    private val studioFlow = repository.observeStudio()
        .filterNotNull()

    private val devicesFlow = studioFlow
        .map { it.devices }
        .distinctUntilChanged()

    /**
     * Seeded once from the studio selected at construction; later store changes do not reset it.
     */
    private val deviceSortKeys = MutableStateFlow(
        repository.getSelectedStudio()?.devices?.map { it.key } ?: emptyList()
    )

    /**
     * A key missing from sortKeys gets index -1, so such devices sort ahead of all listed ones;
     * sortedWith is stable, so ties keep store order.
     */
    val deviceItems = combine(deviceSortKeys, devicesFlow) { sortKeys, devices ->
        devices
            .map { DeviceAndGroupSortUi(it.key, it.no, it.alias, it.config.enableSearch) }
            .sortedWith(compareBy { sortKeys.indexOf(it.key) })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val groupSortKeys = MutableStateFlow(
        repository.getSelectedStudio()?.groups?.map { it.key } ?: emptyList()
    )

    val groupItems = combine(groupSortKeys, studioFlow) { sortKeys, studio ->
        studio.groups.asSequence()
            .map {
                // A group counts as searchable if any of its member devices has search enabled; a
                // group with no devices gives false.
                val devices = studio.devices.filter { device ->
                    it.devices.contains(device.key)
                }

                DeviceAndGroupSortUi(
                    key = it.key,
                    no = it.no,
                    name = it.name,
                    searchSupport = devices.any { device -> device.config.enableSearch },
                )
            }
            .sortedWith(compareBy { sortKeys.indexOf(it.key) })
            .toList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun getStudio() = repository.getSelectedStudio()

    // Shifts the items between from and to by one place and puts the moved item at to.
    fun moveItem(list: MutableList<DeviceAndGroupSortUi>, from: Int, to: Int) {
        // Out-of-range indexes leave the list unchanged instead of throwing.
        if (from < 0 || to < 0 || from >= list.size || to >= list.size) return
        val item = list[from]
        if (from < to) {
            for (i in from until to) {
                list[i] = list[i + 1]
            }
        } else {
            // Moving from 3 to 1 copies index 2 into 3 and index 1 into 2, then the saved item is
            // written into 1.
            for (i in from downTo to + 1) {
                list[i] = list[i - 1]
            }
        }
        list[to] = item
    }

    fun saveSort() {
        viewModelScope.launch {
            repository.getSelectedStudio()?.let { studio ->
                val newDevices = studio.devices.sortedWith(
                    compareBy { deviceSortKeys.value.indexOf(it.key) }
                )
                val newGroups = studio.groups.sortedWith(
                    compareBy { groupSortKeys.value.indexOf(it.key) }
                )
                // Nothing is written when both sorted lists equal the current ones.
                if (newDevices != studio.devices || newGroups != studio.groups) {
                    val newStudio = studio.updateDeviceAndGroup(
                        devices = newDevices,
                        groups = newGroups
                    )
                    repository.deleteStudio(newStudio)
                }
            }
        }
    }

    fun updateDeviceSortKeys(sortKeys: List<String>) {
        deviceSortKeys.value = sortKeys
    }

    fun updateGroupSortKeys(sortKeys: List<String>) {
        groupSortKeys.value = sortKeys
    }
}
