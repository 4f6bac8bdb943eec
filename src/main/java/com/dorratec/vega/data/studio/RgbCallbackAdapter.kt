package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.CommandResult
import com.dorratec.sdk.device.Rgb

/**
 * Adapter class for Rgb getter callback.
 *
 * Transforms a CommandResult<Rgb> into a CommandResult<IntArray> holding the
 * red, green and blue components, keeping device id and error code.
 */
internal class RgbCallbackAdapter(
    private val callback: (CommandResult<IntArray>) -> Unit
) : (CommandResult<Rgb>) -> Unit {

    /**
     * Called for each result, including failed ones; the device id and error code are copied
     * through unchanged.
     */
    override fun invoke(result: CommandResult<Rgb>) {
        val rgb = result.value
        // The order is always red, green, blue, e.g. Rgb(255, 128, 0) becomes [255, 128, 0].
        val rgbArray = intArrayOf(rgb.red, rgb.green, rgb.blue)
        callback(CommandResult(result.deviceId, result.errorCode, rgbArray))
    }
}
