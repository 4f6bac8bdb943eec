/*
 * Holds one firmware release as sent in JSON: version strings, download URL, md5 checksum, size,
 * update-mode flags, model data, release notes and upgrade tips. Each JSON-backed property carries
 * @Expose and @SerializedName with a key equal to its own name. localFirmwarePath has no JSON
 * annotations and defaults to null, so it can only be set from Kotlin code, such as the
 * constructor or copy().
 */
package com.dorratec.vega.data.upgrade.bean

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * filesize and releaseDate stay raw strings, and versionJSON is a list of strings. Nothing is
 * parsed or checked here, so callers must convert or validate these values themselves.
 */
data class FirmwareBean(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("version") val version: String = "",
    @Expose @SerializedName("iversion") val iversion: String?,
    @Expose @SerializedName("fileURL") val fileURL: String = "",
    @Expose @SerializedName("md5") val md5: String = "",
    @Expose @SerializedName("filesize") val filesize: String = "",
    @Expose @SerializedName("forceUpdate") val forceUpdate: Boolean = false,
    @Expose @SerializedName("otaUpdate") val otaUpdate: Boolean = false,
    @Expose @SerializedName("usbUpdate") val usbUpdate: Boolean = false,
    @Expose @SerializedName("publishStatus") val publishStatus: Int?,
    @Expose @SerializedName("hasPopup") val hasPopup: Int?,
    @Expose @SerializedName("releaseDate") val releaseDate: String?,
    @Expose @SerializedName("title") val title: String = "",
    @Expose @SerializedName("iconUrl") val iconUrl: String?,
    @Expose @SerializedName("model") val model: String = "",
    @Expose @SerializedName("genneration") val genneration: String = "",
    @Expose @SerializedName("specification") val specification: String = "",
    @Expose @SerializedName("code") val code: Int?,
    @Expose @SerializedName("needUpdate") val needUpdate: Boolean = false,
    @Expose @SerializedName("versionJSON") val versionJSON: List<String>?,
    @Expose @SerializedName("notice") val notice: String?,
    @Expose @SerializedName("releaseNotes") val releaseNotes: String = "",
    @Expose @SerializedName("beforeUpgradeTip") val beforeUpgradeTip: String?,
    @Expose @SerializedName("afterUpgradeTip") val afterUpgradeTip: String?,
    @Expose @SerializedName("identifier") val identifier: String?,
    val localFirmwarePath: String? = null,
)
