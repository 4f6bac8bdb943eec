package com.dorratec.vega.data.studio

import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.IDevice
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for CCT map retrieval.
 *
 * Filters results to only include devices with CCT values in the
 * group device's standard CCT range.
 */
internal class CctMapCallback(
    private val continuation: CancellableContinuation<Map<Int, Int>>,
    private val repository: DeviceManagerRepository,
    private val device: IDevice
) : (GroupResult<Int>) -> Unit {

    override fun invoke(result: GroupResult<Int>) {
        if (continuation.isActive) {
            // Standard CCT range of the group's device, if known
            val groupSetting = repository.getFirstDeviceInGroup(device as GroupEntity)
            // This range is null when the group has no first device or no config.
            val cctStdRange = groupSetting?.config?.cctStdRange

            // If a device id appears twice, the later value wins before filtering.
            val map = result.deviceParams.associate { it.deviceId to it.value }

            // Keep only values within the standard CCT range
            val filteredMap = mutableMapOf<Int, Int>()
            for ((key, value) in map) {
                when (value) {
                    in (cctStdRange ?: continue) -> {
                        filteredMap[key] = value
                    }
                }
            }

            // The continuation is resumed even when the filtered map is empty.
            continuation.resume(filteredMap)
        }
    }
}
