package com.dorratec.vega.data.studio

import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.IDevice
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for a group's GM values, keyed by device id; only values in the GM range of the
 * group's first device are kept.
 */
internal class GmMapCallback(
    private val continuation: CancellableContinuation<Map<Int, Int>>,
    private val repository: DeviceManagerRepository,
    private val device: IDevice
) : (GroupResult<Int>) -> Unit {

    override fun invoke(result: GroupResult<Int>) {
        if (continuation.isActive) {
            val gmRange = repository.getFirstDeviceInGroup(device as GroupEntity)?.config?.gmRange
            val map = result.deviceParams.associate { it.deviceId to it.value }
            continuation.resume(map.filterValues { gmRange != null && it in gmRange })
        }
    }
}
