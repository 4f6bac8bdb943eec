package com.dorratec.vega.data.studio

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for RGB map retrieval.
 *
 * Resumes the continuation with the RGB values of a group result, keyed by device id,
 * as long as the continuation is still active.
 */
internal class RgbMapCallback(
    private val continuation: CancellableContinuation<Map<Int, IntArray>>
) : (GroupResult<IntArray>) -> Unit {

    override fun invoke(result: GroupResult<IntArray>) {
        // The check skips resuming when the continuation was already cancelled or resumed.
        if (continuation.isActive) {
            // If a device id appears twice, the later value wins in the map.
            val map = result.deviceParams.associate { it.deviceId to it.value }
            continuation.resume(map)
        }
    }
}
