package com.dorratec.vega.data.studio

import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.IDevice
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for a group's intensities, keyed by device id; only values in the lightness range of
 * the group's first device are kept.
 */
internal class LightnessMapCallback(
    private val continuation: CancellableContinuation<Map<Int, Float>>,
    private val repository: DeviceManagerRepository,
    private val device: IDevice
) : (GroupResult<Float>) -> Unit {

    override fun invoke(result: GroupResult<Float>) {
        if (continuation.isActive) {
            val range = repository.getFirstDeviceInGroup(device as GroupEntity)?.config?.lightnessRange
            val map = result.deviceParams.associate { it.deviceId to it.value }
            continuation.resume(map.filterValues { range != null && it in range })
        }
    }
}
