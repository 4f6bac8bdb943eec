/*
 * Carries one offered update between components as a Parcelable, writing its four fields in a
 * fixed order that CREATOR reads back in the same order.
 */
package com.dorratec.vega.update

import android.os.Parcel
import android.os.Parcelable

data class VersionInfo(
    val versionName: String = "",
    val force: Boolean = false,
    val description: String = "",
    val url: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(versionName)
        // force travels as an int: true writes 1, and reading back 1 != 0 restores true.
        dest.writeInt(if (force) 1 else 0)
        dest.writeString(description)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VersionInfo> {
            override fun createFromParcel(source: Parcel): VersionInfo {
                // The non-null assertions hold for parcels from writeToParcel, because all three
                // strings are non-null properties.
                return VersionInfo(
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<VersionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
