/*
 * Asks an ExtendedLightControl for its CCT through getCct, passing the control's own id, and hands
 * the CommandResult to the callback unchanged.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.CommandResult

/**
 * Fetcher for CCT (Correlated Color Temperature) values.
 */
internal object CctFetcher : (ExtendedLightControl, (CommandResult<Int>) -> Unit) -> Unit {

    fun fetchCct(
        group: ExtendedLightControl,
        callback: (CommandResult<Int>) -> Unit
    ) {
        group.getCct(group.id, callback)
    }

    /**
     * Lets the object be passed wherever a fetcher function is expected.
     */
    override fun invoke(p1: ExtendedLightControl, p2: (CommandResult<Int>) -> Unit) =
        fetchCct(p1, p2)
}
