/*
 * Stores a user preset as a Room entity that Gson also serializes, with several properties written
 * under short JSON keys instead of their own names. Each preset carries a light mode and the set
 * of device models it targets. Its optional gel, effect, sound, match and dynamic payloads all
 * default to null.
 */
package com.dorratec.vega.data.preset.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectMatch
import com.dorratec.vega.data.effect.bean.SoundEffect
import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.preset.generateUuid
import com.google.gson.annotations.SerializedName

/**
 * Room treats the default id of 0 as unset on insert, so a new row gets a generated id. The
 * separate UUID in identification is what JSON carries under "key".
 */
@Entity
data class DevicePreset(
    override val userKey: String,
    override val name: String,
    @ColumnInfo(name = "light_mode")
    override val lightMode: LightMode,
    @SerializedName("models")
    val deviceModels: Set<String>,
    val capacity: Capacity? = null,
    /**
     * 预设对应的gel参数
     */
    val colorGel: ColorGel? = null,
    /**
     * 预设特效参数
     */
    val effect: Effect? = null,
    val autoEffect: AutoFxConfig? = null,
    /**
     * 预设音频特效
     */
    @SerializedName("se")
    val soundEffect: SoundEffect? = null,
    /**
     * 预设匹配特效
     */
    @SerializedName("em")
    val matchEffect: EffectMatch? = null,
    @SerializedName("oss_em")
    val ossMatchEffect: OssFile? = null,
    /**
     * 动态特效参数
     */
    @SerializedName("dm")
    val dynamicEffect: Effect? = null,
    /**
     * 收藏
     */
    @SerializedName("choice")
    val collection: Boolean = false,
    /**
     * 创建时间
     */
    override val time: Long = System.currentTimeMillis(),
    /**
     * 最后修改时间
     */
    @SerializedName("utime")
    override val lastUpdateTime: Long = System.currentTimeMillis(),
    @SerializedName("key")
    override val identification: String = generateUuid(),
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0L
) : Preset {

    /**
     * Returns a copy with only the name changed, so the id, identification and both timestamps are
     * kept and lastUpdateTime is not advanced by a rename.
     */
    override fun rename(name: String): Preset {
        return copy(name = name)
    }
}
