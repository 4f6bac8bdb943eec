/*
 * Keeps the in-memory color-matching state in three lists: single devices, groups, and the shown
 * list, which holds single devices plus the members of each group. Adding a batch or a group also
 * publishes it on one of two replaying flows. refreshDevices rebuilds the device list and the
 * shown list from a fresh studio list through mergeDevices, which calls updateGroupDevices to
 * rebuild each group's members. The lists are plain mutable lists with no locking of their own.
 */
package colormatch

import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.bean.DeviceEntity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ColorMatchingRepository @Inject constructor(
    private val deviceManager: DeviceManagerRepository,
) {

    // Device list
    private val devices = mutableListOf<ColorMatchDevice>()
    /**
     * Groups are matched by object equality in removeDevices but by groupKey in
     * updateGroupDevices.
     */
    private val groups = mutableListOf<ColorMatchGroup>()

    /**
     * Shown entries are matched by deviceKey whenever they are removed or replaced.
     */
    private val displayedDevices = mutableListOf<ColorMatchDevice>()

    /**
     * Returns the live backing list, not a copy, so later changes show through.
     */
    val visibleDevices: List<ColorMatchDevice>
        get() = displayedDevices

    /**
     * With a replay of one and DROP_OLDEST, tryEmit never fails, and a new collector gets the last
     * emitted value at once.
     */
    private val devicesFlowMutable = MutableSharedFlow<List<ColorMatchDevice>>(1, 0, BufferOverflow.DROP_OLDEST)
    val devicesFlow: SharedFlow<List<ColorMatchDevice>> = devicesFlowMutable

    private val groupFlowMutable = MutableSharedFlow<ColorMatchGroup?>(1, 0, BufferOverflow.DROP_OLDEST)
    val groupFlow: SharedFlow<ColorMatchGroup?> = groupFlowMutable

    /**
     * Emits only the batch just added, not the whole device list.
     */
    fun addDevices(deviceList: List<ColorMatchDevice>) {
        devicesFlowMutable.tryEmit(deviceList)
        devices.addAll(deviceList)
        // 列表展示所有设备
        displayedDevices.addAll(deviceList)
    }

    /**
     * The group's members go into the shown list but not into devices.
     */
    fun addGroup(group: ColorMatchGroup) {
        groupFlowMutable.tryEmit(group)
        groups.add(group)
        displayedDevices.addAll(group.devices)
    }

    /**
     * Emitting an empty list and null lets collectors see the cleared state.
     */
    fun clearAll() {
        devices.clear()
        groups.clear()
        displayedDevices.clear()
        resetFlows()
    }

    fun resetFlows() {
        devicesFlowMutable.tryEmit(emptyList())
        groupFlowMutable.tryEmit(null)
    }

    /**
     * Compares by deviceKey, so a rebuilt copy of a member still counts; a null group contains
     * nothing.
     */
    fun isDeviceInGroup(group: ColorMatchGroup?, device: ColorMatchDevice): Boolean {
        return (group?.devices ?: emptyList())
            .map { it.deviceKey }
            .contains(device.deviceKey)
    }

    /**
     * One-based and zero-padded to two digits: 0 groups gives 01, 9 gives 10, 99 gives 100.
     */
    fun nextGroupName(): String {
        val index = groups.size + 1
        return if (index < 10) "0$index" else "$index"
    }

    fun loadDevices(): List<ColorMatchDevice> =
        deviceManager.getDevices()
            .map { it.toColorMatchDevice() }

    /**
     * Removing a group also drops its members' keys from the shown list, even if a single device
     * shares that key.
     */
    fun removeDevices(
        deviceList: List<ColorMatchDevice>,
        groupList: List<ColorMatchGroup>
    ) {
        val deviceKeysInGroups = groupList.flatMap { it.devices }.map { it.deviceKey }
        val deviceKeys = deviceList.map { it.deviceKey }

        devices.removeAll { it.deviceKey in deviceKeys }
        groups.removeAll(groupList)

        displayedDevices.removeAll { it.deviceKey in deviceKeys }
        displayedDevices.removeAll { it.deviceKey in deviceKeysInGroups }
    }

    fun setDevices(list: List<ColorMatchDevice>) {
        devices.clear()
        devices.addAll(list)
    }

    fun setGroups(list: List<ColorMatchGroup>) {
        groups.clear()
        groups.addAll(list)
    }

    fun setDisplayedDevices(list: List<ColorMatchDevice>) {
        displayedDevices.clear()
        displayedDevices.addAll(list)
    }

    /**
     * Each merge result is a new list, built before the setter clears the old contents.
     */
    fun refreshDevices(studioDevices: List<DeviceEntity>) {
        setDevices(mergeDevices(studioDevices, devices) as MutableList<ColorMatchDevice>)
        setDisplayedDevices(mergeDevices(studioDevices, displayedDevices) as MutableList<ColorMatchDevice>)
    }

    /**
     * If no group has this key, nothing is removed, but the new list is still added. Example:
     * members [A, B] replaced by [A] removes A and B from the shown list, then re-adds A.
     */
    fun updateGroupDevices(groupKey: String, list: List<ColorMatchDevice>) {
        val group = groups.find { it.groupKey == groupKey }
        // Remove all devices from displayedDevices that are in the group
        displayedDevices.removeAll { isDeviceInGroup(group, it) }
        // Add all devices from the list to displayedDevices
        displayedDevices.addAll(list)
        group?.let {
            it.devices = list
            // An emptied group loses both its CCT and HSI points (codes 1 and 2).
            if (list.isEmpty()) {
                it.resetByCode(1)
                it.resetByCode(2)
            }
        }
    }

    /**
     * Single devices are rebuilt from their studio entry. Each group's members are rebuilt from
     * studio entries with matching keys, and a group left empty is dropped. Example: group [A, B]
     * with studio list [A, C] is kept with only A.
     */
    fun mergeDevices(studioDevices: List<DeviceEntity>, devices: List<IColorMatchingDevice>): List<IColorMatchingDevice> {
        val validKeys = studioDevices.map { it.key }
        // Single devices that are no longer in the studio list are dropped.
        val filteredDevices = devices.filter { !it.isGroup && !validKeys.contains(it.key) }
        return devices.minus(filteredDevices.toSet()).mapNotNull { it ->
            if (!it.isGroup) {
                // Device branch: map the matching studio device.
                val matched = studioDevices.find { sd -> sd.key == it.key }
                    // Carry over the ranges from the previous state.
                    ?.toColorMatchDevice()
                    ?.apply {
                        cctPoint = it.cctPoint
                        hsiPoint = it.hsiPoint
                    }
                // Return device if mapped; else null.
                matched
            } else {
                // Group branch: update group devices.
                val group = it as ColorMatchGroup
                if (group.devices.isNotEmpty()) {
                    // Calculate valid device keys in this group.
                    val groupDeviceKeys = group.devices.map { gd -> gd.deviceKey }
                    // Filter studio devices that belong to this group.
                    val groupStudioDevices = studioDevices
                        .filter { sd -> groupDeviceKeys.contains(sd.key) }
                        .map { sd ->
                            sd.toColorMatchDevice()
                        }
                        // Apply state transfers from original devices.
                        .onEach { ml ->
                            val matchedDevice = group.devices.find { filtered ->
                                filtered.deviceKey == ml.deviceKey }
                            ml.cctPoint = matchedDevice?.cctPoint
                            ml.hsiPoint = matchedDevice?.hsiPoint
                        }
                    // Update group with ml devices.
                    updateGroupDevices(group.groupKey, groupStudioDevices)
                }
                // Return group if devices list is not empty; else null.
                if (group.devices.isNotEmpty()) group else null
            }
        }
    }
}
