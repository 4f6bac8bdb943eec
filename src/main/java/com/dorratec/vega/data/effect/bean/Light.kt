/*
 * The light output of an effect: a mode, CCT by default, a lightness under the JSON key int with
 * default 20, and optional CCT and HSI settings.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Light(
    @SerializedName(value = "mode")
    val mode: LightMode = LightMode.CCT,
    @SerializedName(value = "int")
    val lightness: Value<Float> = Value(20f),
    @SerializedName(value = "cct")
    val cct: Cct? = null,
    @SerializedName(value = "hsi")
    val hsi: Hsi? = null
) : Parcelable
