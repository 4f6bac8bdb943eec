package matching

import com.dorratec.vega.data.device.bean.EMPTY_CONFIG
import com.dorratec.vega.data.studio.bean.DeviceEntity

/**
 * Picks the devices whose configuration is known, that is, not the empty placeholder a device
 * carries until its configuration has been read.
 */
object DeviceMatcher {
    fun matches(devices: List<DeviceEntity>): List<DeviceEntity> = devices.filter { it.config != EMPTY_CONFIG }
}
