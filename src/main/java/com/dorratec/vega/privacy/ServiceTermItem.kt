/*
 * Gson model holding one term document's ItemInfo for each of zh_cn, zh_tw and en.
 */
package com.dorratec.vega.privacy

import com.google.gson.annotations.SerializedName

data class ServiceTermItem(
    @SerializedName("zh_cn")
    val zhCN: ItemInfo,
    @SerializedName("zh_tw")
    val zhTW: ItemInfo,
    @SerializedName("en")
    val en: ItemInfo
)
