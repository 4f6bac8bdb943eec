package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.CommandResult

/**
 * Fetcher for RGB values.
 *
 * The RGB getter reports an Rgb object, so the callback is adapted to
 * receive the red, green and blue components as an int array.
 */
internal object RgbFetcher : (ExtendedLightControl, (CommandResult<IntArray>) -> Unit) -> Unit {

    /**
     * The getter reports an Rgb, so the callback is wrapped to receive an int array of red, green
     * and blue instead.
     */
    fun fetchRgb(group: ExtendedLightControl, callback: (CommandResult<IntArray>) -> Unit) {
        group.getRgb(group.id, RgbCallbackAdapter(callback))
    }

    /**
     * Lets the object be passed wherever a fetcher function is expected.
     */
    override fun invoke(p1: ExtendedLightControl, p2: (CommandResult<IntArray>) -> Unit) =
        fetchRgb(p1, p2)
}
