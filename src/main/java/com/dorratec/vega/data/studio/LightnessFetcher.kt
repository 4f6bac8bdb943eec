/*
 * Wraps the group-control call in a function object, so it can be passed where a (control,
 * callback) function is expected; invoke only forwards to fetchLightness.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.CommandResult

/**
 * Fetcher for the intensity of every light in a group.
 */
internal object LightnessFetcher : (ExtendedLightControl, (CommandResult<Float>) -> Unit) -> Unit {

    fun fetchLightness(group: ExtendedLightControl, callback: (CommandResult<Float>) -> Unit) {
        group.getInt(group.id, callback)
    }

    override fun invoke(p1: ExtendedLightControl, p2: (CommandResult<Float>) -> Unit) =
        fetchLightness(p1, p2)
}
