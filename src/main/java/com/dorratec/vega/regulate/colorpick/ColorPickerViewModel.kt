package com.dorratec.vega.regulate.colorpick

import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.data.studio.bean.Hsi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.ShowAction
import range.CctOffsetRange

/**
 * Camera colour picker: the camera's sampled hue and saturation go to the light; in manual mode
 * the user shifts them by offsets instead and the camera stops.
 */
@HiltViewModel
class ColorPickerViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val deviceManagerRepository: DeviceManagerRepository
) : BaseRegulateViewModel(regulateRepository, deviceManagerRepository) {
    private val cameraEnabledState = MutableStateFlow<Boolean?>(true)
    val cameraEnabled: StateFlow<Boolean?> = cameraEnabledState
    private val manualModeState = MutableStateFlow(false)
    val manualMode: StateFlow<Boolean> = manualModeState

    /** Last colour, hue and saturation the camera sampled. */
    @JvmField val liveColor = MutableStateFlow(0xFFFFFFFF.toInt())
    @JvmField val liveScanHue = MutableStateFlow(0)
    @JvmField val liveScanSaturation = MutableStateFlow(0f)

    /** Hue and saturation sent to the light. */
    @JvmField val liveHue = MutableStateFlow(0)
    @JvmField val liveSaturation = MutableStateFlow(0f)
    @JvmField val liveHueOffset = MutableStateFlow(0)
    @JvmField val liveHueOffsetRange = MutableStateFlow(CctOffsetRange(-180, 180, 1))
    @JvmField val liveSaturationOffset = MutableStateFlow(0)
    @JvmField val liveSaturationOffsetRange = MutableStateFlow(CctOffsetRange(-100, 100, 1))
    @JvmField val liveEnable: MutableStateFlow<Boolean?> = switchState
    @JvmField val liveLightness: MutableStateFlow<Float?> = lightnessState

    /** True once a colour is held: manual mode is on. */
    @JvmField val pickFinished = MutableStateFlow(false)

    init {
        usePresetRepository.onColorPick = ::usePreset
    }

    override fun onCleared() {
        usePresetRepository.onColorPick = null
    }

    fun usePreset(lightness: Float, hue: Int?, saturation: Float): Boolean {
        setLightness(lightness)
        setManualMode(true)
        hue?.let { setHue(it) }
        setSaturation(saturation)
        applyHue(0)
        applySaturation(0)
        return true
    }

    fun setCameraEnabled(enabled: Boolean) {
        cameraEnabledState.value = enabled
    }

    fun setManualMode(manual: Boolean) {
        manualModeState.value = manual
        pickFinished.value = manual
    }

    /** A camera sample's hue; outside manual mode it goes straight to the light. */
    fun setHue(hue: Int) {
        liveScanHue.value = hue
        if (!manualModeState.value) applyHue(liveHueOffset.value)
    }

    fun setSaturation(saturation: Float) {
        liveScanSaturation.value = saturation
        if (!manualModeState.value) applySaturation(liveSaturationOffset.value)
    }

    fun setColor(color: Int) {
        liveColor.value = color
    }

    /** Sends the sampled hue shifted by [offset] degrees, wrapped into 0..359. */
    fun applyHue(offset: Int) {
        liveHueOffset.value = offset
        val hue = Math.floorMod(liveScanHue.value + offset, 360)
        val device = regulateRepository.activeDevice ?: return
        liveHue.value = hue
        deviceManagerRepository.setHue(device, hue)
    }

    /** Sends the sampled saturation shifted by [offset] percent, kept in 0..1. */
    fun applySaturation(offset: Int) {
        liveSaturationOffset.value = offset
        val saturation = (liveScanSaturation.value + offset / 100f).coerceIn(0f, 1f)
        val device = regulateRepository.activeDevice ?: return
        liveSaturation.value = saturation
        deviceManagerRepository.setSaturation(device, saturation)
    }

    fun updateHueOffset(progress: Float) = applyHue(progress.roundToInt())

    fun updateSaturationOffset(progress: Float) = applySaturation(progress.roundToInt())

    fun updateLightness(progress: Float) = setLightness(progress)

    fun buildCapacity(): Capacity = Capacity(
        lightness = regulateRepository.lightnessState.value ?: 20f,
        hsi = Hsi(liveHue.value, liveSaturation.value)
    )

    /** Label of the hue offset bar: the hue that the offset gives. */
    class HueLabelFormatter(private val scanHue: Int) : ShowAction {
        override fun format(offset: Float): String = "${Math.floorMod(scanHue + offset.roundToInt(), 360)}°"
    }

    /** Label of the saturation offset bar: the saturation that the offset gives, in percent. */
    class SaturationLabelFormatter(private val scanSaturation: Float) : ShowAction {
        override fun format(offset: Float): String =
            "${(scanSaturation * 100 + offset).roundToInt().coerceIn(0, 100)}%"
    }
}
