/*
 * Holds a sound-reactive effect's colour map, lightness and microphone sensitivity, and packs them
 * into a Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the three fields
 * in the same order.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A sound-driven effect: the colour map the lights follow, with the lightness and the microphone
 * sensitivity.
 */
data class SoundEffect(
    @SerializedName("colorMap")
    val colorMap: ColorMap? = null,
    @SerializedName("lightness")
    val lightness: Float = 20f,
    @SerializedName("sens")
    val sens: Float = 0.1f
) : Parcelable {
    /**
     * The order is colorMap, lightness, sens; createFromParcel reads the fields back in this
     * order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(colorMap, flags)
        parcel.writeFloat(lightness)
        parcel.writeFloat(sens)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SoundEffect> {
            override fun createFromParcel(parcel: Parcel): SoundEffect {
                // The ColorMap class loader is needed to rebuild the nested parcelable.
                return SoundEffect(
                    parcel.readParcelable(ColorMap::class.java.classLoader),
                    parcel.readFloat(),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<SoundEffect?> {
                return arrayOfNulls(size)
            }
        }
    }
}
