package com.dorratec.vega.data.preset

import android.content.Context
import app.preset.ui.DevicePresetUi
import app.preset.ui.PresetItem
import app.preset.ui.ScenePresetUi
import app.regulate.RegulateRepository
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.preset.database.Preset
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import com.dorratec.vega.data.prime.PrimeManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The presets of the current user for the preset screens: read from the local store as UI items,
 * applied to the lights through UsePresetRepository, and the preset in use remembered per mode.
 */
open class PresetRepository(
    private val context: Context,
    private val presetStore: PresetStore,
    private val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val primeManager: PrimeManager
) : PresetRepository2 {

    /** The user whose presets were last synced. */
    private var currentPresetKey: String? = null

    /** While set, the preset in use is dropped as soon as the lights leave its values. */
    private var monitoringEnabled = true

    private fun useKey(mode: LightMode) = USE_PRESET_KEY + mode.name

    private fun deviceConfig() = regulateRepository.resolveDevice()?.config

    /** Applies the preset to the lights and remembers it as the one in use for its mode. */
    override suspend fun addPreset(item: PresetItem): Boolean {
        val preset = item.preset
        val applied = when (preset) {
            is DevicePreset -> usePresetRepository.usePreset(preset)
            is ScenePreset -> usePresetRepository.usePresetScene(preset)
            else -> false
        }
        if (applied) presetStore.setUsePresetIdentifier(useKey(preset.lightMode), preset.id, preset.lightMode)
        return applied
    }

    override fun countPresets(devices: Boolean): Flow<Long> {
        val userKey = currentPresetKey ?: VISITOR
        return if (devices) {
            presetStore.listDevicePresetsByUserKeyFlow(userKey).map { it.size.toLong() }
        } else {
            presetStore.listScenePresetsByUserKeyFlow(userKey).map { it.size.toLong() }
        }
    }

    override fun countPresetsByMode(lightMode: LightMode): Flow<Long> {
        val userKey = currentPresetKey ?: VISITOR
        return if (lightMode.isScene) {
            presetStore.listScenePresetsByUserKeyFlow(userKey).map { list -> list.count { it.lightMode == lightMode }.toLong() }
        } else {
            presetStore.listDevicePresetsByUserKeyFlow(userKey).map { list -> list.count { it.lightMode == lightMode }.toLong() }
        }
    }

    override suspend fun deletePresetsByStudioKeys(studioKeys: Collection<String>) {
        presetStore.deleteScenePreset(studioKeys)
    }

    override fun getDevicePresetCards(userKey: String, modes: List<LightMode>, deviceModels: List<String>): Flow<List<DevicePresetUi>> =
        presetStore.listDevicePresetsByUserKeyFlow(userKey, modes, deviceModels, deviceConfig()).map { list -> list.map { toUi(it) } }

    override fun getDevicePresetsByMode(userKey: String, mode: LightMode, deviceModels: List<String>): Flow<List<DevicePresetUi>> =
        presetStore.listDevicePresetsByUserKeyFlow(userKey, mode, deviceModels, deviceConfig()).map { list -> list.map { toUi(it) } }

    override fun getLightMode(): LightMode? = presetStore.getLightModeValue()

    override fun getScenePresetCards(userKey: String, modes: List<LightMode>, sceneKey: String): Flow<List<ScenePresetUi>> =
        presetStore.listScenePresetsByUserKeyFlow(userKey, modes, sceneKey).map { list -> list.map { toUi(it) } }

    override fun getScenePresets(userKey: String, mode: LightMode, sceneKey: String, filter: ((ScenePreset) -> Boolean)?): Flow<List<ScenePresetUi>> =
        presetStore.listScenePresetsByUserKeyFlow(userKey, mode, sceneKey).map { list ->
            list.filter(filter ?: ScenePresetMatcher).map { toUi(it) }
        }

    override suspend fun hasPreset(key: String): Boolean = checkKeyExists(key)

    override suspend fun insertDevicePresets(presetList: Collection<DevicePreset>) {
        presetStore.insertDevicePresetList(presetList)
    }

    override suspend fun insertPresetData(devicePreset: PresetItem) {
        savePreset(devicePreset.preset)
    }

    override suspend fun insertScenePresets(presetList: Collection<ScenePreset>) {
        presetStore.insertScenePresetList(presetList)
    }

    override suspend fun isPresetSelected(presetKey: String): Boolean {
        val mode = presetStore.getLightModeValue() ?: return false
        val id = presetStore.getUsePresetIdentifier(useKey(mode))
        return findPreset(presetKey)?.id == id
    }

    override suspend fun checkKeyExists(key: String): Boolean = findPreset(key) != null

    private suspend fun findPreset(key: String): Preset? {
        val userKey = currentPresetKey ?: VISITOR
        return presetStore.listDevicePresetsByUserKeyFlow(userKey).first().firstOrNull { it.identification == key }
            ?: presetStore.listScenePresetsByUserKeyFlow(userKey).first().firstOrNull { it.identification == key }
    }

    /** Forgets the preset in use of every mode, as when the lights are changed by other means. */
    override suspend fun clearPresets() {
        LightMode.entries.forEach { presetStore.clearUsePresetIdentifier(useKey(it)) }
    }

    /**
     * Drops the preset in use of this mode once the current values no longer equal it; runs until
     * the caller's scope ends.
     */
    override suspend fun monitorAndChangeCurPreset(lightMode: LightMode, devicePresetData: DevicePresetData?, scenePresetData: ScenePresetData?) {
        presetStore.getUsePresetIdentifierFlow(useKey(lightMode)).collect { id ->
            if (!monitoringEnabled || id < 0) return@collect
            val matches = if (lightMode.isScene) {
                val preset = presetStore.getScenePresetFlow(id).first() ?: return@collect
                scenePresetData == null || (preset.capacities == scenePresetData.capacity && preset.deployColor == scenePresetData.deployColor && preset.effectGroup == scenePresetData.effectGroup)
            } else {
                val preset = presetStore.getDevicePresetFlow(id).first() ?: return@collect
                devicePresetData == null || (preset.capacity == devicePresetData.capacity && preset.colorGel == devicePresetData.colorGel && preset.autoEffect == devicePresetData.autoEffect &&
                    preset.dynamicEffect == devicePresetData.dynamicEffect && preset.soundEffect == devicePresetData.soundEffect && preset.matchEffect == devicePresetData.matchEffect)
            }
            if (!matches) presetStore.clearUsePresetIdentifier(useKey(lightMode))
        }
    }

    override fun observeLightMode(): Flow<LightMode> = presetStore.getUsePresetModeFlow().filterNotNull()

    override fun observeSetting(isScene: Boolean, presetId: Long): Flow<PresetItem> =
        if (isScene) presetStore.getScenePresetFlow(presetId).filterNotNull().map { toUi(it) }
        else presetStore.getDevicePresetFlow(presetId).filterNotNull().map { toUi(it) }

    /** The store is local, so the lists follow it without reloading. */
    override suspend fun reloadPresets() {
        currentPresetKey?.let { presetStore.listDevicePresetsByUserKeyFlow(it).first() }
    }

    override suspend fun removePreset(presetKey: String): Boolean {
        val preset = findPreset(presetKey) ?: return false
        return presetStore.deletePreset(preset is ScenePreset, preset.id)
    }

    /** Removes the scene presets of the user from this device. */
    override suspend fun removeScenePreset(userKey: String): Boolean {
        val sceneKeys = presetStore.listScenePresetsByUserKeyFlow(userKey).first().map { it.sceneKey }
        return presetStore.deleteScenePreset(sceneKeys)
    }

    override suspend fun renamePreset(key: String, key2: String): Boolean {
        val preset = findPreset(key) ?: return false
        return presetStore.renamePreset(preset is ScenePreset, preset.id, key2)
    }

    override suspend fun renameScenePreset(key: String, key2: String): Boolean = renamePreset(key, key2)

    override suspend fun savePreset(preset: Preset) {
        when (preset) {
            is DevicePreset -> presetStore.insertDevicePreset(preset)
            is ScenePreset -> presetStore.insertScenePreset(preset)
        }
    }

    override suspend fun setMonitoringEnabled(flag: Boolean) {
        monitoringEnabled = flag
    }

    override fun setCurrentPresetKey(userKey: String) {
        currentPresetKey = userKey
    }

    override suspend fun updateLastUse(isScene: Boolean, presetId: Long, name: String) {
        presetStore.renamePreset(isScene, presetId, name)
    }

    override suspend fun updatePreset(preset: Preset): Boolean {
        when (preset) {
            is DevicePreset -> presetStore.updateDevicePresets(listOf(preset))
            is ScenePreset -> presetStore.updateScenePresets(listOf(preset))
            else -> return false
        }
        return true
    }

    /** Marks or unmarks one device preset as a favourite. */
    override suspend fun updatePresetState(presetId: Long, collected: Boolean) {
        presetStore.collectPreset(presetId, collected)
    }

    /** Deletes the checked presets. */
    override suspend fun updatePresetsFlag(isScene: Boolean, ids: List<Long>) {
        presetStore.deletePresetFromIds(isScene, ids)
    }

    /** Marks or unmarks the checked device presets as favourites. */
    override suspend fun updatePresetsState(ids: List<Long>, collected: Boolean) {
        presetStore.collectPreset(ids, collected)
    }

    /** Deletes one preset. */
    override suspend fun updateSceneState(isScene: Boolean, presetId: Long) {
        presetStore.deletePreset(isScene, presetId)
    }

    /** The presets as they are, the one in use of each mode marked as used. */
    fun attachSyncState(userKey: String, presets: List<PresetItem>, loggedIn: Boolean): List<PresetItem> =
        presets.map { item ->
            val used = presetStore.getUsePresetIdentifier(useKey(item.lightMode)) == item.presetId
            when (val preset = item.preset) {
                is DevicePreset -> DevicePresetUi(preset, used)
                is ScenePreset -> ScenePresetUi(preset, used)
                else -> item
            }
        }

    private fun toUi(preset: DevicePreset) =
        DevicePresetUi(preset, presetStore.getUsePresetIdentifier(useKey(preset.lightMode)) == preset.id)

    private fun toUi(preset: ScenePreset) =
        ScenePresetUi(preset, presetStore.getUsePresetIdentifier(useKey(preset.lightMode)) == preset.id)

    /** Whether the user has device or scene presets on this device. */
    suspend fun hasPresets(userKey: String): Boolean =
        presetStore.listDevicePresetsByUserKeyFlow(userKey).first().isNotEmpty() ||
            presetStore.listScenePresetsByUserKeyFlow(userKey).first().isNotEmpty()

    /** Deletes the user's presets from this device. */
    suspend fun clearPresets(userKey: String) {
        presetStore.deleteUserPreset(listOf(userKey))
    }

    /** Presets saved while offline are already stored under the user's key: nothing to merge. */
    suspend fun mergeOfflinePresets(userKey: String): Boolean = true

    /** The visitor's presets become the user's. */
    suspend fun mergeVisitorPresets(userKey: String, visitorKey: String): Boolean {
        presetStore.updatePresetUser(visitorKey, userKey)
        return true
    }

    /** The presets made outside the account (under visitorKey) are dropped; the user's stay. */
    suspend fun notMergePresets(userKey: String, visitorKey: String): Boolean {
        presetStore.deleteUserPreset(listOf(visitorKey))
        return true
    }

    companion object {
        private const val USE_PRESET_KEY = "usingPresetId_"
        private const val VISITOR = "visitor"

        /** Presets are kept on this device only: there is no cloud copy to sync or clear. */
        fun isEnabled(): Boolean = false
    }
}
