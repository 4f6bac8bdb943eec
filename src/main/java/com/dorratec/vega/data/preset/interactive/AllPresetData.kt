/*
 * Carries an optional list of device model names and an optional scene key between Android
 * components as a Parcelable, writing and reading the list first and the key second.
 */
package com.dorratec.vega.data.preset.interactive

import android.os.Parcel
import android.os.Parcelable


data class AllPresetData(
    val deviceModels: List<String>?,
    val sceneKey: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeStringList(deviceModels)
            writeString(sceneKey)
        }
    }

    companion object CREATOR : Parcelable.Creator<AllPresetData> {
        /**
         * A null list survives the round trip, because writeStringList marks it and
         * createStringArrayList then returns null.
         */
        override fun createFromParcel(parcel: Parcel): AllPresetData = AllPresetData(
            deviceModels = parcel.createStringArrayList(),
            sceneKey = parcel.readString()
        )

        override fun newArray(size: Int): Array<AllPresetData?> {
            return arrayOfNulls(size)
        }
    }
}
