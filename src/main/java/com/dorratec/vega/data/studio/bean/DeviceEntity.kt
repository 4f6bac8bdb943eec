/*
 * Holds one device's stored record, which Gson reads and writes under the listed JSON keys and
 * which can be passed as a Parcelable. The update methods never change the receiver; each returns
 * a copy whose utime is set to the current clock. Because version and capacity are var, setting
 * them directly skips that utime refresh. Omitted JSON fields fall back to the defaults, and time
 * and utime default to the moment the object is built.
 */
package com.dorratec.vega.data.studio.bean

import android.os.Parcelable
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.device.bean.EMPTY_CONFIG
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeviceEntity(
    @SerializedName("key") override val key: String = "",
    @SerializedName("no") override val no: Int = -1,
    @SerializedName("name") val name: String = "",
    @SerializedName("alias") val alias: String = "",
    @SerializedName("model") val model: String = "",
    @SerializedName("generation") val generation: String = "",
    @SerializedName("specification") val specification: String = "",
    @SerializedName("version") var version: String = "1.0.0",
    @SerializedName("sn") val sn: String = "",
    @SerializedName("capacity") var capacity: Capacity = Capacity(),
    @SerializedName("config") val config: DeviceConfig = EMPTY_CONFIG,
    @SerializedName("time") val time: Long = System.currentTimeMillis(),
    @SerializedName("utime") val utime: Long = System.currentTimeMillis()
) : Parcelable, IDevice {

    fun rename(name: String): DeviceEntity {
        // Only alias changes, so the original name is kept and the display name comes from alias.
        return copy(alias = name, utime = System.currentTimeMillis())
    }

    /**
     * The version and the config are replaced together in one copy.
     */
    fun updateVersion(version: String, config: DeviceConfig): DeviceEntity {
        return copy(
            version = version,
            config = config,
            utime = System.currentTimeMillis()
        )
    }
    fun updateConfig(config: DeviceConfig): DeviceEntity {
        return copy(
            config = config,
            utime = System.currentTimeMillis()
        )
    }

    fun updateAliasAndConfig(alias: String, config: DeviceConfig): DeviceEntity {
        return copy(
            alias = alias,
            config = config,
            utime = System.currentTimeMillis()
        )
    }

    /**
     * Returns the stored version string unchanged.
     */
    fun getShowVersion(): String {
        return version
    }

    /**
     * A DeviceEntity always reports false here.
     */
    override val isGroup: Boolean
        get() = false

    /**
     * Only key, name and alias are printed, so the other fields are left out of log output.
     */
    override fun toString(): String {
        return "DeviceEntity(key='$key', name='$name', alias='$alias')"
    }

    /**
     * The default colour temperature is the start of the config's standard CCT range.
     */
    fun getDefaultCct(): Int {
        return config.cctStdRange.start
    }
}
