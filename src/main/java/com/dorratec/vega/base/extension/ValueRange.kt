/*
 * Holds a numeric lower bound and an optional upper bound, and moves them through a Parcel as two
 * serializable values, written lower first and read back in that order.
 */
package com.dorratec.vega.base.extension

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ValueRange<T : Number>(
    val lower: T,
    val upper: T? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ValueRange<*>> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ValueRange<*> {
            // Reading must mirror the write order; the element type is not recorded, so the result
            // is only a ValueRange<*>.
            return ValueRange(
                parcel.readSerializable() as Number,
                parcel.readSerializable() as Number?
            )
        }

        override fun newArray(size: Int): Array<ValueRange<*>?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(lower)
        dest.writeSerializable(upper)
    }

    override fun toString(): String {
        return "$lower-$upper"
    }
}
