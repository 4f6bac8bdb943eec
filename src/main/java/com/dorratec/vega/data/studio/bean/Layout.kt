/*
 * Holds a layout type, two counts and a list of points, and writes them to an Android Parcel and
 * reads them back. The fields always go in one fixed order, and each point is handled by Point's
 * own Parcel code.
 */
package com.dorratec.vega.data.studio.bean

import android.os.Parcel
import android.os.Parcelable

data class Layout(
    val layoutType: LayoutType = LayoutType.SHEET,
    val num1: Int = 5,
    val num2: Int? = null,
    val points: List<Point> = emptyList(),
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Layout> {
            override fun createFromParcel(parcel: Parcel): Layout {
                // Reads the fields in the same order writeToParcel writes them. A stored name that
                // matches no LayoutType constant makes valueOf throw.
                return Layout(
                    layoutType = LayoutType.valueOf(parcel.readString()!!),
                    num1 = parcel.readInt(),
                    num2 = if (parcel.readInt() == 0) null else parcel.readInt(),
                    points = List(parcel.readInt()) { Point.CREATOR.createFromParcel(parcel) }
                )
            }
            override fun newArray(size: Int): Array<Layout?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(layoutType.name)
        dest.writeInt(num1)
        // Nullable num2 is written as a flag and then the value. Null writes a single 0, while 7
        // writes 1 and then 7.
        if (num2 == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(num2)
        }
        // The size goes first so the reader knows how many Point records to read.
        dest.writeInt(points.size)
        points.forEach { it.writeToParcel(dest, flags) }
    }
}
