/*
 * Gson model pairing one term document's md5 with its viewUrl.
 */
package com.dorratec.vega.privacy

import com.google.gson.annotations.SerializedName

data class ItemInfo(
    @SerializedName("md5")
    val md5: String,
    @SerializedName("viewUrl")
    val url: String
)
