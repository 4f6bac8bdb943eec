package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.CommandResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for receiving a single float-type property value.
 *
 * Resumes the continuation with the value, or with null otherwise,
 * as long as the continuation is still active.
 */
internal class FloatValueCallback(
    private val continuation: CancellableContinuation<Float?>
) : (CommandResult<Float>) -> Unit {

    override fun invoke(result: CommandResult<Float>) {
        // The check skips resuming when the continuation is inactive, so a late callback does
        // nothing.
        if (continuation.isActive) {
            // The value is passed on only when isPending is true; in every other case the result
            // is null.
            continuation.resume(if (result.isPending) result.value else null)
        }
    }
}
