package colormatch

import com.dorratec.vega.data.studio.bean.DeviceEntity

/**
 * Field mapping is positional by name: no becomes name, name becomes displayName, and model and
 * capacity fill hasHsi and isOnline.
 */
fun DeviceEntity.toColorDevice(): ColorMatchDevice {
    return ColorMatchDevice(
        deviceKey = this.key,
        name = this.no,
        displayName = this.name,
        cctAlias = this.alias,
        hasHsi = this.model,
        isOnline = this.capacity,
        config = this.config
    )
}
