/*
 * Backs the preset dialog. It reads a light mode and optional device or scene preset data from the
 * saved state, picks the matching repository flow of preset items and turns it into LiveData. Each
 * list it emits is folded into a PresetDialogUi held in uiState. Saving runs in two steps:
 * buildPresetName builds a DevicePreset or ScenePreset for the current mode and keeps it in
 * currentPreset, then savePreset renames and stores it. presetCount and hidden are shared state:
 * the flow and the save calls write them, and preset and UI building read them.
 */
package com.dorratec.vega.preset

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.preset.ui.PresetDialogUi
import app.preset.ui.PresetItem
import logging.AppLogger
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.data.preset.PresetRepository
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.preset.database.Preset
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import com.dorratec.vega.data.preset.ui.PresetTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt supplies the constructor arguments. The saved state must hold KEY_LIGHT_MODE, while either
 * preset data entry may be absent.
 */
@HiltViewModel
class PresetDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val presetRepository: PresetRepository,
    private val accountRepository: LightAccountRepository
) : ViewModel() {

    private val userKey = accountRepository.currentKey()
    /**
     * checkNotNull throws IllegalStateException when the light mode is missing, so the ViewModel
     * cannot be built without it.
     */
    private val lightMode = checkNotNull(savedStateHandle.get<LightMode>(KEY_LIGHT_MODE))
    val devicePresetData = savedStateHandle.get<DevicePresetData?>(KEY_DEVICE_PRESET_DATA)
    val scenePresetData = savedStateHandle.get<ScenePresetData?>(KEY_SCENE_PRESET_DATA)

    /**
     * Starts empty and gets its first value in the second init block. After that, every emission
     * of presetItems replaces the value.
     */
    private val uiState = MediatorLiveData<PresetDialogUi>()

    /**
     * Written by the flow's onEach before sync state is attached. It stays 0 until presetItems is
     * observed, because asLiveData collects only while the LiveData has active observers.
     */
    var presetCount = 0

    init {
        // Runs in viewModelScope, so this monitoring is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            presetRepository.monitorAndChangeCurPreset(
                lightMode = lightMode,
                devicePresetData = devicePresetData,
                scenePresetData = scenePresetData
            )
        }
        AppLogger.info("创建预设界面数据: $userKey, $lightMode, $devicePresetData, $scenePresetData")
    }

    /**
     * Property initializers and init blocks run in text order. This runs after the first init
     * block and before the second one, which needs it to be non-null. A scene mode with null
     * scenePresetData falls through to the device branch when devicePresetData is present.
     */
    private val presetItems = (if (lightMode.isScene && scenePresetData != null) {
        presetRepository.getScenePresets(userKey, lightMode, scenePresetData.sceneKey)

    } else if (devicePresetData != null) {
        presetRepository.getDevicePresetsByMode(userKey, lightMode, devicePresetData.simpleModels.toList())
    } else {
        // With neither kind of preset data, a single empty list is emitted, so the dialog still
        // gets a UI state carrying no presets.
        flowOf(emptyList<PresetItem>())
    }).onEach { presetCount = it.size }
        .map { presets -> presetRepository.attachSyncState(userKey, presets, isLoggedIn()) }
        .asLiveData()

    /**
     * 当前预设
     */
    var currentPreset: Preset? = null

    /**
     * Read only when a new preset list arrives. Setting it does not push a new UI state by itself.
     */
    var hidden = false

    /**
     * Computed on each access from the fixed lightMode.
     */
    val presetTab get() = PresetTab.fromLightMode(lightMode)

    init {
        // Posts a state without presets first, so observers have a value before the repository
        // flow emits.
        uiState.value = PresetDialogUi(lightMode, devicePresetData, scenePresetData)
        uiState.addSource(presetItems) { presets ->
            uiState.value = PresetDialogUi(lightMode, devicePresetData, scenePresetData, presets, hidden)
        }
    }

    suspend fun syncCurrentPresetKey() {
        updateCurrentPresetKey()
    }

    /**
     * Does nothing for visitors or logged-out users, so the current key is never changed for them.
     */
    private fun updateCurrentPresetKey() {
        if (isLoggedIn()) {
            presetRepository.setCurrentPresetKey(userKey)
        }
    }

    /** Makes the signed-in user's key current and reloads the presets; the lists follow the store. */
    fun loadPresets() {
        viewModelScope.launch {
            // The key is set before the reload starts, so the reload runs with the signed-in
            // user's key already current.
            syncCurrentPresetKey()
            presetRepository.reloadPresets()
        }
    }

    fun getUiStateLiveData(): LiveData<PresetDialogUi> {
        return uiState
    }

    /**
     * onDone runs only after addPreset returns, and not at all if the coroutine is cancelled
     * first.
     */
    fun use(preset: PresetItem, onDone: (() -> Unit)? = null) {
        viewModelScope.launch {
            presetRepository.addPreset(preset)
            onDone?.invoke()
        }
    }

    fun getLightMode(): LightMode {
        return lightMode
    }

    fun isColorMode(): Boolean {
        return lightMode.isColor
    }

    fun isSceneMode(): Boolean {
        return lightMode.isScene
    }

    private fun isLoggedIn(): Boolean {
        // Both conditions must hold: an account in the LOGIN state that still uses the "visitor"
        // key counts as not logged in.
        return accountRepository.state == AccountState.LOGIN && userKey != "visitor"
    }

    fun clearRemotePresets() {
        viewModelScope.launch {
            if (isLoggedIn()) {
                // Called with the user key only; nothing is removed while not logged in.
                presetRepository.removeScenePreset(userKey)
            }
        }
    }

    fun isPinned(preset: PresetItem): Boolean {
        return preset.isPinned()
    }

    fun getPresetItemsLiveData() = presetItems

    /**
     * Returns null for CFX and whenever the data a mode needs is absent. Device modes need
     * devicePresetData and the three MULTIPLE_ modes need scenePresetData. Each device branch
     * passes only the field its mode uses to both the title and the preset.
     */
    private fun buildPreset(context: Context): Preset? {
        return when (lightMode) {
            LightMode.CCT, LightMode.CTP, LightMode.COLOR_HSI, LightMode.COLOR_RGB, LightMode.CCT_MATCHING, LightMode.COLOR_MATCHING,LightMode.COLOR_CIEXY -> {
                devicePresetData?.run {
                    val presetName = buildTitle(context, lightMode, capacity = capacity)
                    DevicePreset(
                        userKey = userKey,
                        name = presetName,
                        lightMode = lightMode,
                        deviceModels = deviceModels.toSet(),
                        capacity = capacity
                    )
                }
            }

            LightMode.COLOR_PAPER -> {
                devicePresetData?.run {
                    val presetName = buildTitle(context, lightMode, gel = colorGel)
                    DevicePreset(
                        userKey = userKey,
                        name = presetName,
                        lightMode = lightMode,
                        deviceModels = deviceModels.toSet(),
                        colorGel = colorGel
                    )
                }
            }

            LightMode.AFX -> {
                devicePresetData?.run {
                    val presetName = buildTitle(context, lightMode, autoFxConfig = autoEffect)
                    DevicePreset(
                        userKey = userKey,
                        name = presetName,
                        lightMode = lightMode,
                        deviceModels = deviceModels.toSet(),
                        autoEffect = autoEffect
                    )
                }
            }

            LightMode.CFX -> null

            LightMode.DYNAMIC_FX -> {
                devicePresetData?.run {
                    val presetName = buildTitle(context, lightMode, selectFx = dynamicEffect)
                    DevicePreset(
                        userKey = userKey,
                        name = presetName,
                        lightMode = lightMode,
                        deviceModels = deviceModels.toSet(),
                        dynamicEffect = dynamicEffect
                    )
                }
            }

            LightMode.FX_MATCHING -> {
                devicePresetData?.run {
                    val presetName = buildTitle(context, lightMode, effectMatch = matchEffect)
                    DevicePreset(
                        userKey = userKey,
                        name = presetName,
                        lightMode = lightMode,
                        deviceModels = deviceModels.toSet(),
                        matchEffect = matchEffect
                    )
                }
            }

            LightMode.SOUND_FX -> {
                devicePresetData?.run {
                    val presetName = buildTitle(context, lightMode, sound = soundEffect)
                    DevicePreset(
                        userKey = userKey,
                        name = presetName,
                        lightMode = lightMode,
                        deviceModels = deviceModels.toSet(),
                        soundEffect = soundEffect
                    )
                }
            }

            LightMode.MULTIPLE_LIGHTNESS -> {
                scenePresetData?.run {
                    // The scene name comes from presetCount, the size of the last emitted list.
                    // For example, with 3 stored presets getItemName receives 3, and with an
                    // unobserved list it receives 0.
                    val presetName = getItemName(context, lightMode, presetCount)
                    ScenePreset(
                        userKey = userKey,
                        name = presetName,
                        lightMode = lightMode,
                        sceneKey = sceneKey,
                        capacities = capacity
                    )
                }
            }

            LightMode.MULTIPLE_COLOR -> {
                scenePresetData?.run {
                    val presetName = getItemName(context, lightMode, presetCount)
                    ScenePreset(
                        userKey = userKey,
                        name = presetName,
                        lightMode = lightMode,
                        sceneKey = sceneKey,
                        deployColor = deployColor
                    )
                }
            }

            LightMode.MULTIPLE_FX -> {
                scenePresetData?.run {
                    val presetName = getItemName(context, lightMode, presetCount)
                    ScenePreset(
                        userKey = userKey,
                        name = presetName,
                        lightMode = lightMode,
                        sceneKey = sceneKey,
                        effectGroup = effectGroup
                    )
                }
            }
        }
    }

    fun buildPresetName(context: Context): String? {
        // Overwrites any earlier built preset. Call this before savePreset, which saves only what
        // is stored here.
        currentPreset = buildPreset(context)
        return currentPreset?.name
    }

    // 为特效分组中的每个特效各保存一条预设
    fun saveMelnoZaPreset(context: Context, onSaved: (suspend () -> Unit)? = null) {
        // Nothing happens, and onSaved is not called, when the device data, the effect group or
        // its filterEffects is null, or when the list is empty. Each effect becomes its own
        // DevicePreset, so 4 filter effects give 4 presets in one insert.
        devicePresetData?.effectGroup?.filterEffects?.map { effect ->
            val presetName = buildModeLabel(context, lightMode, null, null, effect)
            DevicePreset(
                userKey = userKey,
                name = presetName,
                lightMode = lightMode,
                deviceModels = devicePresetData.deviceModels.toSet(),
                effect = effect.copy("", null, null)
            )
        }?.let { presetList ->
            if (presetList.isNotEmpty()) {
                viewModelScope.launch {
                    presetRepository.insertDevicePresets(presetList)
                    // Set only after the insert returns, so a list emitted during the insert still
                    // carries the old flag.
                    hidden = true
                    onSaved?.invoke()
                }
            }
        }
    }

    fun savePreset(name: String, onSaved: (suspend () -> Unit)? = null) {
        viewModelScope.launch {
            // With no built preset nothing is saved, but onSaved below still runs. hidden is set
            // before the save, so the list emitted after it carries hidden = true.
            currentPreset?.let {
                val nPreset = it.rename(name)
                hidden = true
                presetRepository.savePreset(nPreset)
            }
            onSaved?.invoke()
        }
    }

    companion object {
        /**
         * These keys must match the names the opener writes into the saved state. A missing light
         * mode entry stops construction.
         */
        const val KEY_LIGHT_MODE = "lightMode"
        const val KEY_DEVICE_PRESET_DATA = "devicePresetData"
        const val KEY_SCENE_PRESET_DATA = "scenePresetData"
    }
}
