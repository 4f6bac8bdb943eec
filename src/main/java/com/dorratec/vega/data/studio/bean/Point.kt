/*
 * Describes a point with optional float coordinates, a required number and an optional device
 * number. It is stored in a Parcel and rebuilt from it.
 */
package com.dorratec.vega.data.studio.bean

import android.os.Parcel
import android.os.Parcelable

data class Point(
    val x: Float? = null,
    val y: Float? = null,
    val num: Int,
    val deviceNo: Int? = null,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Point> {
            override fun createFromParcel(parcel: Parcel): Point {
                // Each nullable field is preceded by a flag int, where 0 means null and no value
                // follows. Reads must therefore keep writeToParcel's order: x, y, num, deviceNo.
                return Point(
                    x = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    y = if (parcel.readInt() == 0) null else parcel.readFloat(),
                    num = parcel.readInt(),
                    deviceNo = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Point?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, x = 2.5 writes 1 and then 2.5f, while a null x writes only 0.
        if (x == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(x)
        }
        if (y == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeFloat(y)
        }
        dest.writeInt(num)
        if (deviceNo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(deviceNo)
        }
    }
}
