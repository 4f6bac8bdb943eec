/*
 * Keeps the HSI colour mode's hue and saturation in state flows and sends each change made by
 * setHue or setSaturation to the active light through the device manager repository. The
 * constructor hooks usePreset into the preset repository, and onCleared unhooks it. getDeviceData
 * reads the light's values and copies them into the flows and the regulate repository, and the
 * dataLoaded flag keeps it from reading again. buildCapacity turns the present state into a
 * preset's values.
 */
package com.dorratec.vega.regulate.colors.hsi

import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.data.studio.bean.Hsi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * HSI colour mode: hue 0..360 and saturation 0..1 of the controlled light, with the row of preset
 * colours the user keeps.
 */
@HiltViewModel
class HsiViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val deviceManagerRepository: DeviceManagerRepository
) : BaseRegulateViewModel(regulateRepository, deviceManagerRepository) {
    @JvmField val liveHue = MutableStateFlow(0)
    val hue: StateFlow<Int> = liveHue
    @JvmField val liveSaturation = MutableStateFlow(1f)
    val saturation: StateFlow<Float> = liveSaturation
    @JvmField val liveEnable: MutableStateFlow<Boolean?> = switchState
    val enabled: StateFlow<Boolean?> = switchState
    @JvmField val liveLightness: MutableStateFlow<Float?> = lightnessState
    /**
     * A copy, so changing this array in place leaves DEFAULT_COLORS untouched; RgbViewModel also
     * copies DEFAULT_COLORS. updateColorList replaces the array as a whole.
     */
    @JvmField val liveHsiPresetColors = MutableStateFlow(DEFAULT_COLORS.copyOf())

    /** Whether the light's hue and saturation have been read. */
    var dataLoaded = false
        private set

    /** Whether the light can take a command now. */
    val availability: RegulateRepository get() = regulateRepository

    init {
        // The preset repository holds this callback until onCleared sets it back to null; without
        // that, it would keep calling a cleared view model.
        usePresetRepository.onHsi = ::usePreset
    }

    override fun onCleared() {
        usePresetRepository.onHsi = null
    }

    /**
     * Always answers true, even when no light is active and setHue and setSaturation drop their
     * values. A null hue leaves the hue as it is.
     */
    fun usePreset(lightness: Float, hue: Int?, saturation: Float): Boolean {
        setLightness(lightness)
        hue?.let { setHue(it) }
        setSaturation(saturation)
        return true
    }

    /** Reads the light's hue and saturation once (5 s at most); a value with no answer keeps the present one. */
    suspend fun getDeviceData() {
        if (dataLoaded) return
        // With no active light it returns before dataLoaded is set, so a later call tries again.
        val device = regulateRepository.activeDevice ?: return
        var hue: Int? = null
        var saturation: Float? = null
        // Both reads run at once under the 5000 ms limit, and a timeout cancels both. Hue is
        // awaited first, so if hue answers at 1 s and saturation has not answered by 5 s, hue is
        // kept and saturation stays null.
        withTimeoutOrNull(5000L) {
            coroutineScope {
                val hueDeferred = async { deviceManagerRepository.getHue(device) }
                val saturationDeferred = async { deviceManagerRepository.getSaturation(device) }
                hue = hueDeferred.await()
                saturation = saturationDeferred.await()
            }
        }
        hue?.let { liveHue.value = it }
        saturation?.let { liveSaturation.value = it }
        // The repository gets the values even when one or both are null. dataLoaded turns true
        // after a timeout too, so no second read follows; an exception from a read leaves it
        // false.
        regulateRepository.applyToDevices(device, hue = hue, sat = saturation)
        dataLoaded = true
    }

    fun setHue(value: Int) {
        // Without an active light, neither the flow nor the light changes.
        val device = regulateRepository.activeDevice ?: return
        liveHue.value = value
        deviceManagerRepository.setHue(device, value)
    }

    fun setSaturation(value: Float) {
        val device = regulateRepository.activeDevice ?: return
        liveSaturation.value = value
        deviceManagerRepository.setSaturation(device, value)
    }

    fun setBrightness(value: Float) = setLightness(value)

    fun setEnabled(enabled: Boolean) = setPower(enabled)

    fun updateColorList(colors: Array<Int?>) {
        liveHsiPresetColors.value = colors
    }

    /**
     * The lightness falls back to 20 when the repository's lightness is null.
     */
    fun buildCapacity(): Capacity = Capacity(
        lightness = regulateRepository.lightnessState.value ?: 20f,
        hsi = Hsi(liveHue.value, liveSaturation.value)
    )

    companion object {
        /** Red, yellow, green, cyan, blue and magenta at full saturation. */
        val DEFAULT_COLORS = arrayOf<Int?>(
            0xFFFF0000.toInt(), 0xFFFFFF00.toInt(), 0xFF00FF00.toInt(),
            0xFF00FFFF.toInt(), 0xFF0000FF.toInt(), 0xFFFF00FF.toInt()
        )
    }
}
