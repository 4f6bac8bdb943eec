/*
 * Holds a share code and time, read from JSON keys share_code and share_time.
 */
package com.dorratec.vega.data.team.bean.request

import com.google.gson.annotations.SerializedName

data class ShareCode(
    @SerializedName("share_code")
    val shareCode: Int = 0,
    @SerializedName("share_time")
    val shareTime: String = ""
)
