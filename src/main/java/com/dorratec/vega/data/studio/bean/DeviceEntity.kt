package com.dorratec.vega.data.studio.bean

import android.os.Parcelable
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.device.bean.EMPTY_CONFIG
import y9.c_2
import ye.d_2

@d_2
data class DeviceEntity(
    @c_2("key") override val key: String = "",
    @c_2("no") override val no: Int = -1,
    @c_2("name") val name: String = "",
    @c_2("alias") val alias: String = "",
    @c_2("model") val model: String = "",
    @c_2("generation") val generation: String = "",
    @c_2("specification") val specification: String = "",
    @c_2("version") var version: String = "1.0.0",
    @c_2("sn") val sn: String = "",
    @c_2("capacity") var capacity: Capacity = Capacity(),
    @c_2("config") val config: DeviceConfig = EMPTY_CONFIG,
    @c_2("time") val time: Long = System.currentTimeMillis(),
    @c_2("utime") val utime: Long = System.currentTimeMillis()
) : Parcelable, IDevice {

    /**
     * Only alias changes, so name keeps its first value; every update method returns a new copy
     * that refreshes utime and keeps time.
     */
    fun rename(name: String): DeviceEntity {
        return copy(alias = name, utime = System.currentTimeMillis())
    }

    /**
     * Version and config are replaced together in one copy, so one utime stamp covers both.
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
     * Returns the stored version unchanged; a device that never reports one shows "1.0.0".
     */
    fun getShowVersion(): String {
        return version
    }

    override fun isGroup(): Boolean {
        return false
    }

    /**
     * Lists only key, name and alias, so logs leave out sn, config and capacity.
     */
    override fun toString(): String {
        return "DeviceEntity(key='$key', name='$name', alias='$alias')"
    }

    /**
     * The default colour temperature is the lower end of the standard CCT range.
     */
    fun getDefaultCct(): Int {
        return config.cctStdRange.start
    }
}
