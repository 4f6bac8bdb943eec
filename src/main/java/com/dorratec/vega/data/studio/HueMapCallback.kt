/*
 * Resumes the waiting coroutine, if still active, with a map from each deviceParams entry's
 * deviceId to its value; a repeated id keeps the last value.
 */
package com.dorratec.vega.data.studio

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for a group's hues, keyed by device id.
 */
internal class HueMapCallback(
    private val continuation: CancellableContinuation<Map<Int, Float>>
) : (GroupResult<Float>) -> Unit {

    override fun invoke(result: GroupResult<Float>) {
        if (continuation.isActive) {
            continuation.resume(result.deviceParams.associate { it.deviceId to it.value })
        }
    }
}
