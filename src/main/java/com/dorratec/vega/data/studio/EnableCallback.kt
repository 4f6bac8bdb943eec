package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.CommandResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for one light's switch (sleep) state: the value on success, otherwise null.
 */
internal class EnableCallback(
    private val continuation: CancellableContinuation<Boolean?>
) : (CommandResult<Boolean>) -> Unit {

    override fun invoke(result: CommandResult<Boolean>) {
        if (continuation.isActive) {
            continuation.resume(if (result.isPending) result.value else null)
        }
    }
}
