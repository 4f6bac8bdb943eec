package com.dorratec.vega.data.studio

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for a group's switch states, keyed by device id.
 */
internal class EnableMapCallback(
    private val continuation: CancellableContinuation<Map<Int, Boolean>>
) : (GroupResult<Boolean>) -> Unit {

    override fun invoke(result: GroupResult<Boolean>) {
        if (continuation.isActive) {
            continuation.resume(result.deviceParams.associate { it.deviceId to it.value })
        }
    }
}
