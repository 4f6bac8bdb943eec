/*
 * Reads and writes DevicePreset rows in Room, and narrows observed preset lists to presets that a
 * given device can play. The plain queries return Flows sorted newest first by time. The
 * observePresets variants map each emission through matchesDevice. It accepts a preset if its
 * stored models overlap the caller's models case-insensitively, or if its light mode and stored
 * parameters fit the capabilities in a DeviceConfig. The update helpers stamp lastUpdateTime from
 * changeTime when they are called, so callers pass no clock.
 */
package com.dorratec.vega.data.preset

import android.util.Range
import androidx.room.Dao
import androidx.room.Query
import app.data.db.BaseDao
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.bean.LightParamKey
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.preset.getParamKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Locale

@Dao
interface DevicePresetDao : BaseDao<DevicePreset> {
    /**
     * Room runs this query again and emits a new list whenever the DevicePreset table changes.
     */
    @Query("SELECT * FROM DevicePreset WHERE light_mode = :lightMode AND userKey = :userKey ORDER BY time DESC")
    fun observeByLightMode(userKey: String, lightMode: LightMode): Flow<List<DevicePreset>>

    /**
     * Filtering runs in memory after the query, on every emission, so the result can be shorter
     * than the rows that match the mode and user key.
     */
    fun observePresets(
        userKey: String,
        lightMode: LightMode,
        deviceModels: Collection<String>,
        deviceConfig: DeviceConfig?,
    ): Flow<List<DevicePreset>> = observeByLightMode(userKey, lightMode)
        .map { presets -> presets.filter { it.matchesDevice(deviceModels, deviceConfig) } }

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM DevicePreset WHERE id = :id")
    fun observeById(id: Long): Flow<DevicePreset?>

    @Query("SELECT * FROM DevicePreset WHERE userKey = :userKey ORDER BY time DESC")
    fun observeByUserKey(userKey: String): Flow<List<DevicePreset>>

    @Query("SELECT * FROM DevicePreset WHERE light_mode IN (:lightModes) AND userKey = :userKey ORDER BY time DESC")
    fun observeByLightModes(userKey: String, lightModes: Collection<LightMode>): Flow<List<DevicePreset>>

    fun observePresetsByLightModes(
        userKey: String,
        lightModes: Collection<LightMode>,
        deviceModels: Collection<String>,
        deviceConfig: DeviceConfig?,
    ): Flow<List<DevicePreset>> = observeByLightModes(userKey, lightModes)
        .map { presets -> presets.filter { it.matchesDevice(deviceModels, deviceConfig) } }

    /**
     * Returns the number of rows removed; 0 means no preset had this id.
     */
    @Query("DELETE FROM DevicePreset WHERE id = :id")
    suspend fun deleteById(id: Long): Int

    @Query("DELETE FROM DevicePreset WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: Collection<Long>): Int

    @Query("UPDATE DevicePreset SET name = :name, lastUpdateTime = :changeTime WHERE id = :id")
    suspend fun updateNameWithTime(id: Long, name: String, changeTime: Long): Int

    /**
     * The name and timestamp change in one UPDATE; returns the count of rows updated.
     */
    suspend fun updateName(id: Long, name: String): Int = updateNameWithTime(id, name, changeTime)

    @Query("UPDATE DevicePreset SET collection = :collect, lastUpdateTime = :changeTime WHERE id = :id")
    suspend fun updateCollectionByIdWithTime(id: Long, collect: Boolean, changeTime: Long): Int

    suspend fun updateCollectionById(id: Long, collect: Boolean) =
        updateCollectionByIdWithTime(id, collect, changeTime)

    @Query("UPDATE DevicePreset SET collection = :collect, lastUpdateTime = :changeTime WHERE id IN (:ids)")
    suspend fun updateCollectionByIdsWithTime(ids: List<Long>, collect: Boolean, changeTime: Long): Int

    suspend fun updateCollectionByIds(ids: List<Long>, collect: Boolean) =
        updateCollectionByIdsWithTime(ids, collect, changeTime)

    @Query("DELETE FROM DevicePreset WHERE userKey IN (:userKeys)")
    suspend fun deleteByUserKeys(userKeys: Collection<String>)

    /**
     * Removes every preset whose user key is not in the given collection.
     */
    @Query("DELETE FROM DevicePreset WHERE userKey NOT IN (:userKeys)")
    suspend fun deleteExceptUserKeys(userKeys: Collection<String>)

    /**
     * Moves all presets under oldUserKey to newUserKey in one statement.
     */
    @Query("UPDATE DevicePreset SET userKey = :newUserKey WHERE userKey = :oldUserKey")
    suspend fun renameUserKey(oldUserKey: String, newUserKey: String)

    /**
     * Each read returns the current wall-clock milliseconds, so every update call gets its own
     * timestamp.
     */
    val changeTime: Long
        get() = System.currentTimeMillis()

    // With no device models given, only presets without models match by model.
    private fun DevicePreset.matchesDevice(
        deviceModels: Collection<String>,
        deviceConfig: DeviceConfig?,
    ): Boolean =
        (if (deviceModels.isEmpty()) this.deviceModels.isEmpty() else isSharedBy(deviceModels)) ||
            matchesConfig(deviceConfig)

    /**
     * Judges a preset by capability alone. Gel and RGB modes pass exactly when the device enables
     * that feature. The listed white and color modes pass only when every checked parameter fits
     * its device range. Any other mode, or a null config, fails.
     */
    private fun DevicePreset.matchesConfig(deviceConfig: DeviceConfig?): Boolean {
        if (deviceConfig == null) return false
        // Only the parameters in this set are checked below; the checks treat any key outside it
        // as passing.
        val keys = getParamKeys(lightMode)
        return when (lightMode) {
            LightMode.COLOR_PAPER -> deviceConfig.enableGel
            LightMode.COLOR_RGB -> deviceConfig.enableRgb

            LightMode.CCT,
            LightMode.CTP,
            LightMode.CCT_MATCHING,
            LightMode.COLOR_HSI,
            LightMode.COLOR_CIEXY,
            LightMode.COLOR_MATCHING,
                -> {
                // A range is null when its feature flag is off, and then any non-null stored value
                // for that key fails.
                val hueRange =
                    if (deviceConfig.enableHsi) deviceConfig.content.hue?.let { it.lower..it.upper } else null
                val saturationRange =
                    if (deviceConfig.enableHsi) deviceConfig.content.saturation?.let { Range(it.lower, it.upper) } else null
                // The same CCT range also bounds the CTP level check below.
                val cctRange = if (deviceConfig.enableCct) deviceConfig.cctStdRange else null
                val gmRange = if (deviceConfig.enableGm) deviceConfig.gmRange else null
                // Lightness has no feature flag; its range is null only when the content has no
                // int range.
                val lightnessRange = deviceConfig.content.int?.let { Range(it.lower, it.upper) }
                val ciexyTypes = if (deviceConfig.enableCiexy) deviceConfig.availableCiexyType else null
                // A null capacity yields null for every value, which passes only where the device
                // range or list is also null.
                val capacity = this.capacity
                // Example: with LIGHTNESS and CCT in keys, lightness 50 and cct 5600 against
                // ranges 0 to 100 and 2700..6500 pass, but cct 8000 makes the whole result false.
                inFloatRange(
                    value = capacity?.lightness,
                    range = lightnessRange,
                    keys = keys,
                    key = LightParamKey.LIGHTNESS,
                ) && inIntRange(
                    value = capacity?.cct,
                    range = cctRange,
                    keys = keys,
                    key = LightParamKey.CCT,
                ) && inIntRange(
                    value = capacity?.cctFilm?.value,
                    range = cctRange,
                    keys = keys,
                    key = LightParamKey.CTP_LEVEL,
                ) && inIntRange(
                    value = capacity?.gm,
                    range = gmRange,
                    keys = keys,
                    key = LightParamKey.GM,
                ) && inFloatRange(
                    value = capacity?.hsi?.sat,
                    range = saturationRange,
                    keys = keys,
                    key = LightParamKey.SATURATION,
                ) && inIntRange(
                    value = capacity?.hsi?.hue,
                    range = hueRange,
                    keys = keys,
                    key = LightParamKey.HUE,
                ) && contains(
                    value = capacity?.ciexy?.colorSpace,
                    list = ciexyTypes,
                    keys = keys,
                    key = LightParamKey.CIEXY_COLOR_AREA,
                )
            }

            else -> false
        }
    }

    private fun DevicePreset.isSharedBy(deviceModels: Collection<String>): Boolean {
        // Lowercasing both sides with Locale.ROOT makes model names such as ABC and abc match,
        // whatever the device locale.
        val current = deviceModels.map { it.lowercase(Locale.ROOT) }
        val stored = this.deviceModels.map { it.lowercase(Locale.ROOT) }
        // A preset with no stored models never matches here.
        return stored.any { it in current }
    }

    private fun inFloatRange(
        value: Float?,
        range: Range<Float>?,
        keys: Set<LightParamKey>,
        key: LightParamKey,
    ): Boolean =
        if (key in keys) {
            // Value and range must both be absent, or both present with the value inside the
            // range. For example, 120f against 0f to 100f fails and null against null passes.
            value == null && range == null || value != null && range != null && range.contains(value)
        } else {
            true
        }

    private fun inIntRange(
        value: Int?,
        range: IntRange?,
        keys: Set<LightParamKey>,
        key: LightParamKey,
    ): Boolean =
        if (key in keys) {
            // Same rule as inFloatRange; IntRange bounds are inclusive, so 6500 in 2700..6500
            // passes.
            value == null && range == null || value != null && range != null && value in range
        } else {
            true
        }

    private fun contains(
        value: Any?,
        list: List<*>?,
        keys: Set<LightParamKey>,
        key: LightParamKey,
    ): Boolean =
        if (key in keys) {
            // Membership uses equals on the list items; a present value with a null list, or the
            // reverse, fails.
            value == null && list == null || value != null && list != null && value in list
        } else {
            true
        }
}
