/*
 * Forwards a monitoring flag from the current-preset screen to the preset repository on a
 * background coroutine.
 */
package com.dorratec.vega.preset

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.preset.PresetRepository2
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 当前预设页面的ViewModel
 */
@HiltViewModel
class CurPresetViewModel @Inject constructor(
    private val presetRepository: PresetRepository2,
) :
    ViewModel() {


    fun clearUsedPreset(monitoringEnabled: Boolean) {
        // Dispatchers.IO keeps the repository write off the main thread, and viewModelScope
        // cancels it once the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            presetRepository.setMonitoringEnabled(monitoringEnabled)
        }
    }
}
