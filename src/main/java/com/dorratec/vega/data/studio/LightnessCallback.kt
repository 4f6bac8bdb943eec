/*
 * Resumes a waiting coroutine, only while it is active, with one light's lightness reply or null,
 * checking the value against a range that is looked up on each call.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.CommandResult
import com.dorratec.vega.data.device.bean.notNullFloatRange
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.IDevice
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for one light's intensity; a value outside the light's lightness range counts as
 * unknown.
 */
internal class LightnessCallback(
    private val continuation: CancellableContinuation<Float?>,
    private val device: IDevice,
    private val repository: DeviceManagerRepository
) : (CommandResult<Float>) -> Unit {

    override fun invoke(result: CommandResult<Float>) {
        if (continuation.isActive) {
            // A DeviceEntity carries its own config; any other IDevice is looked up in the
            // repository by key, and that lookup may find nothing.
            val setting = (device as? DeviceEntity) ?: repository.findDeviceByKey(device.key)
            val range = setting?.config?.lightnessRange ?: notNullFloatRange
            continuation.resume(if (result.isPending && result.value in range) result.value else null)
        }
    }
}
