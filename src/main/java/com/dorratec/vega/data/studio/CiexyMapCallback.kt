/*
 * Resumes a coroutine waiting for a group's colour coordinates with a map from device id to Ciexy
 * value.
 */
package com.dorratec.vega.data.studio

import com.dorratec.vega.data.studio.bean.Ciexy
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for a group's colour coordinates, keyed by device id.
 */
internal class CiexyMapCallback(
    private val continuation: CancellableContinuation<Map<Int, Ciexy>>
) : (GroupResult<Ciexy>) -> Unit {

    override fun invoke(result: GroupResult<Ciexy>) {
        // Skips a cancelled or already resumed continuation; a repeated device id keeps its last
        // value.
        if (continuation.isActive) {
            continuation.resume(result.deviceParams.associate { it.deviceId to it.value })
        }
    }
}
