/*
 * Completes a suspended coroutine with one CIE xy reading: the CieXY becomes a Ciexy whose Color
 * holds zeros plus the color-space name, or null when isPending is false.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ColorSpace
import com.dorratec.sdk.device.CieXY
import com.dorratec.sdk.device.CommandResult
import com.dorratec.vega.data.studio.bean.Ciexy
import com.dorratec.vega.data.studio.bean.Color
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callback for receiving CIE xy values.
 *
 * Resumes the continuation with the converted Ciexy value, or with null otherwise.
 */
internal class CiexyCallback(
    private val continuation: CancellableContinuation<Ciexy?>
) : (CommandResult<CieXY>) -> Unit {

    override fun invoke(result: CommandResult<CieXY>) {
        // Does nothing once the continuation has been cancelled or completed.
        if (continuation.isActive) {
            val cieXY: Ciexy? = if (result.isPending) {
                val value = result.value
                // The when has no else branch, so it must cover every ColorSpace value; for
                // example, DCI_P3 gives the name "DCI-P3", and a new constant stops this from
                // compiling.
                val aName = when (value.colorSpace) {
                    ColorSpace.BT709 -> "BT.709"
                    ColorSpace.A_GAMUT -> "A.GAMUT"
                    ColorSpace.DCI_P3 -> "DCI-P3"
                }
                Ciexy(
                    color = Color(0, 0, 0, space = aName),
                    x = value.x,
                    y = value.y
                )
            } else null
            continuation.resume(cieXY)
        }
    }
}
