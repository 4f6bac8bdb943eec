package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.Result2
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for one light's hue, in whole degrees; null when the light did not answer.
 */
internal class HueCallback(
    private val continuation: CancellableContinuation<Int?>
) : (Result2<Float>) -> Unit {

    override fun invoke(result: Result2<Float>) {
        if (continuation.isActive) {
            continuation.resume(if (result.isPending) result.value.toInt() else null)
        }
    }
}
