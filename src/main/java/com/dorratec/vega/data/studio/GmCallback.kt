/*
 * Resumes a coroutine waiting on one light's GM read. The light's config supplies the GM range the
 * value is checked against.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.CommandResult
import com.dorratec.vega.data.device.bean.notNullIntRange
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.IDevice
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for one light's GM value; a value outside the light's GM range counts as unknown.
 */
internal class GmCallback(
    private val continuation: CancellableContinuation<Int?>,
    private val device: IDevice,
    private val repository: DeviceManagerRepository
) : (CommandResult<Int>) -> Unit {

    override fun invoke(result: CommandResult<Int>) {
        if (continuation.isActive) {
            // A DeviceEntity carries its own config; any other IDevice is looked up by key, and
            // without a config the range is notNullIntRange.
            val setting = (device as? DeviceEntity) ?: repository.findDeviceByKey(device.key)
            val range = setting?.config?.gmRange ?: notNullIntRange
            // Null unless isPending is true and the value lies in the range.
            continuation.resume(if (result.isPending && result.value in range) result.value else null)
        }
    }
}
