package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.CommandResult
import com.dorratec.vega.data.studio.bean.Ciexy

/**
 * Fetcher for CIE xy values.
 *
 * The CIE xy getter reports a CieXY object, so the callback is adapted
 * to receive a Ciexy object.
 */
internal object CiexyFetcher : (ExtendedLightControl, (CommandResult<Ciexy>) -> Unit) -> Unit {

    fun fetchCiexy(group: ExtendedLightControl, callback: (CommandResult<Ciexy>) -> Unit) {
        // The getter reports a CieXY, so the callback is wrapped to receive a Ciexy instead.
        group.getCieXy(group.id, CiexyCallbackAdapter(callback))
    }

    /**
     * Lets the object be passed wherever a fetcher function is expected.
     */
    override fun invoke(p1: ExtendedLightControl, p2: (CommandResult<Ciexy>) -> Unit) =
        fetchCiexy(p1, p2)
}
