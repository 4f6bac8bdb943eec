/*
 * A parcelable fade setting: a time value, zero by default, and a curve, linear by default.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Fade(
    @SerializedName(value = "time")
    val time: Value<Int> = Value(0),
    @SerializedName(value = "curve")
    val curve: FadeCurve = FadeCurve.LINEAR
) : Parcelable
