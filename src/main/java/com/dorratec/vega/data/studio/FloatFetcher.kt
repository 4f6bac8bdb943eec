package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.Result2

/**
 * Fetcher for saturation values.
 */
internal object FloatFetcher : (ExtendedLightControl, (Result2<Float>) -> Unit) -> Unit {

    fun fetchFloat(
        group: ExtendedLightControl,
        callback: (Result2<Float>) -> Unit
    ) {
        // Only the saturation getter is called here, so callers receive saturation values.
        group.getSat(group.id, callback)
    }

    /**
     * Lets the object be passed wherever a fetcher function is expected.
     */
    override fun invoke(p1: ExtendedLightControl, p2: (Result2<Float>) -> Unit) =
        fetchFloat(p1, p2)
}
