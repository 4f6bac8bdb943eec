/*
 * Holds teams in two lists, canshare and sharing. Each list is deserialized through
 * GsonTypeAdapterFactory with nullSafe off, so that adapter receives nulls itself.
 */
package com.dorratec.vega.data.studio.bean

import com.dorratec.vega.data.base.GsonTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter

data class ShareTeamResult(
    @JsonAdapter(nullSafe = false, value = GsonTypeAdapterFactory::class)
    var canshare: List<ShareTeam>,
    @JsonAdapter(nullSafe = false, value = GsonTypeAdapterFactory::class)
    var sharing: List<ShareTeam>
)
