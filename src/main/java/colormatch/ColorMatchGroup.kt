/*
 * Bundles ColorMatchDevice members under one key and name, and derives the group's flags and GM
 * range from the members' configs. Without an explicit key, each instance gets a random UUID.
 */
package colormatch


import app.palette.CctDevicePoint
import app.palette.HsiDevicePoint
import com.dorratec.vega.data.studio.StudioMeshRepository
import java.util.UUID

data class ColorMatchGroup(
    override val key: String = UUID.randomUUID().toString(),
    var name: String,
    var devices: List<ColorMatchDevice> = emptyList()
) : IColorMatchingDevice {

    override var cctPoint: CctDevicePoint? = null
    override var hsiPoint: HsiDevicePoint? = null
    override val displayName: String
        get() = name

    // 所有设备都启用GM时为true
    override val isSelected: Boolean
        get() = devices.all { it.config.enableGm }

    // 所有设备都启用HSI时为true
    override val isDefaultCct: Boolean
        get() = devices.all { it.config.enableHsi }
    val groupKey: String get() = key
    override val no: Int
        get() = -1
    override val isGroup: Boolean
        get() = true

    /**
     * True when at least one member key is a mesh device in the repository; an empty group gives
     * false.
     */
    fun hasMeshDevice(studioMeshRepository: StudioMeshRepository): Boolean {
        return devices.any { studioMeshRepository.isMeshDevice(it.key) }
    }

    // 所有设备GM范围的并集，范围无效时为null
    val gmRange: IntProgression?
        get() {
            // devices must not be empty, because minOf and maxOf throw on an empty list.
            val min = devices.minOf { it.config.gmRange.first }
            val max = devices.maxOf { it.config.gmRange.last }
            // Step 1 makes last equal max, e.g. members 0..6 and 3..10 give 0..10; the check
            // returns null when min is not below max, such as 5 and 5.
            val result = IntProgression.fromClosedRange(min, max, 1)
            return result.takeIf { min < result.last }
        }

    override fun toString(): String {
        return "ColorMatchGroup(key='$key', showName='$name', enableHsi=$isDefaultCct, enableGm=$isSelected)"
    }
}
