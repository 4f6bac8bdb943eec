/*
 * Space figures for each cloud category, with snake_case JSON keys mapped by Gson and a total
 * worked out on read.
 */
package com.dorratec.vega.data.prime.bean

import com.google.gson.annotations.SerializedName
import com.dorratec.net.BaseEntity

/**
 * 云端空间使用状态
 */
data class CloudUseStatus(
    val scene: Int = 1,
    @SerializedName("scene_space")
    val sceneSpace: Float = 0f,
    val preset: Int = 1,
    @SerializedName("preset_space")
    val presetSpace: Float = 0f,
    val effect: Int = 1,
    @SerializedName("effect_space")
    val effectSpace: Float = 0f
) : BaseEntity() {

    /**
     * Recomputed on every read, e.g. 1.5 + 0.5 + 2.0 gives 4.0; having no backing field, it stays
     * out of equals, copy and Gson output.
     */
    val usedSpace: Float get() {
        return sceneSpace + presetSpace + effectSpace
    }
}
