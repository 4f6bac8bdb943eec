package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.CommandResult

/**
 * Fetcher for the hue of every light in a group.
 */
internal object HueFetcher : (ExtendedLightControl, (CommandResult<Float>) -> Unit) -> Unit {

    fun fetchHue(group: ExtendedLightControl, callback: (CommandResult<Float>) -> Unit) {
        group.getHue(group.id, callback)
    }

    override fun invoke(p1: ExtendedLightControl, p2: (CommandResult<Float>) -> Unit) =
        fetchHue(p1, p2)
}
