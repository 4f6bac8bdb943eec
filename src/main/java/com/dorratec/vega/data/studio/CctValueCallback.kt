package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.CommandResult
import com.dorratec.vega.data.device.bean.notNullIntRange
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.IDevice
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for CCT value retrieval.
 *
 * Resumes the continuation with the CCT value if it lies in the device's standard
 * CCT range, otherwise with null.
 */
internal class CctValueCallback(
    private val continuation: CancellableContinuation<Int?>,
    private val device: IDevice,
    private val repository: DeviceManagerRepository
) : (CommandResult<Int>) -> Unit {

    override fun invoke(result: CommandResult<Int>) {
        if (continuation.isActive) {
            // A DeviceEntity supplies its own config; otherwise the repository is searched by key,
            // which may return null.
            val groupSetting = (device as? DeviceEntity)
                ?: repository.findDeviceByKey(device.key)
            // With no config or no standard range, notNullIntRange is used as the fallback bound.
            val range = groupSetting?.config?.cctStdRange ?: notNullIntRange
            val cctOrNull: Int? = when {
                // The value is kept only when isPending is true and it lies within the range;
                // otherwise the result is null.
                result.isPending && result.value in range -> result.value
                else -> null
            }
            continuation.resume(cctOrNull)
        }
    }
}
