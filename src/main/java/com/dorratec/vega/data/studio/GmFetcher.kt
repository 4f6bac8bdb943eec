package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.CommandResult

/**
 * Fetcher for the GM values of every light in a group.
 */
internal object GmFetcher : (ExtendedLightControl, (CommandResult<Int>) -> Unit) -> Unit {

    fun fetchGm(group: ExtendedLightControl, callback: (CommandResult<Int>) -> Unit) {
        group.getGm(group.id, callback)
    }

    override fun invoke(p1: ExtendedLightControl, p2: (CommandResult<Int>) -> Unit) =
        fetchGm(p1, p2)
}
