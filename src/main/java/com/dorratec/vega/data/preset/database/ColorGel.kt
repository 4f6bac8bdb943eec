/*
 * Describes a colour gel as an immutable value that can be parcelled between Android components
 * and read by Gson, where lightness is stored under the JSON key "int".
 */
package com.dorratec.vega.data.preset.database

import android.os.Parcelable
import com.dorratec.vega.data.studio.bean.Color
import com.dorratec.vega.data.studio.bean.Hsi
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorGel(
    val num: String,
    val name: String,
    /**
     * 色温
     */
    val cct: Int,
    /**
     * 亮度
     */
    @SerializedName("int")
    val lightness: Float,
    /**
     * 预设对应的hsi
     */
    val hsi: Hsi,
    /**
     * 色卡的值
     */
    val color: Color,
) :
    Parcelable
