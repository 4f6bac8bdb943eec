/*
 * Converts a studio device entity field by field; loadDevices and mergeDevices use it.
 */
package colormatch

import com.dorratec.vega.data.studio.bean.DeviceEntity

fun DeviceEntity.toColorMatchDevice(): ColorMatchDevice {
    return ColorMatchDevice(
        key = this.key,
        no = this.no,
        name = this.name,
        alias = this.alias,
        model = this.model,
        capacity = this.capacity,
        config = this.config
    )
}
