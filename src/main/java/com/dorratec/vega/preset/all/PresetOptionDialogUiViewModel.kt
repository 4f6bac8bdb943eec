/*
 * Backs the preset option dialog. It reads the preset id and light mode from its SavedStateHandle
 * and observes that preset from PresetRepository2 as LiveData. It exposes three actions, and each
 * one launches a repository call in viewModelScope and then runs its optional callback.
 */
package com.dorratec.vega.preset.all

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.preset.PresetRepository2
import com.dorratec.vega.data.preset.bean.LightMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PresetOptionDialogUiViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val presetRepository: PresetRepository2
) : ViewModel() {
    companion object {
        const val PRESET_ID_KEY = "presetId"
        const val LIGHT_MODE_KEY = "lightMode"
    }

    /**
     * The value is read as a Number and converted, so either an Int or a Long works. A missing key
     * throws NullPointerException during construction.
     */
    val presetId: Long = savedStateHandle.get<Number>(PRESET_ID_KEY)!!.let {
        timber.log.Timber.d("操作的预设ID: $it")
        it.toLong()
    }

    val lightMode: LightMode = savedStateHandle.get<LightMode>(LIGHT_MODE_KEY)!!

    val preset = presetRepository.observeSetting(lightMode.isScene, presetId).asLiveData()

    fun collectPreset(callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            // value stays null until the LiveData has been observed and has emitted. In that case
            // the action returns without calling the repository or the callback.
            val preset = preset.value ?: return@launch
            // This passes the inverse of the current isLocked, so each call flips it.
            presetRepository.updatePresetState(preset.presetId, !preset.isLocked)
            callback?.invoke()
        }
    }

    fun deletePreset(callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            presetRepository.updateSceneState(lightMode.isScene, presetId)
            callback?.invoke()
        }
    }

    fun renamePreset(name: String, callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            presetRepository.updateLastUse(lightMode.isScene, presetId, name)
            callback?.invoke()
        }
    }

}
