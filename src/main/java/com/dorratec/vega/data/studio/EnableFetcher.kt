package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.Result2

/**
 * Fetcher for the switch (sleep) state of every light in a group.
 */
internal object EnableFetcher : (ExtendedLightControl, (Result2<Boolean>) -> Unit) -> Unit {

    fun fetchEnable(group: ExtendedLightControl, callback: (Result2<Boolean>) -> Unit) {
        group.getSleep(group.id, callback)
    }

    override fun invoke(p1: ExtendedLightControl, p2: (Result2<Boolean>) -> Unit) =
        fetchEnable(p1, p2)
}
