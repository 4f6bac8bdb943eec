package com.dorratec.vega.data.studio.bean

import com.dorratec.vega.data.base.GsonTypeAdapterFactory
import y9.AdapterBinding

/**
 * Two ShareTeam lists, both bound to GsonTypeAdapterFactory with nullSafe off.
 */
data class ShareTeamResult(
    @AdapterBinding(nullSafe = false, value = GsonTypeAdapterFactory::class)
    var canshare: List<ShareTeam>,
    @AdapterBinding(nullSafe = false, value = GsonTypeAdapterFactory::class)
    var sharing: List<ShareTeam>
)
