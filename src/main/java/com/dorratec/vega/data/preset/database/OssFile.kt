/*
 * Describes a stored file by URL, size and MD5, each defaulting to empty or zero.
 */
package com.dorratec.vega.data.preset.database

import com.google.gson.annotations.SerializedName

data class OssFile(
    @SerializedName("oss_url")
    val url: String = "",
    @SerializedName("oss_size")
    val size: Long = 0,
    @SerializedName("oss_md5")
    val md5: String = ""
)
