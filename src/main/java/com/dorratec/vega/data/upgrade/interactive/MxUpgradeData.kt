/*
 * Carries a map from device request info to firmware info across a Parcel. It writes the entry
 * count, then each key followed by its value. The creator reads them back in that same order.
 */
package com.dorratec.vega.data.upgrade.interactive

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.upgrade.database.FirmwareInfo

data class MxUpgradeData(
    val data: Map<RequestDeviceInfo, FirmwareInfo>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so that the reader knows how many key/value pairs follow.
        dest.writeInt(data.size)
        data.forEach {
            it.key.writeToParcel(dest, flags)
            it.value.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MxUpgradeData> {
            override fun createFromParcel(parcel: Parcel): MxUpgradeData {
                val size = parcel.readInt()
                val data = mutableMapOf<RequestDeviceInfo, FirmwareInfo>()
                repeat(size) {
                    // In an indexed assignment the key argument is evaluated before the value, so
                    // the key is read before the value, matching the write order. The rebuilt map
                    // keeps the order of the entries as they were read.
                    data[parcelableCreator<RequestDeviceInfo>().createFromParcel(parcel)] =
                        FirmwareInfo.CREATOR.createFromParcel(parcel)
                }
                return MxUpgradeData(data)
            }

            override fun newArray(size: Int): Array<MxUpgradeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
