/*
 * Describes the color-matching view shared by single devices and groups, with optional CCT and HSI
 * points addressed by codes 1 and 2. getRangeValueByCode reads a point as a color, and resetByCode
 * clears it. The repository resets both codes when a group loses all its members.
 */
package colormatch

import app.palette.CctDevicePoint
import app.palette.HsiDevicePoint
import com.dorratec.vega.data.studio.bean.IDevice

interface IColorMatchingDevice : IDevice {

    val isSelected: Boolean

    val displayName: String

    val isDefaultCct: Boolean

    var cctPoint: CctDevicePoint?

    var hsiPoint: HsiDevicePoint?

    val deviceKey: String get() = key

    /**
     * Unknown codes and absent points both give -1.
     */
    fun getRangeValueByCode(code: Int): Int {
        return when (code) {
            1 -> cctPoint?.toColor() ?: -1
            2 -> hsiPoint?.toColor() ?: -1
            else -> -1
        }
    }

    fun applyCctRangeByCode(code: Int) {
        if (code == 1) {
            if (!isGroup) {
                val device = this as ColorMatchDevice
                val cctStdRange = device.config.cctStdRange
                var integer = device.cctPoint?.cct
                if (integer != null) {
                    cctStdRange.contains(integer)
                }
            } else {
                val device = this as ColorMatchGroup
                for (ml in device.devices) {
                    val cctStdRange = ml.config.cctStdRange
                    var integer = device.cctPoint?.cct ?: break
                    if (!cctStdRange.contains(integer)) {
                        break
                    }
                }
            }
        } else if (!isDefaultCct) {
        }
    }

    /**
     * Codes other than 1 and 2 change nothing.
     */
    fun resetByCode(code: Int) {
        when (code) {
            1 -> cctPoint = null
            2 -> hsiPoint = null
        }
    }
}
