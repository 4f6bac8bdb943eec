/*
 * Holds an RGB color with a bit depth and a color-space label, and makes it Parcelable by hand.
 * writeToParcel writes r, g, b, bit and space in that order, and Creator reads them back in the
 * same order.
 */
package com.dorratec.vega.data.studio.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class Color(
    var r: Int,
    var g: Int,
    var b: Int,
    var bit: Int = 8,
    val space: String = "RGB",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Color> = Creator()
    }

    class Creator : Parcelable.Creator<Color> {
        /**
         * The read order must match writeToParcel, and a null space string throws here.
         */
        override fun createFromParcel(parcel: Parcel) = Color(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Color?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(r)
        writeInt(g)
        writeInt(b)
        writeInt(bit)
        writeString(space)
    }

    /**
     * Uses only r, g and b, ignoring bit and space; for example, (255, 0, 0) gives opaque red.
     */
    fun toColor(): Int = android.graphics.Color.rgb(r, g, b)
}
