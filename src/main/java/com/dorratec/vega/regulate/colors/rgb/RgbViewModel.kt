/*
 * Keeps the RGB colour mode's red, green and blue in state flows, starting at 255 each. Whenever
 * one channel changes, all three are sent together to the active light. The preset callback is
 * registered at construction and cleared in onCleared. getDeviceData reads the light's colour
 * once, and buildCapacity packs the state into a preset's values.
 */
package com.dorratec.vega.regulate.colors.rgb

import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.data.studio.bean.Color
import com.dorratec.vega.regulate.colors.hsi.HsiViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withTimeoutOrNull

/** RGB colour mode: red, green and blue 0..255 of the controlled light. */
@HiltViewModel
class RgbViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val deviceManagerRepository: DeviceManagerRepository
) : BaseRegulateViewModel(regulateRepository, deviceManagerRepository) {
    @JvmField val liveRed = MutableStateFlow(255)
    @JvmField val liveGreen = MutableStateFlow(255)
    @JvmField val liveBlue = MutableStateFlow(255)
    @JvmField val liveEnable: MutableStateFlow<Boolean?> = switchState
    val isSupportColor: StateFlow<Boolean?> = switchState
    @JvmField val liveLightness: MutableStateFlow<Float?> = lightnessState
    /**
     * Starts from its own copy of the HSI defaults, so edits here don't reach the shared array.
     */
    @JvmField val liveRgbPresetColors = MutableStateFlow(HsiViewModel.DEFAULT_COLORS.copyOf())

    /** Whether the light's red, green and blue have been read. */
    var dataLoaded = false
        private set

    /** Whether the light can take a command now. */
    val deviceConnection: RegulateRepository get() = regulateRepository

    init {
        // The preset repository holds this callback until onCleared nulls it.
        usePresetRepository.onRgb = ::usePreset
    }

    override fun onCleared() {
        usePresetRepository.onRgb = null
    }

    /**
     * Unlike HsiViewModel, the channel flows change even with no active light; only sendRgb's
     * command is dropped. A null channel keeps its value, and the answer is always true.
     */
    fun usePreset(lightness: Float, red: Int?, green: Int?, blue: Int?): Boolean {
        setLightness(lightness)
        red?.let { liveRed.value = it }
        green?.let { liveGreen.value = it }
        blue?.let { liveBlue.value = it }
        sendRgb()
        return true
    }

    /** Reads the light's red, green and blue once (5 s at most); with no answer the present values stay. */
    suspend fun getDeviceData() {
        if (dataLoaded) return
        val device = regulateRepository.activeDevice ?: return
        // The reply must destructure into red, green and blue. A timeout gives null and leaves the
        // flows and the repository as they were.
        val rgb = withTimeoutOrNull(5000L) { deviceManagerRepository.getRgb(device) }
        rgb?.let { (red, green, blue) ->
            liveRed.value = red
            liveGreen.value = green
            liveBlue.value = blue
            regulateRepository.applyToDevices(device, r = red, g = green, b = blue)
        }
        // Set even after a timeout, so the read is not repeated; with no active light it stays
        // false.
        dataLoaded = true
    }

    fun setRed(value: Int) {
        // The flow changes first, so sendRgb reads the new red along with the present green and
        // blue.
        liveRed.value = value
        sendRgb()
    }

    fun setGreen(value: Int) {
        liveGreen.value = value
        sendRgb()
    }

    fun setBlue(value: Int) {
        liveBlue.value = value
        sendRgb()
    }

    fun setSupportColor(enabled: Boolean) = setPower(enabled)

    fun setColors(colors: Array<Int?>) {
        liveRgbPresetColors.value = colors
    }

    /**
     * The lightness falls back to 20 when the repository's lightness is null.
     */
    fun buildCapacity(): Capacity = Capacity(
        lightness = regulateRepository.lightnessState.value ?: 20f,
        rgb = Color(liveRed.value, liveGreen.value, liveBlue.value)
    )

    private fun sendRgb() {
        // Every channel change resends all three channels in one call.
        val device = regulateRepository.activeDevice ?: return
        deviceManagerRepository.setRgb(device, liveRed.value, liveGreen.value, liveBlue.value)
    }
}
