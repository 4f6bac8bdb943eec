/*
 * Wraps a firmware response whose entries may arrive under the firmwares key or the data key, and
 * exposes whichever one is present.
 */
package com.dorratec.vega.data.upgrade.bean

import com.google.gson.annotations.SerializedName
import com.dorratec.net.BaseEntity

data class MxFirmwareBean(
    @SerializedName("firmwares") val firmwares: List<FirmwareBean>?,
    @SerializedName("data") val data: List<FirmwareBean>?,
) : BaseEntity() {
    // Falls back to data when firmwares is absent
    val firmwareBeans: List<FirmwareBean>?
        get() {
            // Returns null only when both lists are null. An empty but present firmwares list is
            // still chosen over data.
            return firmwares ?: data
        }
}
