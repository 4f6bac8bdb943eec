/*
 * Holds the app-wide regulation state: which single light or group is selected, plus the current
 * mode, switch, enable and lightness, each as a MutableStateFlow. The selection is set through the
 * public fields, and lookups such as activeDevice, isSwitchOn and resolveDevice read it.
 * resolveDevice caches its answer until reset clears the selection. Preset changes arrive through
 * a callback registered at construction, and applyToDevices writes requested values into the
 * capability objects of one light or of every light in a group.
 */
package app.regulate

import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.bean.toRegulateMode
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.DeviceRepository
import com.dorratec.vega.data.studio.bean.Ciexy
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.IDevice
import com.dorratec.vega.regulate.RegulateMode
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class RegulateRepository @Inject constructor(
    private val usePresetRepository: UsePresetRepository,
    private val deviceManagerRepository: DeviceManagerRepository,
    private val deviceRepository: DeviceRepository
) {
    private val regulateModeFlow = MutableStateFlow(RegulateMode.NONE)
    val regulateModeState: MutableStateFlow<RegulateMode> = regulateModeFlow
    private val switchFlow = MutableStateFlow(false)
    val switchState: MutableStateFlow<Boolean> = switchFlow
    // 灯光开关
    private val enableFlow = MutableStateFlow<Boolean?>(null)
    val enableState: MutableStateFlow<Boolean?> = enableFlow
    // 灯光亮度
    private val lightnessFlow = MutableStateFlow<Float?>(null)
    val lightnessState: MutableStateFlow<Float?> = lightnessFlow

    var deviceEntity: DeviceEntity? = null
    var groupEntity: GroupEntity? = null

    var cachedDevice: DeviceEntity? = null

    /** Settings of the regulation screens; nothing turns the device-use log off unless told to. */
    val options = Options()

    class Options {
        var logDisabled: Boolean = false
    }

    val activeDevice: IDevice?
        get() = deviceEntity ?: groupEntity

    fun isDeviceConnected(): Boolean = deviceRepository.connectedDevice != null

    fun isConnected(): Boolean = isDeviceConnected()

    fun isAvailable(): Boolean = isDeviceConnected()

    /** The light or group that commands go to (see activeDevice). */
    fun currentDevice(): IDevice? = activeDevice

    /** The single light, or the first light of the group (see resolveDevice). */
    fun currentDeviceEntity(): DeviceEntity? = resolveDevice()

    val currentGroup: GroupEntity?
        get() = groupEntity


    init {
        // Assigning overwrites any listener set before, and a later assignment elsewhere would
        // overwrite this one.
        usePresetRepository.onLightModeChanged = { applyLightMode(it) }
    }

    fun applyLightMode(mode: LightMode) {
        // Modes with no regulate equivalent are ignored and leave the switch unchanged.
        val rm = mode.toRegulateMode() ?: return
        setRegulateMode(rm)
        setSwitchOn(true)
    }

    /**
     * switchState is not touched here, so it keeps its last value across a reset.
     */
    fun reset() {
        deviceEntity = null
        groupEntity = null
        cachedDevice = null
        setRegulateMode(RegulateMode.NONE)
        enableFlow.value = null
        lightnessFlow.value = null
    }

    /**
     * A single light reports its own switch. A group counts as on when any member is on, and as
     * off when it is empty. With nothing selected the result is false.
     */
    fun isSwitchOn(): Boolean {
        deviceEntity?.let { device ->
            return device.config.enableSwitch
        }
        groupEntity?.let { group ->
            val devices = deviceManagerRepository.groupDevices(group)
            if (devices.isEmpty()) return false
            return devices.any {
                it.config.enableSwitch
            }
        }
        return false
    }

    fun resolveDevice(): DeviceEntity? {
        // The first call stores its result, including null. A later call returns the stored light
        // even if deviceEntity or groupEntity has changed, so a new selection should come after
        // reset. A stored null is computed again on the next call.
        return (cachedDevice ?: deviceEntity ?: groupEntity?.let {
            deviceManagerRepository.getFirstDeviceInGroup(it)
        }).also { cachedDevice = it }
    }

    fun setEnabled(enable: Boolean) {
        enableFlow.value = enable
    }

    fun setLightness(lightness: Float) {
        lightnessFlow.value = lightness
    }

    fun setRegulateMode(mode: RegulateMode) {
        regulateModeFlow.value = mode
    }

    fun setSwitchOn(power: Boolean) {
        switchFlow.value = power
    }

    fun applyToDevices(
        iDevice: IDevice,
        enable: Boolean? = null,
        lightness: Float? = null,
        cct: Int? = null,
        gm: Int? = null,
        hue: Int? = null,
        sat: Float? = null,
        r: Int? = null,
        g: Int? = null,
        b: Int? = null,
        ciexy: Ciexy? = null
    ) {
        // Only a single light or a group yields targets; any other IDevice returns without
        // changes.
        val targets =
            when (iDevice) {
                is DeviceEntity -> listOf(
                    iDevice
                )
                is GroupEntity -> deviceManagerRepository.groupDevices(
                    iDevice
                )
                else -> return
            }
        for (device in targets) {
            // Fields whose arguments are null are left unchanged. Hue, sat and RGB are skipped
            // when the light has no hsi or rgb object.
            enable?.let { device.capacity.enable = it }
            lightness?.let { device.capacity.lightness = it }
            cct?.let { device.capacity.cct = it }
            gm?.let { device.capacity.gm = it }
            hue?.let { device.capacity.hsi?.hue = it }
            sat?.let { device.capacity.hsi?.sat = it }
            r?.let { device.capacity.rgb?.r = it }
            g?.let { device.capacity.rgb?.g = it }
            b?.let { device.capacity.rgb?.b = it }
            ciexy?.let { device.capacity.ciexy = it }
        }
    }
}
