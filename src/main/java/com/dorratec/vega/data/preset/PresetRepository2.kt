/*
 * Contract that PresetRepository implements for the preset screens. Presets are found by the
 * String identification key in some methods and by the Long row id in others. Lists and counts are
 * Flows that follow the store, while changes suspend. In PresetRepository the count and key
 * lookups read the user set by setCurrentPresetKey, or the visitor key before it is first called,
 * so the user should be set before them.
 */
package com.dorratec.vega.data.preset

import app.preset.ui.DevicePresetUi
import app.preset.ui.PresetItem
import app.preset.ui.ScenePresetUi
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.preset.database.Preset
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import kotlinx.coroutines.flow.Flow

interface PresetRepository2 {

    /**
     * True only when the preset reached the lights; only then is it stored as the one in use for
     * its mode.
     */
    suspend fun addPreset(item: PresetItem): Boolean

    fun countPresets(devices: Boolean): Flow<Long>

    fun countPresetsByMode(lightMode: LightMode): Flow<Long>

    suspend fun deletePresetsByStudioKeys(studioKeys: Collection<String>)

    fun getDevicePresetCards(userKey: String, modes: List<LightMode>, deviceModels: List<String>): Flow<List<DevicePresetUi>>

    fun getDevicePresetsByMode(userKey: String, mode: LightMode, deviceModels: List<String>): Flow<List<DevicePresetUi>>

    fun getLightMode(): LightMode?

    fun getScenePresetCards(userKey: String, modes: List<LightMode>, sceneKey: String): Flow<List<ScenePresetUi>>

    /**
     * With a null filter, PresetRepository applies ScenePresetMatcher.
     */
    fun getScenePresets(userKey: String, mode: LightMode, sceneKey: String, filter: ((ScenePreset) -> Boolean)? = null): Flow<List<ScenePresetUi>>

    suspend fun hasPreset(key: String): Boolean

    suspend fun insertDevicePresets(presetList: Collection<DevicePreset>)

    suspend fun insertPresetData(devicePreset: PresetItem)

    suspend fun insertScenePresets(presetList: Collection<ScenePreset>)

    suspend fun isPresetSelected(presetKey: String): Boolean

    suspend fun checkKeyExists(key: String): Boolean

    suspend fun clearPresets()

    /**
     * Collects until the caller's scope is cancelled, so it must be launched separately. When the
     * data for the mode's kind is null, the preset in use always counts as matching.
     */
    suspend fun monitorAndChangeCurPreset(lightMode: LightMode, devicePresetData: DevicePresetData? = null, scenePresetData: ScenePresetData? = null)

    fun observeLightMode(): Flow<LightMode>

    /**
     * Note that the preset is found by its row id here, while it is a String key elsewhere.
     */
    fun observeSetting(isScene: Boolean, presetId: Long): Flow<PresetItem>

    suspend fun reloadPresets()

    suspend fun removePreset(presetKey: String): Boolean

    suspend fun removeScenePreset(userKey: String): Boolean

    suspend fun renamePreset(key: String, key2: String): Boolean

    suspend fun renameScenePreset(key: String, key2: String): Boolean

    suspend fun savePreset(preset: Preset)

    /**
     * While false, the monitor leaves the preset in use alone whatever the lights do.
     */
    suspend fun setMonitoringEnabled(flag: Boolean)

    /**
     * Only remembered, not loaded: later counts and key lookups use this user.
     */
    fun setCurrentPresetKey(userKey: String)

    suspend fun updateLastUse(isScene: Boolean, presetId: Long, name: String)

    suspend fun updatePreset(preset: Preset): Boolean

    suspend fun updatePresetState(presetId: Long, collected: Boolean)

    suspend fun updatePresetsFlag(isScene: Boolean, ids: List<Long>)

    suspend fun updatePresetsState(ids: List<Long>, collected: Boolean)

    suspend fun updateSceneState(isScene: Boolean, presetId: Long)
}
