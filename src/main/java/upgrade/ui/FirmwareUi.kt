/*
 * Read-only display wrapper over a FirmwareInfo: its fields pass straight through, while size and
 * version also come preformatted via formatSize, prefixVersion and formatVersionNameWithSize.
 */
package upgrade.ui

import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import com.dorratec.vega.upgrade.formatSize
import com.dorratec.vega.upgrade.formatVersionNameWithSize
import com.dorratec.vega.upgrade.prefixVersion

/**
 * 固件 UI
 */

data class FirmwareUi(private val entity: FirmwareInfo) {
    val afterUpgradeTip get() = entity.afterUpgradeTip
    val beforeUpgradeTip get() = entity.beforeUpgradeTip
    fun canIgnore(): Boolean = entity.canIgnore
    fun getInfo(): FirmwareInfo = entity
    /**
     * Same entity as getInfo(); both expose the wrapped FirmwareInfo so callers can reach fields
     * this class does not forward.
     */
    val firmware get() = entity
    fun getModelName(): String = entity.model
    val note get() = entity.note
    fun isOtaUpdate(): Boolean = entity.otaUpdate
    fun getSize(): Long = entity.size
    fun getFormattedSize(): String = formatSize(entity.size)
    fun getTitle(): String = entity.title
    fun isUsbUpdate(): Boolean = entity.usbUpdate
    fun getVersion(): String = entity.version
    fun getVersionAndSize(): String = formatVersionNameWithSize(entity.version, entity.size)
    fun getFormattedVersion(): String = prefixVersion(entity.version)
}
