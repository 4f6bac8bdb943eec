/*
 * Holds one scene preset as exchanged in JSON, with each @SerializedName mapping a wire key onto a
 * differently named property. Every parameter has a default, so an instance can be built with no
 * arguments.
 */
package com.dorratec.vega.data.preset.bean

import com.dorratec.vega.data.preset.database.OssFile
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.preset.generateUuid
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated on each construction. Each new instance gets its own generateUuid()
 * result as identification, and time and lastUpdateTime each read the clock separately, so they
 * can differ slightly.
 */
data class ScenePresetBean(
    val name: String = "",
    val type: String = "",
    @SerializedName("studio")
    val sceneKey: List<String> = emptyList(),
    @SerializedName("presets")
    val capacities: List<ScenePreset.DeviceCapacity>? = null,
    @SerializedName("deploycolor")
    val deployColor: DeployColor? = null,
    @SerializedName("oss_c-layout")
    val ossEffectGroup: OssFile? = null,
    @SerializedName("choice")
    val collection: Boolean = false,
    val time: Long = System.currentTimeMillis(),
    @SerializedName("utime")
    val lastUpdateTime: Long = System.currentTimeMillis(),
    @SerializedName("key")
    val identification: String = generateUuid(),
)
