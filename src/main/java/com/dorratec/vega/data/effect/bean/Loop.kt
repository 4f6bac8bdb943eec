/*
 * Holds a loop setting, a mode defaulting to once and a count defaulting to one, and writes it to
 * a Parcel as the mode name then the count, which the creator reads back in that order.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Loop(
    @SerializedName("mode")
    val mode: LoopMode = LoopMode.ONCE,
    @SerializedName("times")
    val times: Int = 1
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The mode is stored by name, so valueOf on the reading side needs matching constant
        // names.
        parcel.writeString(mode.name)
        parcel.writeInt(times)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Loop> {
            override fun createFromParcel(parcel: Parcel): Loop {
                return Loop(
                    LoopMode.valueOf(parcel.readString()!!),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Loop?> {
                return arrayOfNulls(size)
            }
        }
    }
}
