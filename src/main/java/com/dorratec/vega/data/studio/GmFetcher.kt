package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.Result2

/**
 * Fetcher for the GM values of every light in a group.
 */
internal object GmFetcher : (ExtendedLightControl, (Result2<Int>) -> Unit) -> Unit {

    fun fetchGm(group: ExtendedLightControl, callback: (Result2<Int>) -> Unit) {
        group.getGm(group.id, callback)
    }

    override fun invoke(p1: ExtendedLightControl, p2: (Result2<Int>) -> Unit) =
        fetchGm(p1, p2)
}
