/*
 * Bundles an optional effect with a speed, source and sample area under fixed JSON keys for
 * Android Parcels; the defaults come from PairSpeed.SPEED_1 and EffectMatchDefaults.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dorratec.vega.data.rentaren.PairSpeed
import app.effect.match.EffectMatchDefaults
import kotlinx.parcelize.Parcelize

@Parcelize
data class EffectMatch(
    @SerializedName("effect")
    val effect: Effect? = null,
    @SerializedName("speed")
    val speed: Float = PairSpeed.SPEED_1.speed,
    @SerializedName("source")
    val source: Int = EffectMatchDefaults.CATEGORY,
    @SerializedName("sampleArea")
    val sampleArea: Int = EffectMatchDefaults.INDEX
) : Parcelable
