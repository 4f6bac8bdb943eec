package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.Result2

/**
 * Fetcher for the hue of every light in a group.
 */
internal object HueFetcher : (ExtendedLightControl, (Result2<Float>) -> Unit) -> Unit {

    fun fetchHue(group: ExtendedLightControl, callback: (Result2<Float>) -> Unit) {
        group.getHue(group.id, callback)
    }

    override fun invoke(p1: ExtendedLightControl, p2: (Result2<Float>) -> Unit) =
        fetchHue(p1, p2)
}
