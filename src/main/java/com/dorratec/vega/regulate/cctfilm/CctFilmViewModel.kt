/*
 * Keeps the colour-temperature film chosen for the active device, picked from a catalogue of CTB
 * and CTO levels, and exposes that choice as a StateFlow. Choosing a film, either directly or
 * through a preset callback, updates the selection and sends the film's value to the device. The
 * preset callback is registered when the ViewModel is built and removed in onCleared.
 * createCapacity turns the current selection and lightness into a preset record.
 */
package com.dorratec.vega.regulate.cctfilm

import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.data.studio.bean.Capacity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.AppLogger
import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel
import com.dorratec.vega.regulate.cctfilm.CctOption as ICctFilm

// 色温片模式ViewModel
@HiltViewModel
class CctFilmViewModel @Inject constructor(
    val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val deviceManagerRepository: DeviceManagerRepository
) : BaseRegulateViewModel(regulateRepository, deviceManagerRepository) {
    /**
     * The catalogue is built once per ViewModel from the same repositories that the base class
     * receives.
     */
    private val catalog = CctFilmRepository(regulateRepository, deviceManagerRepository)
    
    val ctbFilms: List<Ctb> = catalog.getCtbLevels()

    val ctoFilms: List<Cto> = catalog.getCtoLevels()

    // 当前选中的色温片
    private val selectedFilmState = MutableStateFlow<ICctFilm>(ctbFilms.firstOrNull() ?: ctoFilms.firstOrNull() ?: Ctb.LEVEL1)
    /**
     * The selection starts on the first CTB level, falls back to the first CTO level, and then to
     * Ctb.LEVEL1 when both lists are empty. It is exposed with the read-only StateFlow type, so
     * only this class changes it.
     */
    var selectedFilmFlow: StateFlow<ICctFilm> = selectedFilmState

    // 应用色温片到设备
    fun applyFilmToDevice(cctFilm: ICctFilm) {
        // With no active device the call returns before touching the selection, so the selected
        // film changes only when it can also be sent.
        val device = regulateRepository.activeDevice ?: return
        AppLogger.i("色温片模式 修改设备 色温片:$cctFilm")
        selectedFilmState.value = cctFilm
        // The device receives only the film's value, while the film object itself is kept in the
        // selection state.
        deviceManagerRepository.setCct(device, cctFilm.value)
    }

    // 根据当前色温片生成预设参数
    fun createCapacity(): Capacity {
        val cctFilm = selectedFilmState.value
        // Exactly one of ctb and cto is set to the film's name, chosen by its type string; a type
        // other than "CTB" or "CTO" leaves both null. Lightness falls back to 20.0f when the
        // repository holds none.
        return Capacity(
            lightness = regulateRepository.lightnessState.value ?: 20.0f,
            ctb = if (cctFilm.type == "CTB") cctFilm.name else null,
            cto = if (cctFilm.type == "CTO") cctFilm.name else null,
        )
    }

    fun setTemperature(lightness: Float) {
        setLightness(lightness)
    }

    /**
     * Registers this instance as the preset handler, and the handler always reports success. The
     * callback holds this ViewModel, which is why onCleared removes it.
     */
    init {
        // 使用预设时应用亮度和色温片
        usePresetRepository.onCctFilm = { lightness, cctFilm ->
            usePreset(lightness, cctFilm)
            true
        }
    }

    fun usePreset(lightness: Float, cctFilm: ICctFilm): Boolean {
        setLightness(lightness)
        // Lightness is set even when no device is active, while applyFilmToDevice may then return
        // without changing the film.
        applyFilmToDevice(cctFilm)
        return true
    }

    override fun onCleared() {
        // 清除回调
        usePresetRepository.onCctFilm = null
    }
}
