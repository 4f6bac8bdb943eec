/*
 * Storage contract behind PresetRepository, with two kinds of data. Device and scene preset rows
 * are grouped by user key and listed as Flows that emit again when the rows change. Beside them is
 * a per-key record of the preset in use, where PresetRepository builds each key from a light mode.
 * Mutating calls suspend, and those returning Boolean report whether the store carried them out.
 */
package com.dorratec.vega.data.preset

import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.preset.database.ScenePreset
import kotlinx.coroutines.flow.Flow

/**
 * Local store of the device and scene presets and of the preset in use, as PresetLocalDataSource
 * keeps them.
 */
interface PresetStore {
    /**
     * Not suspending, so PresetRepository can call it inside each list mapping; its monitor skips
     * negative values as no preset in use.
     */
    fun getUsePresetIdentifier(key: String): Long

    /**
     * The mode is stored along with the key that PresetRepository built from that same mode.
     */
    suspend fun setUsePresetIdentifier(key: String, identifier: Long, lightMode: LightMode)

    suspend fun clearUsePresetIdentifier(key: String)

    fun getUsePresetIdentifierFlow(key: String): Flow<Long>

    fun getLightModeValue(): LightMode?

    fun getUsePresetModeFlow(): Flow<LightMode?>

    /**
     * Every scene preset of the user; PresetRepository takes first() when it needs one snapshot.
     */
    fun listScenePresetsByUserKeyFlow(userKey: String): Flow<List<ScenePreset>>

    /**
     * Narrowed to one mode and one scene key; the overload after it takes several modes.
     */
    fun listScenePresetsByUserKeyFlow(userKey: String, lightMode: LightMode, sceneKey: String): Flow<List<ScenePreset>>

    fun listScenePresetsByUserKeyFlow(userKey: String, lightModes: List<LightMode>, sceneKey: String): Flow<List<ScenePreset>>

    suspend fun insertScenePresetList(presets: Collection<ScenePreset>)

    suspend fun insertScenePreset(preset: ScenePreset)

    suspend fun updateScenePresets(presets: Collection<ScenePreset>)

    /**
     * Selects rows by scene key, not user key; removeScenePreset passes every scene key of one
     * user.
     */
    suspend fun deleteScenePreset(sceneKeys: Collection<String>): Boolean

    suspend fun deleteUserPreset(userKeys: Collection<String>)

    suspend fun deleteNotUserPreset(userKeys: Collection<String>)

    suspend fun updateScenePresetUser(oldUserKey: String, newUserKey: String)

    suspend fun updateDevicePresetUser(oldUserKey: String, newUserKey: String)

    suspend fun deleteNotUserDevicePreset(userKeys: Collection<String>)

    /**
     * Emits null while no row has this id; PresetRepository drops those values or stops early.
     */
    fun getScenePresetFlow(identifier: Long): Flow<ScenePreset?>

    fun getDevicePresetFlow(identifier: Long): Flow<DevicePreset?>

    fun listDevicePresetsByUserKeyFlow(userKey: String): Flow<List<DevicePreset>>

    /**
     * The device models and the current device's config, which may be null, narrow the list
     * further.
     */
    fun listDevicePresetsByUserKeyFlow(userKey: String, lightMode: LightMode, deviceModels: List<String>, deviceConfig: DeviceConfig?): Flow<List<DevicePreset>>

    fun listDevicePresetsByUserKeyFlow(userKey: String, lightModes: List<LightMode>, deviceModels: List<String>, deviceConfig: DeviceConfig?): Flow<List<DevicePreset>>

    suspend fun insertDevicePresetList(presets: Collection<DevicePreset>)

    suspend fun insertDevicePreset(preset: DevicePreset)

    suspend fun updateDevicePresets(presets: Collection<DevicePreset>)

    /**
     * Sets or clears the favourite mark on one device preset; the list overload marks many at
     * once.
     */
    suspend fun collectPreset(id: Long, enable: Boolean): Boolean

    suspend fun collectPreset(ids: List<Long>, enable: Boolean): Boolean

    suspend fun renamePreset(isScene: Boolean, id: Long, name: String): Boolean

    suspend fun deletePresetFromIds(isScene: Boolean, ids: List<Long>): Boolean

    /**
     * Moves rows from the old user key to the new one; mergeVisitorPresets uses it.
     */
    suspend fun updatePresetUser(oldUserKey: String, newUserKey: String)

    suspend fun deleteNotUserScenePreset(userKeys: Collection<String>)

    /**
     * isScene picks the table in which the id is looked up.
     */
    suspend fun deletePreset(isScene: Boolean, identifier: Long): Boolean
}
