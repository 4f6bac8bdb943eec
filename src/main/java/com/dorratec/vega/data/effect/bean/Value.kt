/*
 * Carries a start and end of any type plus a PassMode, and packs them into a Parcel by hand:
 * writeToParcel and createFromParcel use the same three slots in the same order.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A light parameter: a point value (only start) or a range from start to end, passed through the
 * lights by mode.
 */
data class Value<T>(
    @SerializedName("start")
    val start: T? = null,
    @SerializedName("end")
    val end: T? = null,
    @SerializedName("mode")
    val mode: PassMode? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so any type Parcel.writeValue accepts can be
        // stored, and a null start or end comes back as null.
        parcel.writeValue(start)
        parcel.writeValue(end)
        // The mode is stored by its name; a null mode stays null.
        parcel.writeString(mode?.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Value<*>> {
            override fun createFromParcel(parcel: Parcel): Value<*> {
                val loader = Value::class.java.classLoader
                // The type argument is not kept, so the result is a Value<*>. A stored name that
                // matches no PassMode makes valueOf throw.
                return Value(parcel.readValue(loader), parcel.readValue(loader), parcel.readString()?.let { PassMode.valueOf(it) })
            }

            override fun newArray(size: Int): Array<Value<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
