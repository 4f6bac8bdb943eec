/*
 * Reads a float property from an ExtendedLightControl through getSat, using the control's own id,
 * and hands the CommandResult straight to the callback.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.CommandResult

/**
 * Fetcher for saturation values.
 */
internal object FloatFetcher : (ExtendedLightControl, (CommandResult<Float>) -> Unit) -> Unit {

    fun fetchFloat(
        group: ExtendedLightControl,
        callback: (CommandResult<Float>) -> Unit
    ) {
        group.getSat(group.id, callback)
    }

    /**
     * Makes the object usable as a fetcher function.
     */
    override fun invoke(p1: ExtendedLightControl, p2: (CommandResult<Float>) -> Unit) =
        fetchFloat(p1, p2)
}
