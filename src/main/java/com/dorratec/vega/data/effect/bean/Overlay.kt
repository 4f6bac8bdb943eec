/*
 * Holds an overlay's pass mode, defaulting to sequence, and optional probability and ratio values,
 * and writes them to a Parcel as the mode name followed by a presence flag and contents for each
 * value.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Overlay(
    @SerializedName("mode")
    val mode: PassMode = PassMode.SEQUENCE,
    /**
     * 发射概率
     */
    @SerializedName("probability")
    val probability: Value<Float>? = null,
    /**
     * 发射比率
     */
    @SerializedName("ratio")
    val ratio: Value<Float>? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The mode travels by enum name and is restored with valueOf, so both ends need the same
        // constant names.
        parcel.writeString(mode.name)
        if (probability == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            probability.writeToParcel(parcel, flags)
        }
        if (ratio == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ratio.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Overlay> {
            override fun createFromParcel(parcel: Parcel): Overlay {
                // Reads the name, then each flag and value in the order writeToParcel wrote them;
                // a 0 flag yields null and reads nothing more for that field.
                return Overlay(
                    PassMode.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel) as Value<Float>,
                    if (parcel.readInt() == 0) null else Value.CREATOR.createFromParcel(parcel) as Value<Float>
                )
            }

            override fun newArray(size: Int): Array<Overlay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
