/*
 * Stores one scene preset as a Room row and a Gson object; Gson uses short JSON keys such as
 * "presets" and "utime", while Room keeps the property names except for light_mode.
 */
package com.dorratec.vega.data.preset.database

import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.preset.bean.DeployColor
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.preset.generateUuid

import kotlinx.parcelize.Parcelize

@Entity
data class ScenePreset(
    override val userKey: String,
    override val name: String,
    @ColumnInfo("light_mode")
    override val lightMode: LightMode,
    val sceneKey: String,
    @SerializedName("presets")
    val capacities: List<DeviceCapacity>? = null,
    @SerializedName("deploycolor")
    val deployColor: DeployColor? = null,
    @SerializedName("effectgroup")
    val effectGroup: EffectGroup? = null,
    @SerializedName("oss_effectgroup")
    val ossEffectGroup: OssFile? = null,
    override val time: Long = System.currentTimeMillis(),
    @SerializedName("utime") override val lastUpdateTime: Long = System.currentTimeMillis(),
    @SerializedName("key") override val identification: String = generateUuid(),
    @PrimaryKey(true) override val id: Long = 0L
) : Preset {

    /**
     * copy changes only the name, so id, identification and both timestamps carry over.
     */
    override fun rename(name: String): Preset = copy(name = name)

    /**
     * Pairs a capacity with an optional device key, which Gson names "device".
     */
    @Parcelize
    data class DeviceCapacity(
        val capacity: Capacity,
        @SerializedName("device") val deviceKey: String? = null
    ) : Parcelable
}
