/*
 * Holds the chosen colour space and xy point as StateFlows, seeded from the first colour space the
 * device config offers and from that space's white point. updateSelection sends a new space and
 * point to the active device through DeviceManagerRepository and mirrors them in the flows.
 * buildCapacity packs the current values, together with the lightness, into a Capacity. While the
 * model lives, it registers usePreset as UsePresetRepository's onCiexy callback and removes it in
 * onCleared.
 */
package com.dorratec.vega.regulate.colors.ciexy

import android.graphics.PointF
import com.dorratec.sdk.device.ColorSpace
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.data.studio.bean.Ciexy
import com.dorratec.vega.data.studio.bean.Color
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel

@HiltViewModel
class CiexyViewModel @Inject constructor(
    val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val deviceManagerRepository: DeviceManagerRepository,
) : BaseRegulateViewModel(regulateRepository, deviceManagerRepository) {
    public override fun onCleared() {
        // Clears the callback set in init, so the preset repository stops calling into this model
        // once it is cleared.
        usePresetRepository.onCiexy = null
    }

    /**
     * This must be declared before the flows, because their initializers call loadAvailableTypes
     * during construction and that function reads this list. The list stays empty, so the device
     * config supplies the types.
     */
    private val availableTypes: List<ColorSpace> = emptyList()
    private val spaceState = MutableStateFlow(loadAvailableTypes().first())
    val spaceFlow: StateFlow<ColorSpace> = spaceState
    private val pointState = MutableStateFlow(CiexyColorSpaces.primaries(loadAvailableTypes().first()).whitePoint)
    val pointFlow: StateFlow<PointF> = pointState

    init {
        usePresetRepository.onCiexy = { l, cs, x, y -> usePreset(l, cs, x, y) }
    }

    fun updateSelection(
        space: ColorSpace = spaceState.value,
        point: PointF = pointState.value,
    ) {
        // Without an active device nothing changes: the flows keep their old values and nothing is
        // sent. The defaults let a caller change only the space or only the point.
        regulateRepository.activeDevice?.also { device ->
            spaceState.value = space
            pointState.value = point
            deviceManagerRepository.setCiexy(device, space, point.x, point.y)
        }
    }

    fun loadAvailableTypes(): List<ColorSpace> {
        if (availableTypes.isNotEmpty()) return availableTypes
        return regulateRepository
            .resolveDevice()
            ?.config
            ?.availableCiexyType
            .orEmpty()
    }

    fun buildCapacity(): Capacity {
        // Uses 20 when the repository's lightness state is null.
        val lightness = regulateRepository.lightnessState.value ?: 20.0f
        return Capacity(
            lightness = lightness,
            ciexy = Ciexy(
                color = Color(0, 0, 0, 8, CiexyColorSpaces.toDisplayName(spaceState.value)),
                x = pointState.value.x,
                y = pointState.value.y,
            ),
        )
    }

    fun applyLuminance(value: Float, enabled: Boolean) {
        // Lightness is set only while enabled is true; otherwise the value is dropped.
        if (enabled) {
            setLightness(value)
        }
    }

    /**
     * Runs as the onCiexy callback: it sets lightness first, then the space and point, and returns
     * true in every case.
     */
    fun usePreset(lightness: Float, type: ColorSpace, x: Float, y: Float): Boolean {
        setLightness(lightness)
        updateSelection(type, PointF(x, y))
        return true
    }
}
