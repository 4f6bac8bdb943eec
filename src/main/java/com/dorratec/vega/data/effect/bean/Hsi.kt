/*
 * Pairs a hue value held as Int with a saturation value held as Float, both required.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hsi(
    @SerializedName(value = "hue")
    val hue: Value<Int>,
    @SerializedName(value = "sat")
    val sat: Value<Float>
) : Parcelable
