/*
 * Carries a device's key, model, generation, specification and version across Parcelable, and
 * derives from them a hashed code for upgrade requests.
 */
package com.dorratec.vega.data.upgrade.bean

import android.os.Parcelable
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.util.md5
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestDeviceInfo(
    val key: String,
    val model: String,
    val generation: String,
    val specification: String,
    val version: String,
) : Parcelable {
    /**
     * The version sent is the device's version.
     */
    constructor(device: DeviceEntity) : this(
        device.key,
        device.model,
        device.generation,
        device.specification,
        device.version
    )

    /**
     * Joins model, generation and specification with hyphens and uppercases the result before md5,
     * so model "a", generation "b" and specification "c" hash "A-B-C". It is recomputed on each
     * read.
     */
    val iCode get() = "$model-$generation-$specification".uppercase().md5()
}
