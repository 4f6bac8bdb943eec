package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.CommandResult

/**
 * Fetcher for the switch (sleep) state of every light in a group.
 */
internal object EnableFetcher : (ExtendedLightControl, (CommandResult<Boolean>) -> Unit) -> Unit {

    fun fetchEnable(group: ExtendedLightControl, callback: (CommandResult<Boolean>) -> Unit) {
        group.getSleep(group.id, callback)
    }

    override fun invoke(p1: ExtendedLightControl, p2: (CommandResult<Boolean>) -> Unit) =
        fetchEnable(p1, p2)
}
