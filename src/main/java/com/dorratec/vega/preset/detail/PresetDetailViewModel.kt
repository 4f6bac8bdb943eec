/*
 * Exposes the arguments that a preset detail screen was opened with. They are read once from the
 * SavedStateHandle, under the three companion keys, when the view model is created.
 */
package com.dorratec.vega.preset.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PresetDetailViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * This value is required, because the !! throws if no LightMode was stored under
     * KEY_LIGHT_MODE. The two preset data values below may be null.
     */
    val lightMode = savedStateHandle.get<LightMode>(KEY_LIGHT_MODE)!!

    val devicePresetData = savedStateHandle.get<DevicePresetData>(KEY_DEVICE_PRESET_DATA)

    val scenePresetData = savedStateHandle.get<ScenePresetData>(KEY_SCENE_PRESET_DATA)

    companion object {

        const val KEY_LIGHT_MODE = "lightMode"

        const val KEY_DEVICE_PRESET_DATA = "devicePresetData"

        const val KEY_SCENE_PRESET_DATA = "scenePresetData"
    }
}
