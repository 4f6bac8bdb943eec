/*
 * Holds one device's identity, capacity, config and current CCT and HSI points, and derives its
 * selection and default-CCT flags from the config's GM and HSI switches instead of storing them.
 */
package colormatch

import app.palette.CctDevicePoint
import app.palette.HsiDevicePoint
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.device.bean.EMPTY_CONFIG
import com.dorratec.vega.data.studio.bean.Capacity

data class ColorMatchDevice(
    override val key: String = "",
    override val no: Int = -1,
    val name: String = "",
    val alias: String = "",
    val model: String = "",
    var capacity: Capacity = Capacity(),
    val config: DeviceConfig = EMPTY_CONFIG
) : IColorMatchingDevice{


    /**
     * Both points start null and stay mutable, so callers set them after construction.
     */
    override var cctPoint: CctDevicePoint? = null
    override var hsiPoint: HsiDevicePoint? = null
    /**
     * A non-empty alias wins, e.g. alias "" and name "A" shows "A".
     */
    override val displayName: String
        get() = if (alias.isEmpty()) name else alias

    // 设备配置是否启用GM
    override val isSelected: Boolean
        get() = config.enableGm

    // 设备配置是否启用HSI
    override val isDefaultCct: Boolean
        get() = config.enableHsi
    override val isGroup: Boolean
        get() = false // 是否是分组，此设备类永远返回false、ColorMatchGroup类永远返回true

    override fun toString(): String {
        return "ColorMatchDevice(key='$key', showName='$displayName', enableGm=${config.enableGm}, enableHsi=${config.enableHsi})"
    }
}
