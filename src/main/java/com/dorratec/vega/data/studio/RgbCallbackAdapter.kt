package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.Result2
import com.dorratec.sdk.device.Rgb

/**
 * Adapter class for Rgb getter callback.
 *
 * Transforms a Result2<Rgb> into a Result2<IntArray> holding the
 * red, green and blue components, keeping device id and error code.
 */
internal class RgbCallbackAdapter(
    private val callback: (Result2<IntArray>) -> Unit
) : (Result2<Rgb>) -> Unit {

    /**
     * Called for each result, including failed ones; the device id and error code are copied
     * through unchanged.
     */
    override fun invoke(result: Result2<Rgb>) {
        val rgb = result.value
        // The order is always red, green, blue, e.g. Rgb(255, 128, 0) becomes [255, 128, 0].
        val rgbArray = intArrayOf(rgb.red, rgb.green, rgb.blue)
        callback(Result2(result.deviceId, result.errorCode, rgbArray))
    }
}
