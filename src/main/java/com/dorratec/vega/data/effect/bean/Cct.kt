/*
 * Parcelable holder for a required cct value and an optional gm value, read from those JSON keys.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cct(
    @SerializedName("cct")
    val cct: Value<Int>,
    @SerializedName("gm")
    val gm: Value<Int>?
) : Parcelable
