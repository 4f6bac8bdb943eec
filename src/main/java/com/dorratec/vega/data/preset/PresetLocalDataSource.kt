/*
 * Keeps preset state on the device in two places: DataStoreUtils holds which preset identifier is
 * in use under a caller-given key plus its light mode under the fixed "usingPresetMode" key, while
 * two DAOs hold scene presets and device presets. Read methods hand back the DAO or store Flows
 * directly, so collectors see later writes without polling. Write and delete methods pass their
 * arguments straight to the DAOs, and user-wide operations touch the scene table first, then the
 * device table. Boolean results mean the DAO reported at least one affected row, with a null count
 * from the scene DAO read as zero.
 */
package com.dorratec.vega.data.preset

import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.util.DataStoreUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.AppLogger

class PresetLocalDataSource @Inject constructor(
    private val devicePresetDao: DevicePresetDao,
    private val scenePresetDao: ScenePresetDao,
) : PresetStore {

    override fun getUsePresetIdentifier(key: String): Long {
        // Falls back to -1 when nothing is stored under key, the same value
        // clearUsePresetIdentifier writes, so -1 means no identifier in both cases.
        return DataStoreUtils.getLong(key, -1L)
    }

    override suspend fun setUsePresetIdentifier(
        key: String,
        identifier: Long,
        lightMode: LightMode
    ) {
        AppLogger.log("setUsePresetIdentifier， $key, $identifier")
        // The identifier goes under the caller's key, but the mode below always goes under one
        // shared key, so after calls with two different keys only the last call's mode is kept.
        DataStoreUtils.putLong(key, identifier)
        DataStoreUtils.putString("usingPresetMode", lightMode.name)
    }

    // Resets the stored identifier to -1
    override suspend fun clearUsePresetIdentifier(key: String) {
        DataStoreUtils.putLong(key, -1L)
    }

    /**
     * Return: identifier in db table
     */
    override fun getUsePresetIdentifierFlow(key: String): Flow<Long> {
        return DataStoreUtils.getLongFlow(key, -1L)
    }

    override fun getLightModeValue(): LightMode? {
        // Any exception while reading or converting ends in null, including a stored string that
        // names no LightMode constant.
        try {
            val usePresetMode = DataStoreUtils.getString("usingPresetMode")
            return LightMode.valueOf(usePresetMode)
        } catch (ex: Exception) {
            return null
        }
    }

    override fun getUsePresetModeFlow(): Flow<LightMode?> {
        // Each emitted string is converted with valueOf and nothing is caught here, so a name
        // matching no LightMode constant throws IllegalArgumentException into the collector
        // instead of emitting null as getLightModeValue would.
        return DataStoreUtils.getStringFlow("usingPresetMode").map {
            LightMode.valueOf(it)
        }
    }

    /**
     * 场景预设
     */
    override fun listScenePresetsByUserKeyFlow(userKey: String): Flow<List<ScenePreset>> {
        return scenePresetDao.observeByUserKey(userKey)
    }

    override fun listScenePresetsByUserKeyFlow(
        userKey: String,
        lightMode: LightMode,
        sceneKey: String
    ): Flow<List<ScenePreset>> {
        return scenePresetDao.observeByLightMode(userKey, lightMode, sceneKey)
    }

    override fun listScenePresetsByUserKeyFlow(
        userKey: String,
        lightModes: List<LightMode>,
        sceneKey: String
    ): Flow<List<ScenePreset>> {
        return scenePresetDao.observeByLightModes(userKey, lightModes, sceneKey)
    }

    /**
     * add scene preset
     */
    override suspend fun insertScenePresetList(presets: Collection<ScenePreset>) {
        // Uses the DAO's Ignore insert, while updateScenePresets uses insertAll; the conflict
        // handling of each is decided in the DAO.
        scenePresetDao.insertAllIgnore(presets)
    }

    override suspend fun insertScenePreset(preset: ScenePreset) {
        scenePresetDao.insertIgnore(preset)
    }

    override suspend fun updateScenePresets(presets: Collection<ScenePreset>) {
        scenePresetDao.insertAll(presets)
    }

    override suspend fun deleteScenePreset(sceneKeys: Collection<String>): Boolean {
        // The scene DAO's count may be null, which is read as 0; for example a null or 0 result
        // returns false, and 3 deleted rows returns true.
        return (scenePresetDao.deleteBySceneKeys(sceneKeys) ?: 0) > 0
    }

    override suspend fun deleteUserPreset(userKeys: Collection<String>) {
        // Removes the given users' rows from both tables, scene presets first; deleteNotUserPreset
        // below does the reverse, keeping only those users.
        scenePresetDao.deleteByUserKeys(userKeys)
        devicePresetDao.deleteByUserKeys(userKeys)
    }

    override suspend fun deleteNotUserPreset(userKeys: Collection<String>) {
        // Everything whose user key is not in userKeys is removed from both tables;
        // deleteNotUserScenePreset and deleteNotUserDevicePreset each do one half of this.
        scenePresetDao.deleteExcludeKeys(userKeys)
        devicePresetDao.deleteExceptUserKeys(userKeys)
    }

    override suspend fun updateScenePresetUser(oldUserKey: String, newUserKey: String) {
        // Only scene rows move to the new key; updatePresetUser moves both tables.
        scenePresetDao.updateUserKey(oldUserKey, newUserKey)
    }

    override suspend fun updateDevicePresetUser(oldUserKey: String, newUserKey: String) {
        devicePresetDao.renameUserKey(oldUserKey, newUserKey)
    }

    override suspend fun deleteNotUserDevicePreset(userKeys: Collection<String>) {
        devicePresetDao.deleteExceptUserKeys(userKeys)
    }

    override fun getScenePresetFlow(identifier: Long): Flow<ScenePreset?> {
        return scenePresetDao.observeById(identifier)
    }

    /**
     * 视源预设
     */
    override fun getDevicePresetFlow(identifier: Long): Flow<DevicePreset?> {
        return devicePresetDao.observeById(identifier)
    }

    override fun listDevicePresetsByUserKeyFlow(userKey: String): Flow<List<DevicePreset>> {
        return devicePresetDao.observeByUserKey(userKey)
    }

    override fun listDevicePresetsByUserKeyFlow(
        userKey: String,
        lightMode: LightMode,
        deviceModels: List<String>,
        deviceConfig: DeviceConfig?
    ): Flow<List<DevicePreset>> {
        return devicePresetDao.observePresets(
            userKey, lightMode, deviceModels, deviceConfig
        )
    }

    override fun listDevicePresetsByUserKeyFlow(
        userKey: String,
        lightModes: List<LightMode>,
        deviceModels: List<String>,
        deviceConfig: DeviceConfig?
    ): Flow<List<DevicePreset>> {
        return devicePresetDao.observePresetsByLightModes(
            userKey, lightModes, deviceModels, deviceConfig
        )
    }

    override suspend fun insertDevicePresetList(presets: Collection<DevicePreset>) {
        devicePresetDao.insertAllIgnore(presets)
    }

    override suspend fun insertDevicePreset(preset: DevicePreset) {
        devicePresetDao.insertIgnore(preset)
    }

    override suspend fun updateDevicePresets(presets: Collection<DevicePreset>) {
        devicePresetDao.insertAll(presets)
    }

    /**
     * @return 更新是否成功
     */
    override suspend fun collectPreset(id: Long, enable: Boolean): Boolean {
        // The device DAO returns a plain count, so true only when at least one row's collection
        // flag changed.
        return devicePresetDao.updateCollectionById(id, enable) > 0
    }

    override suspend fun collectPreset(ids: List<Long>, enable: Boolean): Boolean {
        return devicePresetDao.updateCollectionByIds(ids, enable) > 0
    }

    override suspend fun renamePreset(isScene: Boolean, id: Long, name: String): Boolean {
        // Scene and device DAOs differ in count type: the scene count is nullable and defaults to
        // 0, so renamePreset(true, 5, "a") returns false when the scene DAO returns null.
        return if (isScene) {
            (scenePresetDao.updateName(id, name) ?: 0) > 0
        } else {
            devicePresetDao.updateName(id, name) > 0
        }
    }

    override suspend fun deletePresetFromIds(isScene: Boolean, ids: List<Long>): Boolean {
        return if (isScene) {
            (scenePresetDao.deleteByIds(ids) ?: 0) > 0
        } else {
            devicePresetDao.deleteByIds(ids) > 0
        }
    }

    override suspend fun updatePresetUser(oldUserKey: String, newUserKey: String) {
        // Scene rows are renamed before device rows, the same two calls as updateScenePresetUser
        // and updateDevicePresetUser made in sequence.
        scenePresetDao.updateUserKey(oldUserKey, newUserKey)
        devicePresetDao.renameUserKey(oldUserKey, newUserKey)
    }

    override suspend fun deleteNotUserScenePreset(userKeys: Collection<String>) {
        scenePresetDao.deleteExcludeKeys(userKeys)
    }

    override suspend fun deletePreset(isScene: Boolean, identifier: Long): Boolean {
        // Same result rule as deletePresetFromIds, for a single identifier chosen by isScene.
        return if (isScene) {
            (scenePresetDao.deleteById(identifier) ?: 0) > 0
        } else {
            devicePresetDao.deleteById(identifier) > 0
        }
    }
}
