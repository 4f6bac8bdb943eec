/*
 * Loads the active device's switch state and lightness once, seeds the shared regulate repository
 * with them, and builds a lightness capacity from the repository state. It also registers itself
 * as the preset repository's lightness callback until it is cleared. livePresetUsed is derived
 * from the repository's mode and switch flows.
 */
package com.dorratec.vega.regulate.brt

import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.bean.Capacity
import com.dorratec.vega.regulate.RegulateMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import logging.AppLogger

@HiltViewModel
class BrtViewModel @Inject constructor(
    val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val deviceManagerRepository: DeviceManagerRepository,
) : BaseRegulateViewModel(regulateRepository, deviceManagerRepository) {
    /**
     * Set only after a load completes, so the device queries run once per view model; it stays
     * false while no device is active.
     */
    var dataLoaded = false
        private set
    /**
     * Emits true only when the mode is CCT and the switch state is true, recomputed on each change
     * of either flow.
     */
    var livePresetUsed: Flow<Boolean> =
        regulateRepository.regulateModeState.combine(regulateRepository.switchState) { mode, used ->
            mode == RegulateMode.CCT && used
        }

    init {
        // Reset to null in onCleared so the preset repository stops calling into this view model.
        usePresetRepository.onLightness = ::usePreset
    }

    suspend fun getDeviceData() {
        if (dataLoaded) return
        val device = regulateRepository.activeDevice ?: return
        var enable: Boolean? = null
        var lightness: Float? = null

        // Query switch state and lightness in parallel, giving up after 5 seconds
        withTimeoutOrNull(5000L) {
            withContext(Dispatchers.IO) {
                val enableDeferred = async { deviceManagerRepository.getEnable(device) }
                val lightnessDeferred = async { deviceManagerRepository.getLightness(device) }
                // Enable is awaited first, so a timeout can leave enable set and lightness null,
                // or both null.
                enable = enableDeferred.await()
                lightness = lightnessDeferred.await()
            }
        }
        AppLogger.logger.info("亮度模式 获取设备数据 开关:${enable}，亮度:${lightness}")
        // A null lightness becomes 20f in the repository, but applyToDevices still gets the raw,
        // possibly null values.
        regulateRepository.setLightness(lightness ?: 20f)
        regulateRepository.activeDevice?.let { regulateRepository.applyToDevices(it,enable, lightness) }

        dataLoaded = true
    }

    /**
     * Uses the same 20f fallback when no lightness is held.
     */
    fun buildCapacity(): Capacity {
        return Capacity(
            lightness = regulateRepository.lightnessState.value ?: 20f
        )
    }

    fun usePreset(lightness: Float): Boolean {
        setLightness(lightness)
        // Always reports the preset as applied.
        return true
    }

    override fun onCleared() {
        usePresetRepository.onLightness = null
    }
}
