/*
 * Bridges the SDK getter's CieXY callback to a Ciexy callback; CiexyFetcher wraps its callback in
 * this class before calling getCieXy.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ColorSpace
import com.dorratec.sdk.device.CieXY
import com.dorratec.sdk.device.CommandResult
import com.dorratec.vega.data.studio.bean.Ciexy
import com.dorratec.vega.data.studio.bean.Color

/**
 * Adapter class for CieXY getter callback.
 *
 * Transforms a CommandResult<CieXY> into a CommandResult<Ciexy>, keeping device id and error code.
 */
internal class CiexyCallbackAdapter(
    private val callback: (CommandResult<Ciexy>) -> Unit
) : (CommandResult<CieXY>) -> Unit {

    override fun invoke(result: CommandResult<CieXY>) {
        // The value is converted whatever the error code, unlike CiexyCallback, which checks
        // isPending first.
        val cieXY = result.value
        val aName = when (cieXY.colorSpace) {
            ColorSpace.BT709 -> "BT.709"
            ColorSpace.A_GAMUT -> "A.GAMUT"
            ColorSpace.DCI_P3 -> "DCI-P3"
        }
        // Color gets zeros for its three leading arguments, so only the space name, x and y come
        // from the reading.
        val ciexy = Ciexy(
            color = Color(0, 0, 0, space = aName),
            x = cieXY.x,
            y = cieXY.y
        )
        callback(CommandResult(result.deviceId, result.errorCode, ciexy))
    }
}
