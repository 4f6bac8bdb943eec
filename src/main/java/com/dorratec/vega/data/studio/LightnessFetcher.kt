package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.Result2

/**
 * Fetcher for the intensity of every light in a group.
 */
internal object LightnessFetcher : (ExtendedLightControl, (Result2<Float>) -> Unit) -> Unit {

    fun fetchLightness(group: ExtendedLightControl, callback: (Result2<Float>) -> Unit) {
        group.getInt(group.id, callback)
    }

    override fun invoke(p1: ExtendedLightControl, p2: (Result2<Float>) -> Unit) =
        fetchLightness(p1, p2)
}
