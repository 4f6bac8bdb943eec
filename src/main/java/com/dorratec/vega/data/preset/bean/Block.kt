/*
 * Parcelable lighting block that Gson reads and writes; the JSON key "int" maps to lightness, and
 * hsi, cct, gm and rgb may be null.
 */
package com.dorratec.vega.data.preset.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorratec.vega.data.studio.bean.Color
import com.dorratec.vega.data.studio.bean.Hsi
import kotlinx.parcelize.Parcelize

@Parcelize
data class Block(
    val type: Int,
    @SerializedName("int")
    val lightness: Float,
    val hsi: Hsi?,
    val cct: Int?,
    val gm: Int?,
    val rgb: Color? = null
) : Parcelable
