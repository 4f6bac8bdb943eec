package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.CommandResult
import com.dorratec.sdk.device.Rgb
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for one light's RGB value as [red, green, blue]; null when the light did not answer.
 */
internal class RgbValueCallback(
    private val continuation: CancellableContinuation<IntArray?>
) : (CommandResult<Rgb>) -> Unit {

    override fun invoke(result: CommandResult<Rgb>) {
        if (continuation.isActive) {
            val rgb = result.value
            continuation.resume(if (result.isPending) intArrayOf(rgb.red, rgb.green, rgb.blue) else null)
        }
    }
}
