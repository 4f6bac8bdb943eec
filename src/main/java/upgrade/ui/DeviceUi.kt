/*
 * Wraps a device entity for display, passing its key, model, alias and version through unchanged,
 * plus the version run through prefixVersion.
 */
package upgrade.ui

import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.upgrade.prefixVersion

/**
 * 设备 UI
 */

data class DeviceUi(val entity: DeviceEntity) {
    val device get() = entity
    fun getDeviceKey(): String = entity.key
    fun getModelName(): String = entity.model
    fun getDeviceAlias(): String = entity.alias
    fun getVersionName(): String = entity.version
    fun getFormattedVersion(): String = prefixVersion(entity.version)
}
