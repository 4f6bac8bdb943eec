/*
 * Holds one saved device preset as a Gson-mapped value: its type code, target device models,
 * capacity, and optional gel, effect, auto effect, sound effect, matched file and dynamic effect
 * payloads. Several properties use shorter JSON keys set by SerializedName, so changing a key
 * changes the stored format.
 */
package com.dorratec.vega.data.preset.bean

import com.google.gson.annotations.SerializedName
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.SoundEffect
import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig
import com.dorratec.vega.data.preset.database.ColorGel
import com.dorratec.vega.data.preset.database.OssFile
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.preset.generateUuid

/**
 * Every parameter has a default, so an instance built without stored values gets the current time
 * for both timestamps and a freshly generated key, while copy() keeps the existing key.
 */
data class DevicePresetBean(
    val name: String = "",
    val type: String = "",
    @SerializedName("models")
    val deviceModels: Set<String> = setOf(),
    val capacity: Capacity? = null,
    @SerializedName("colorGels")
    val colorGel: ColorGel? = null,
    val effect: Effect? = null,
    val autoEffect: AutoFxConfig? = null,
    @SerializedName("se")
    val soundEffect: SoundEffect? = null,
    @SerializedName("oss_em")
    val ossMatchEffect: OssFile? = null,
    @SerializedName("dm")
    val dynamicEffect: Effect? = null,
    @SerializedName("choice")
    val collection: Boolean = false,
    val time: Long = System.currentTimeMillis(),
    @SerializedName("utime")
    val lastUpdateTime: Long = System.currentTimeMillis(),
    @SerializedName("key")
    val identification: String = generateUuid(),
)
