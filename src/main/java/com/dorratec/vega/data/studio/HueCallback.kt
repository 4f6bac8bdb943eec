package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.CommandResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for one light's hue, in whole degrees; null when the light did not answer.
 */
internal class HueCallback(
    private val continuation: CancellableContinuation<Int?>
) : (CommandResult<Float>) -> Unit {

    override fun invoke(result: CommandResult<Float>) {
        if (continuation.isActive) {
            continuation.resume(if (result.isPending) result.value.toInt() else null)
        }
    }
}
