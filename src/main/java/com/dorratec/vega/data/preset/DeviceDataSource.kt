/*
 * Stores and reads DevicePreset rows in a Room-backed SQLite table, turning each preset's nested
 * objects into text columns through three converter instances and back again. Writes go through
 * one of two paths. Four prebuilt statement adapters handle replace-insert, ignore-insert, full
 * update and delete by id; hand-built SQL handles targeted updates and deletes. Every write runs
 * through performSuspending as a read-write transaction. Reads are Flows from createFlow that
 * watch the DevicePreset table, so writes to that table make open observers rerun their query and
 * rebuild their presets. The column order in each adapter's SQL must match its bind positions, and
 * every reader maps columns by name into the seventeen-argument DevicePreset constructor in one
 * fixed order.
 */
package com.dorratec.vega.data.preset

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import app.data.db.Converters
import app.data.db.StringSetConverters
import app.data.db.StudioListConverter

import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectMatch
import com.dorratec.vega.data.effect.bean.SoundEffect
import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.ColorGel
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.preset.database.OssFile
import com.dorratec.vega.data.studio.bean.Capacity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements DevicePresetDao over the given RoomDatabase and keeps no row cache of its own. Every
 * read goes to SQLite, and a committed write becomes visible to the Flows built here on their next
 * rerun.
 */
class DeviceDataSource(
    private val database: RoomDatabase
) : DevicePresetDao {

    /**
     * One Converters instance serves every adapter and query below, in both directions. It is used
     * for light mode, color gel, the two effect columns, auto-fx config, sound effect, effect
     * match and the oss file column. Its toString side and its parse side must stay inverse to
     * each other, or rows read back will differ from what was written.
     */
    private val converters = Converters()
    /**
     * Turns the deviceModels set into one text column and back. The readers treat a null from its
     * parse side as a broken row and throw, because the DevicePreset field is a non-null Set.
     */
    private val stringSetConverter = StringSetConverters()
    /**
     * Converts capacity to and from text. Unlike deviceModels, a null result is accepted and kept
     * as a null capacity on the rebuilt preset.
     */
    private val capacityConverter = StudioListConverter()

    /**
     * Adapter behind insert and insertAll. It prepares one INSERT OR REPLACE statement and calls
     * bind once per preset. On a primary-key or unique conflict, SQLite deletes the existing row
     * and inserts this one, so saving a preset whose id already exists overwrites every column of
     * that row.
     */
    private val insertAdapterOfDevicePreset: EntityInsertAdapter<DevicePreset> =
        object : EntityInsertAdapter<DevicePreset>() {
            override fun createQuery(): String {
                // Seventeen columns in a fixed order; bind below must use the same positions. The
                // last value goes through nullif(?, 0), which yields NULL when the bound id is 0,
                // for example a preset not yet stored. That lets SQLite assign an id when id is
                // the table's integer row key. Any non-zero id, say 42, passes through unchanged.
                return "INSERT OR REPLACE INTO `DevicePreset` (`userKey`,`name`,`light_mode`,`deviceModels`,`capacity`,`colorGel`,`effect`,`autoEffect`,`soundEffect`,`matchEffect`,`ossMatchEffect`,`dynamicEffect`,`collection`,`time`,`lastUpdateTime`,`identification`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"
            }

            // Binds one preset to the prepared statement by column position. Positions 1–3 and
            // 13–17 are always bound to non-null values, while 4–12 receive SQL NULL whenever the
            // matching converter returns null.
            override fun bind(statement: SQLiteStatement, entity: DevicePreset) {
                statement.bindText(1, entity.userKey)
                statement.bindText(2, entity.name)
                // light_mode is bound as text without a null check because lightModeToString is
                // declared to return a non-null String; the readers likewise read it without
                // checking isNull.
                val _tmp: String = converters.lightModeToString(entity.lightMode)
                statement.bindText(3, _tmp)
                val _tmp_1: String? = stringSetConverter.stringSetToString(entity.deviceModels)
                // A null from the converter becomes SQL NULL rather than an empty string, which
                // keeps the column NULL for the readers' isNull checks. The same pattern repeats
                // for positions 5 through 12.
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
                val _tmp_2: String? = capacityConverter.capacityToString(entity.capacity)
                if (_tmp_2 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp_2)
                }
                val _tmp_3: String? = converters.colorGelToString(entity.colorGel)
                if (_tmp_3 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmp_3)
                }
                val _tmp_4: String? = converters.effectToString(entity.effect)
                if (_tmp_4 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp_4)
                }
                val _tmp_5: String? = converters.autoFxConfigToString(entity.autoEffect)
                if (_tmp_5 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp_5)
                }
                val _tmp_6: String? = converters.soundEffectToString(entity.soundEffect)
                if (_tmp_6 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp_6)
                }
                val _tmp_7: String? = converters.effectMatchToString(entity.matchEffect)
                if (_tmp_7 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_7)
                }
                // The oss match effect is serialised through ossFileToJson; the readers reverse it
                // with parseOssFile, so changing one side means changing the other.
                val _tmp_8: String? = converters.ossFileToJson(entity.ossMatchEffect)
                if (_tmp_8 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmp_8)
                }
                // dynamicEffect reuses the same effect converter as column 7, so both columns
                // share one text format and are parsed back with parseEffect.
                val _tmp_9: String? = converters.effectToString(entity.dynamicEffect)
                if (_tmp_9 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmp_9)
                }
                // The Boolean is stored as an integer, true as 1 and false as 0. The readers treat
                // any non-zero value as true, so a stored 2 would also come back as true.
                val _tmp_10: Int = if (entity.collection) 1 else 0
                statement.bindLong(13, _tmp_10.toLong())
                // time and lastUpdateTime are stored as raw longs; the observe queries sort on
                // time, largest first, and lastUpdateTime is what the targeted update methods
                // overwrite.
                statement.bindLong(14, entity.time)
                statement.bindLong(15, entity.lastUpdateTime)
                statement.bindText(16, entity.identification)
                // Position 17 feeds nullif in the SQL, so an id of 0 is stored as NULL instead of
                // 0, while an id of 42 is stored as 42.
                statement.bindLong(17, entity.id)
            }
        }

    /**
     * Same column list and bind order as the replace adapter, differing only in the conflict
     * clause. With OR IGNORE, a row that would violate a primary-key or unique constraint is
     * skipped without error and the existing row is left as it was. insertIgnore and
     * insertAllIgnore use it.
     */
    private val insertIgnoreAdapterOfDevicePreset: EntityInsertAdapter<DevicePreset> =
        object : EntityInsertAdapter<DevicePreset>() {
            override fun createQuery(): String {
                // Identical to the replace query apart from OR IGNORE, including nullif(?, 0) on
                // the id. An id of 0 therefore still lets SQLite choose a new id, while an id
                // already present is ignored.
                return "INSERT OR IGNORE INTO `DevicePreset` (`userKey`,`name`,`light_mode`,`deviceModels`,`capacity`,`colorGel`,`effect`,`autoEffect`,`soundEffect`,`matchEffect`,`ossMatchEffect`,`dynamicEffect`,`collection`,`time`,`lastUpdateTime`,`identification`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"
            }

            // Must bind exactly as the replace adapter does. A column added to the table needs the
            // same position in both createQuery strings and in both bind methods.
            override fun bind(statement: SQLiteStatement, entity: DevicePreset) {
                statement.bindText(1, entity.userKey)
                statement.bindText(2, entity.name)
                val _tmp: String = converters.lightModeToString(entity.lightMode)
                statement.bindText(3, _tmp)
                val _tmp_1: String? = stringSetConverter.stringSetToString(entity.deviceModels)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
                val _tmp_2: String? = capacityConverter.capacityToString(entity.capacity)
                if (_tmp_2 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp_2)
                }
                val _tmp_3: String? = converters.colorGelToString(entity.colorGel)
                if (_tmp_3 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmp_3)
                }
                val _tmp_4: String? = converters.effectToString(entity.effect)
                if (_tmp_4 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp_4)
                }
                val _tmp_5: String? = converters.autoFxConfigToString(entity.autoEffect)
                if (_tmp_5 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp_5)
                }
                val _tmp_6: String? = converters.soundEffectToString(entity.soundEffect)
                if (_tmp_6 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp_6)
                }
                val _tmp_7: String? = converters.effectMatchToString(entity.matchEffect)
                if (_tmp_7 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_7)
                }
                val _tmp_8: String? = converters.ossFileToJson(entity.ossMatchEffect)
                if (_tmp_8 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmp_8)
                }
                val _tmp_9: String? = converters.effectToString(entity.dynamicEffect)
                if (_tmp_9 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmp_9)
                }
                val _tmp_10: Int = if (entity.collection) 1 else 0
                statement.bindLong(13, _tmp_10.toLong())
                statement.bindLong(14, entity.time)
                statement.bindLong(15, entity.lastUpdateTime)
                statement.bindText(16, entity.identification)
                // Position 17 again feeds nullif, so an id of 0 never collides with an existing
                // row here and always produces a new row.
                statement.bindLong(17, entity.id)
            }
        }

    /**
     * Adapter behind delete and deleteAll, matching rows by id only. All other fields of the
     * passed preset are ignored, so a stale or partly filled copy still removes the stored row
     * with that id.
     */
    private val deleteAdapterOfDevicePreset: EntityDeleteOrUpdateAdapter<DevicePreset> =
        object : EntityDeleteOrUpdateAdapter<DevicePreset>() {
            override fun createQuery(): String {
                // One placeholder, the id; the rest of the row plays no part in which row is
                // deleted.
                return "DELETE FROM `DevicePreset` WHERE `id` = ?"
            }

            override fun bind(statement: SQLiteStatement, entity: DevicePreset) {
                // A preset with id 7 deletes the row whose id is 7. A preset with id 0 only
                // matches a row actually stored with id 0, since no nullif is applied here.
                statement.bindLong(1, entity.id)
            }
        }

    /**
     * Adapter behind update and updateAll. It rewrites every column of the row whose id matches
     * the preset's id, so fields left at defaults on the passed object overwrite stored values.
     */
    private val updateAdapterOfDevicePreset: EntityDeleteOrUpdateAdapter<DevicePreset> =
        object : EntityDeleteOrUpdateAdapter<DevicePreset>() {
            override fun createQuery(): String {
                // OR REPLACE applies to the update too: if the new values collide with another
                // row's primary key or unique constraint, SQLite removes the colliding row before
                // updating this one. id is set to itself, so the row keeps its key.
                return "UPDATE OR REPLACE `DevicePreset` SET `userKey` = ?,`name` = ?,`light_mode` = ?,`deviceModels` = ?,`capacity` = ?,`colorGel` = ?,`effect` = ?,`autoEffect` = ?,`soundEffect` = ?,`matchEffect` = ?,`ossMatchEffect` = ?,`dynamicEffect` = ?,`collection` = ?,`time` = ?,`lastUpdateTime` = ?,`identification` = ?,`id` = ? WHERE `id` = ?"
            }

            // Eighteen positions, one more than the insert adapters. The seventeen SET values come
            // first, then the WHERE id.
            override fun bind(statement: SQLiteStatement, entity: DevicePreset) {
                statement.bindText(1, entity.userKey)
                statement.bindText(2, entity.name)
                val _tmp: String = converters.lightModeToString(entity.lightMode)
                statement.bindText(3, _tmp)
                val _tmp_1: String? = stringSetConverter.stringSetToString(entity.deviceModels)
                if (_tmp_1 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp_1)
                }
                val _tmp_2: String? = capacityConverter.capacityToString(entity.capacity)
                if (_tmp_2 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp_2)
                }
                val _tmp_3: String? = converters.colorGelToString(entity.colorGel)
                if (_tmp_3 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmp_3)
                }
                val _tmp_4: String? = converters.effectToString(entity.effect)
                if (_tmp_4 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp_4)
                }
                val _tmp_5: String? = converters.autoFxConfigToString(entity.autoEffect)
                if (_tmp_5 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmp_5)
                }
                val _tmp_6: String? = converters.soundEffectToString(entity.soundEffect)
                if (_tmp_6 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp_6)
                }
                val _tmp_7: String? = converters.effectMatchToString(entity.matchEffect)
                if (_tmp_7 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmp_7)
                }
                val _tmp_8: String? = converters.ossFileToJson(entity.ossMatchEffect)
                if (_tmp_8 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmp_8)
                }
                val _tmp_9: String? = converters.effectToString(entity.dynamicEffect)
                if (_tmp_9 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmp_9)
                }
                val _tmp_10: Int = if (entity.collection) 1 else 0
                statement.bindLong(13, _tmp_10.toLong())
                statement.bindLong(14, entity.time)
                statement.bindLong(15, entity.lastUpdateTime)
                statement.bindText(16, entity.identification)
                statement.bindLong(17, entity.id)
                // The second bind of id fills the WHERE clause, while position 17 rewrites id to
                // the same value. For id 42 the statement is SET … id = 42 WHERE id = 42. If no
                // row has that id, nothing is updated and no row is created.
                statement.bindLong(18, entity.id)
            }
        }

    /**
     * Watches a single preset by id and emits the rebuilt preset, or null when no row matches. It
     * emits again whenever the DevicePreset table is invalidated.
     */
    override fun observeById(id: Long): Flow<DevicePreset?> {
        val _sql = "SELECT * FROM DevicePreset WHERE id = ?"
        // createFlow is given false for the transaction flag and only the DevicePreset table to
        // observe. Each rerun prepares its own statement on the connection it is handed, so no
        // statement is shared between emissions.
        val _result = createFlow(database, false, arrayOf("DevicePreset")) { _connection ->
            val _statement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // The id is the only argument and sits at position 1.
                _statement.bindLong(_argIndex, id)
                // Column indexes are looked up by name on every run rather than assumed from
                // SELECT *. getColumnIndexOrThrow fails the run if a column is missing, so
                // renaming a column in the table needs the same name changed in these lookups.
                val userKeyIndex = getColumnIndexOrThrow(_statement, "userKey")
                val nameIndex = getColumnIndexOrThrow(_statement, "name")
                val lightModeIndex = getColumnIndexOrThrow(_statement, "light_mode")
                val deviceModelsIndex = getColumnIndexOrThrow(_statement, "deviceModels")
                val capacityIndex = getColumnIndexOrThrow(_statement, "capacity")
                val colorGelIndex = getColumnIndexOrThrow(_statement, "colorGel")
                val effectIndex = getColumnIndexOrThrow(_statement, "effect")
                val autoEffectIndex = getColumnIndexOrThrow(_statement, "autoEffect")
                val soundEffectIndex = getColumnIndexOrThrow(_statement, "soundEffect")
                val matchEffectIndex = getColumnIndexOrThrow(_statement, "matchEffect")
                val ossMatchEffectIndex = getColumnIndexOrThrow(_statement, "ossMatchEffect")
                val dynamicEffectIndex = getColumnIndexOrThrow(_statement, "dynamicEffect")
                val collectionIndex = getColumnIndexOrThrow(_statement, "collection")
                val timeIndex = getColumnIndexOrThrow(_statement, "time")
                val lastUpdateTimeIndex = getColumnIndexOrThrow(_statement, "lastUpdateTime")
                val identificationIndex = getColumnIndexOrThrow(_statement, "identification")
                val idIndex = getColumnIndexOrThrow(_statement, "id")
                // Starts as null so that an empty result emits null instead of failing.
                var _result: DevicePreset? = null
                // step is called once, so only the first matching row is read. With id unique,
                // that is the whole result.
                if (_statement.step()) {
                    val _tmpUserKey: String
                    _tmpUserKey = _statement.getText(userKeyIndex)
                    val _tmpName: String
                    _tmpName = _statement.getText(nameIndex)
                    val _tmpLightMode: LightMode
                    val _tmp: String
                    _tmp = _statement.getText(lightModeIndex)
                    // The stored light-mode text goes back through parseLightMode; what it does
                    // with unknown text depends on that converter, not on this query.
                    _tmpLightMode = converters.parseLightMode(_tmp)
                    val _tmpDeviceModels: Set<String>
                    val _tmp_1: String?
                    if (_statement.isNull(deviceModelsIndex)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _statement.getText(deviceModelsIndex)
                    }
                    // A NULL deviceModels column is passed to parseStringSet as null, and the
                    // converter decides what set, if any, that becomes.
                    val _tmpNullableDeviceModels: Set<String>? = stringSetConverter.parseStringSet(_tmp_1)
                    // A null set is not accepted: error throws IllegalStateException, the run
                    // ends, and the exception reaches whoever collects the Flow. The statement is
                    // still closed by the finally block.
                    if (_tmpNullableDeviceModels == null) {
                        error("Expected NON-NULL 'kotlin.collections.Set<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpDeviceModels = _tmpNullableDeviceModels
                    }
                    val _tmpCapacity: Capacity?
                    val _tmp_2: String?
                    if (_statement.isNull(capacityIndex)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _statement.getText(capacityIndex)
                    }
                    // capacity, color gel and the effect columns may all stay null, because their
                    // DevicePreset fields are nullable; only deviceModels is forced non-null.
                    _tmpCapacity = capacityConverter.parseCapacity(_tmp_2)
                    val _tmpColorGel: ColorGel?
                    val _tmp_3: String?
                    if (_statement.isNull(colorGelIndex)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _statement.getText(colorGelIndex)
                    }
                    _tmpColorGel = converters.parseColorGel(_tmp_3)
                    val _tmpEffect: Effect?
                    val _tmp_4: String?
                    if (_statement.isNull(effectIndex)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _statement.getText(effectIndex)
                    }
                    _tmpEffect = converters.parseEffect(_tmp_4)
                    val _tmpAutoEffect: AutoFxConfig?
                    val _tmp_5: String?
                    if (_statement.isNull(autoEffectIndex)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _statement.getText(autoEffectIndex)
                    }
                    _tmpAutoEffect = converters.parseAutoFxConfig(_tmp_5)
                    val _tmpSoundEffect: SoundEffect?
                    val _tmp_6: String?
                    if (_statement.isNull(soundEffectIndex)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _statement.getText(soundEffectIndex)
                    }
                    _tmpSoundEffect = converters.parseSoundEffect(_tmp_6)
                    val _tmpMatchEffect: EffectMatch?
                    val _tmp_7: String?
                    if (_statement.isNull(matchEffectIndex)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _statement.getText(matchEffectIndex)
                    }
                    _tmpMatchEffect = converters.parseEffectMatch(_tmp_7)
                    val _tmpOssMatchEffect: OssFile?
                    val _tmp_8: String?
                    if (_statement.isNull(ossMatchEffectIndex)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _statement.getText(ossMatchEffectIndex)
                    }
                    _tmpOssMatchEffect = converters.parseOssFile(_tmp_8)
                    val _tmpDynamicEffect: Effect?
                    val _tmp_9: String?
                    if (_statement.isNull(dynamicEffectIndex)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _statement.getText(dynamicEffectIndex)
                    }
                    _tmpDynamicEffect = converters.parseEffect(_tmp_9)
                    val _tmpCollection: Boolean
                    val _tmp_10: Int
                    _tmp_10 = _statement.getLong(collectionIndex).toInt()
                    // For example, a stored collection of 1 gives true, and a stored 0 gives
                    // false.
                    _tmpCollection = _tmp_10 != 0
                    val _tmpTime: Long
                    _tmpTime = _statement.getLong(timeIndex)
                    val _tmpLastUpdateTime: Long
                    _tmpLastUpdateTime = _statement.getLong(lastUpdateTimeIndex)
                    val _tmpIdentification: String
                    _tmpIdentification = _statement.getText(identificationIndex)
                    val _tmpId: Long
                    // id is read back as a plain long. A row inserted with id 0 through nullif
                    // will hold the id SQLite assigned, not 0.
                    _tmpId = _statement.getLong(idIndex)
                    // Arguments are positional, so their order must match the DevicePreset
                    // constructor; swapping two fields of the same type, such as time and
                    // lastUpdateTime, would compile and silently mix them up.
                    _result = DevicePreset(_tmpUserKey,_tmpName,_tmpLightMode,_tmpDeviceModels,_tmpCapacity,
                        _tmpColorGel,_tmpEffect,_tmpAutoEffect,_tmpSoundEffect,_tmpMatchEffect,_tmpOssMatchEffect,
                        _tmpDynamicEffect,_tmpCollection,_tmpTime,_tmpLastUpdateTime,_tmpIdentification,_tmpId)
                }
                // The last expression of the block is what the Flow emits for this run.
                _result
            } finally {
                // Closing in finally releases the statement even when a converter or error()
                // throws partway through a row.
                _statement.close()
            }
        }
        return _result
    }

    /**
     * Calls the DevicePresetDao implementation unchanged. Any use of lightMode, deviceId and
     * config happens there, not in this class.
     */
    override fun observePresets(
        userKey: String,
        lightMode: LightMode,
        deviceId: Collection<String>,
        config: DeviceConfig?
    ): Flow<List<DevicePreset>> {
        return super.observePresets(userKey, lightMode, deviceId, config)
    }

    /**
     * Watches every preset of one user whose light mode is in the given collection, newest time
     * first. It emits a fresh list on each DevicePreset change.
     */
    override fun observeByLightModes(
        userKey: String,
        lightModes: Collection<LightMode>
    ): Flow<List<DevicePreset>> {
        // The SQL text is built once, when this method is called, so the number of IN placeholders
        // is fixed from lightModes.size at that moment. Binding happens again on every rerun.
        val builder = StringBuilder()
        builder.append("SELECT * FROM DevicePreset WHERE light_mode IN (")
        val size = lightModes.size
        // For three modes this yields "light_mode IN (?,?,?) AND userKey = ?". The modes fill
        // positions 1–3 and userKey position 4. With an empty collection the list is "IN ()",
        // which SQLite accepts and treats as false, so the Flow emits empty lists.
        appendPlaceholders(builder, size)
        builder.append(") AND ")
        builder.append("userKey = ?")
        builder.append(" ORDER BY time DESC")
        val sql = builder.toString()
        // Same table watch as observeById; the list is rebuilt from scratch each time the table
        // changes.
        return createFlow(
            database,
            false,
            arrayOf("DevicePreset")
        ) { connection ->
            val statement = connection.prepare(sql)
            try {
                var argIndex = 1
                // Each mode goes through lightModeToString, the same conversion used when storing.
                // The IN test therefore compares exactly the text written to light_mode.
                for (value in lightModes) {
                    val arg = converters.lightModeToString(value)
                    statement.bindText(argIndex, arg)
                    argIndex++
                }
                // userKey goes right after the last mode placeholder. Resetting argIndex to size +
                // 1 pins it there, rather than relying on how far the loop advanced.
                argIndex = size + 1
                statement.bindText(argIndex, userKey)
                // Column lookups repeat per run, as in observeById, and throw if the table lacks
                // any of these names.
                val userKeyIndex = getColumnIndexOrThrow(statement, "userKey")
                val nameIndex = getColumnIndexOrThrow(statement, "name")
                val lightModeIndex = getColumnIndexOrThrow(statement, "light_mode")
                val deviceModelsIndex = getColumnIndexOrThrow(statement, "deviceModels")
                val capacityIndex = getColumnIndexOrThrow(statement, "capacity")
                val colorGelIndex = getColumnIndexOrThrow(statement, "colorGel")
                val effectIndex = getColumnIndexOrThrow(statement, "effect")
                val autoEffectIndex = getColumnIndexOrThrow(statement, "autoEffect")
                val soundEffectIndex = getColumnIndexOrThrow(statement, "soundEffect")
                val matchEffectIndex = getColumnIndexOrThrow(statement, "matchEffect")
                val ossMatchEffectIndex = getColumnIndexOrThrow(statement, "ossMatchEffect")
                val dynamicEffectIndex = getColumnIndexOrThrow(statement, "dynamicEffect")
                val collectionIndex = getColumnIndexOrThrow(statement, "collection")
                val timeIndex = getColumnIndexOrThrow(statement, "time")
                val lastUpdateTimeIndex = getColumnIndexOrThrow(statement, "lastUpdateTime")
                val identificationIndex = getColumnIndexOrThrow(statement, "identification")
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val _result =
                    mutableListOf<DevicePreset>()
                // Reads every row the query returns. ORDER BY time DESC gives the list its order,
                // so the preset with the largest time comes first.
                while (statement.step()) {
                    val _item: DevicePreset
                    val _tmpUserKey: String
                    _tmpUserKey = statement.getText(userKeyIndex)
                    val _tmpName: String
                    _tmpName = statement.getText(nameIndex)
                    val _tmpLightMode: LightMode
                    val _tmp: String
                    _tmp = statement.getText(lightModeIndex)
                    _tmpLightMode = converters.parseLightMode(_tmp)
                    val _tmpDeviceModels: Set<String>
                    val _tmp_1: String?
                    if (statement.isNull(deviceModelsIndex)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = statement.getText(deviceModelsIndex)
                    }
                    // Same non-null rule for deviceModels as the single-row read: a null set
                    // throws and ends this run of the query.
                    val _tmpNullableDeviceModels: Set<String>? = stringSetConverter.parseStringSet(_tmp_1)
                    if (_tmpNullableDeviceModels == null) {
                        error("Expected NON-NULL 'kotlin.collections.Set<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpDeviceModels = _tmpNullableDeviceModels
                    }
                    val _tmpCapacity: Capacity?
                    val _tmp_2: String?
                    if (statement.isNull(capacityIndex)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = statement.getText(capacityIndex)
                    }
                    _tmpCapacity = capacityConverter.parseCapacity(_tmp_2)
                    val _tmpColorGel: ColorGel?
                    val _tmp_3: String?
                    if (statement.isNull(colorGelIndex)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = statement.getText(colorGelIndex)
                    }
                    _tmpColorGel = converters.parseColorGel(_tmp_3)
                    val _tmpEffect: Effect?
                    val _tmp_4: String?
                    if (statement.isNull(effectIndex)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = statement.getText(effectIndex)
                    }
                    _tmpEffect = converters.parseEffect(_tmp_4)
                    val _tmpAutoEffect: AutoFxConfig?
                    val _tmp_5: String?
                    if (statement.isNull(autoEffectIndex)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = statement.getText(autoEffectIndex)
                    }
                    _tmpAutoEffect = converters.parseAutoFxConfig(_tmp_5)
                    val _tmpSoundEffect: SoundEffect?
                    val _tmp_6: String?
                    if (statement.isNull(soundEffectIndex)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = statement.getText(soundEffectIndex)
                    }
                    _tmpSoundEffect = converters.parseSoundEffect(_tmp_6)
                    val _tmpMatchEffect: EffectMatch?
                    val _tmp_7: String?
                    if (statement.isNull(matchEffectIndex)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = statement.getText(matchEffectIndex)
                    }
                    _tmpMatchEffect = converters.parseEffectMatch(_tmp_7)
                    val _tmpOssMatchEffect: OssFile?
                    val _tmp_8: String?
                    if (statement.isNull(ossMatchEffectIndex)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = statement.getText(ossMatchEffectIndex)
                    }
                    _tmpOssMatchEffect = converters.parseOssFile(_tmp_8)
                    val _tmpDynamicEffect: Effect?
                    val _tmp_9: String?
                    if (statement.isNull(dynamicEffectIndex)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = statement.getText(dynamicEffectIndex)
                    }
                    _tmpDynamicEffect = converters.parseEffect(_tmp_9)
                    val _tmpCollection: Boolean
                    val _tmp_10: Int
                    _tmp_10 = statement.getLong(collectionIndex).toInt()
                    _tmpCollection = _tmp_10 != 0
                    val _tmpTime: Long
                    _tmpTime = statement.getLong(timeIndex)
                    val _tmpLastUpdateTime: Long
                    _tmpLastUpdateTime = statement.getLong(lastUpdateTimeIndex)
                    val _tmpIdentification: String
                    _tmpIdentification = statement.getText(identificationIndex)
                    val _tmpId: Long
                    _tmpId = statement.getLong(idIndex)
                    _item = DevicePreset(_tmpUserKey,_tmpName,_tmpLightMode,_tmpDeviceModels,_tmpCapacity,
                        _tmpColorGel,_tmpEffect,_tmpAutoEffect,_tmpSoundEffect,_tmpMatchEffect,_tmpOssMatchEffect,
                        _tmpDynamicEffect,_tmpCollection,_tmpTime,_tmpLastUpdateTime,_tmpIdentification,_tmpId)
                    // Rows are appended in cursor order, so the list keeps the SQL ordering.
                    _result.add(_item)
                }
                // An empty list, never null, is emitted when nothing matches.
                _result
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Calls the DevicePresetDao implementation unchanged. How the light modes, device ids and
     * config narrow the result is defined there.
     */
    override fun observePresetsByLightModes(
        userKey: String,
        lightMode: Collection<LightMode>,
        deviceId: Collection<String>,
        config: DeviceConfig?
    ): Flow<List<DevicePreset>> {
        return super.observePresetsByLightModes(userKey, lightMode, deviceId, config)
    }

    /**
     * Watches one light mode for one user, newest time first. It is the single-mode form of
     * observeByLightModes with fixed positions.
     */
    override fun observeByLightMode(
        userKey: String,
        lightMode: LightMode
    ): Flow<List<DevicePreset>> {
        val _sql = "SELECT * FROM DevicePreset WHERE light_mode = ? AND userKey = ? ORDER BY time DESC"
        val _result = createFlow(database, false, arrayOf("DevicePreset")) { _connection ->
            val _statement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // The mode is converted to its stored text before binding, so the comparison with
                // light_mode is text against text.
                val _tmp: String = converters.lightModeToString(lightMode)
                _statement.bindText(_argIndex, _tmp)
                _argIndex = 2
                // userKey is always the second argument; the mode is always the first.
                _statement.bindText(_argIndex, userKey)
                val userKeyIndex = getColumnIndexOrThrow(_statement, "userKey")
                val nameIndex = getColumnIndexOrThrow(_statement, "name")
                val lightModeIndex = getColumnIndexOrThrow(_statement, "light_mode")
                val deviceModelsIndex = getColumnIndexOrThrow(_statement, "deviceModels")
                val capacityIndex = getColumnIndexOrThrow(_statement, "capacity")
                val colorGelIndex = getColumnIndexOrThrow(_statement, "colorGel")
                val effectIndex = getColumnIndexOrThrow(_statement, "effect")
                val autoEffectIndex = getColumnIndexOrThrow(_statement, "autoEffect")
                val soundEffectIndex = getColumnIndexOrThrow(_statement, "soundEffect")
                val matchEffectIndex = getColumnIndexOrThrow(_statement, "matchEffect")
                val ossMatchEffectIndex = getColumnIndexOrThrow(_statement, "ossMatchEffect")
                val dynamicEffectIndex = getColumnIndexOrThrow(_statement, "dynamicEffect")
                val collectionIndex = getColumnIndexOrThrow(_statement, "collection")
                val timeIndex = getColumnIndexOrThrow(_statement, "time")
                val lastUpdateTimeIndex = getColumnIndexOrThrow(_statement, "lastUpdateTime")
                val identificationIndex = getColumnIndexOrThrow(_statement, "identification")
                val idIndex = getColumnIndexOrThrow(_statement, "id")
                val _result = mutableListOf<DevicePreset>()
                // Each row is turned into one DevicePreset; an empty result gives an empty list.
                while (_statement.step()) {
                    val _item: DevicePreset
                    val _tmpUserKey: String
                    _tmpUserKey = _statement.getText(userKeyIndex)
                    val _tmpName: String
                    _tmpName = _statement.getText(nameIndex)
                    val _tmpLightMode: LightMode
                    val _tmp_1: String
                    _tmp_1 = _statement.getText(lightModeIndex)
                    _tmpLightMode = converters.parseLightMode(_tmp_1)
                    val _tmpDeviceModels: Set<String>
                    val _tmp_2: String?
                    if (_statement.isNull(deviceModelsIndex)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _statement.getText(deviceModelsIndex)
                    }
                    val _tmpNullableDeviceModels: Set<String>? = stringSetConverter.parseStringSet(_tmp_2)
                    if (_tmpNullableDeviceModels == null) {
                        error("Expected NON-NULL 'kotlin.collections.Set<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpDeviceModels = _tmpNullableDeviceModels
                    }
                    val _tmpCapacity: Capacity?
                    val _tmp_3: String?
                    if (_statement.isNull(capacityIndex)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _statement.getText(capacityIndex)
                    }
                    _tmpCapacity = capacityConverter.parseCapacity(_tmp_3)
                    val _tmpColorGel: ColorGel?
                    val _tmp_4: String?
                    if (_statement.isNull(colorGelIndex)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _statement.getText(colorGelIndex)
                    }
                    _tmpColorGel = converters.parseColorGel(_tmp_4)
                    val _tmpEffect: Effect?
                    val _tmp_5: String?
                    if (_statement.isNull(effectIndex)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _statement.getText(effectIndex)
                    }
                    _tmpEffect = converters.parseEffect(_tmp_5)
                    val _tmpAutoEffect: AutoFxConfig?
                    val _tmp_6: String?
                    if (_statement.isNull(autoEffectIndex)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _statement.getText(autoEffectIndex)
                    }
                    _tmpAutoEffect = converters.parseAutoFxConfig(_tmp_6)
                    val _tmpSoundEffect: SoundEffect?
                    val _tmp_7: String?
                    if (_statement.isNull(soundEffectIndex)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _statement.getText(soundEffectIndex)
                    }
                    _tmpSoundEffect = converters.parseSoundEffect(_tmp_7)
                    val _tmpMatchEffect: EffectMatch?
                    val _tmp_8: String?
                    if (_statement.isNull(matchEffectIndex)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _statement.getText(matchEffectIndex)
                    }
                    _tmpMatchEffect = converters.parseEffectMatch(_tmp_8)
                    val _tmpOssMatchEffect: OssFile?
                    val _tmp_9: String?
                    if (_statement.isNull(ossMatchEffectIndex)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _statement.getText(ossMatchEffectIndex)
                    }
                    _tmpOssMatchEffect = converters.parseOssFile(_tmp_9)
                    val _tmpDynamicEffect: Effect?
                    val _tmp_10: String?
                    if (_statement.isNull(dynamicEffectIndex)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _statement.getText(dynamicEffectIndex)
                    }
                    _tmpDynamicEffect = converters.parseEffect(_tmp_10)
                    val _tmpCollection: Boolean
                    val _tmp_11: Int
                    _tmp_11 = _statement.getLong(collectionIndex).toInt()
                    _tmpCollection = _tmp_11 != 0
                    val _tmpTime: Long
                    _tmpTime = _statement.getLong(timeIndex)
                    val _tmpLastUpdateTime: Long
                    _tmpLastUpdateTime = _statement.getLong(lastUpdateTimeIndex)
                    val _tmpIdentification: String
                    _tmpIdentification = _statement.getText(identificationIndex)
                    val _tmpId: Long
                    _tmpId = _statement.getLong(idIndex)
                    // Same positional constructor call as the other readers; a field added to
                    // DevicePreset has to be added here in the same position.
                    _item = DevicePreset(_tmpUserKey,_tmpName,_tmpLightMode,_tmpDeviceModels,_tmpCapacity,_tmpColorGel,_tmpEffect,_tmpAutoEffect,_tmpSoundEffect,_tmpMatchEffect,_tmpOssMatchEffect,_tmpDynamicEffect,_tmpCollection,_tmpTime,_tmpLastUpdateTime,_tmpIdentification,_tmpId)
                    _result.add(_item)
                }
                // The list becomes this run's emission.
                _result
            } finally {
                _statement.close()
            }
        }
        return _result
    }

    /**
     * Watches all presets of one user regardless of light mode, newest time first.
     */
    override fun observeByUserKey(userKey: String): Flow<List<DevicePreset>> {
        val _sql = "SELECT * FROM DevicePreset WHERE userKey = ? ORDER BY time DESC"
        val _result = createFlow(database, false, arrayOf("DevicePreset")) { _connection ->
            val _statement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // userKey is the only argument, at position 1.
                _statement.bindText(_argIndex, userKey)
                val userKeyIndex = getColumnIndexOrThrow(_statement, "userKey")
                val nameIndex = getColumnIndexOrThrow(_statement, "name")
                val lightModeIndex = getColumnIndexOrThrow(_statement, "light_mode")
                val deviceModelsIndex = getColumnIndexOrThrow(_statement, "deviceModels")
                val capacityIndex = getColumnIndexOrThrow(_statement, "capacity")
                val colorGelIndex = getColumnIndexOrThrow(_statement, "colorGel")
                val effectIndex = getColumnIndexOrThrow(_statement, "effect")
                val autoEffectIndex = getColumnIndexOrThrow(_statement, "autoEffect")
                val soundEffectIndex = getColumnIndexOrThrow(_statement, "soundEffect")
                val matchEffectIndex = getColumnIndexOrThrow(_statement, "matchEffect")
                val ossMatchEffectIndex = getColumnIndexOrThrow(_statement, "ossMatchEffect")
                val dynamicEffectIndex = getColumnIndexOrThrow(_statement, "dynamicEffect")
                val collectionIndex = getColumnIndexOrThrow(_statement, "collection")
                val timeIndex = getColumnIndexOrThrow(_statement, "time")
                val lastUpdateTimeIndex = getColumnIndexOrThrow(_statement, "lastUpdateTime")
                val identificationIndex = getColumnIndexOrThrow(_statement, "identification")
                val idIndex = getColumnIndexOrThrow(_statement, "id")
                val _result = mutableListOf<DevicePreset>()
                // Reads all rows for the user; each row is decoded through the same converters as
                // the other queries.
                while (_statement.step()) {
                    val _item: DevicePreset
                    val _tmpUserKey: String
                    _tmpUserKey = _statement.getText(userKeyIndex)
                    val _tmpName: String
                    _tmpName = _statement.getText(nameIndex)
                    val _tmpLightMode: LightMode
                    val _tmp_1: String
                    _tmp_1 = _statement.getText(lightModeIndex)
                    _tmpLightMode = converters.parseLightMode(_tmp_1)
                    val _tmpDeviceModels: Set<String>
                    val _tmp_2: String?
                    if (_statement.isNull(deviceModelsIndex)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _statement.getText(deviceModelsIndex)
                    }
                    val _tmpNullableDeviceModels: Set<String>? = stringSetConverter.parseStringSet(_tmp_2)
                    if (_tmpNullableDeviceModels == null) {
                        error("Expected NON-NULL 'kotlin.collections.Set<kotlin.String>', but it was NULL.")
                    } else {
                        _tmpDeviceModels = _tmpNullableDeviceModels
                    }
                    val _tmpCapacity: Capacity?
                    val _tmp_3: String?
                    if (_statement.isNull(capacityIndex)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _statement.getText(capacityIndex)
                    }
                    _tmpCapacity = capacityConverter.parseCapacity(_tmp_3)
                    val _tmpColorGel: ColorGel?
                    val _tmp_4: String?
                    if (_statement.isNull(colorGelIndex)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _statement.getText(colorGelIndex)
                    }
                    _tmpColorGel = converters.parseColorGel(_tmp_4)
                    val _tmpEffect: Effect?
                    val _tmp_5: String?
                    if (_statement.isNull(effectIndex)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _statement.getText(effectIndex)
                    }
                    _tmpEffect = converters.parseEffect(_tmp_5)
                    val _tmpAutoEffect: AutoFxConfig?
                    val _tmp_6: String?
                    if (_statement.isNull(autoEffectIndex)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _statement.getText(autoEffectIndex)
                    }
                    _tmpAutoEffect = converters.parseAutoFxConfig(_tmp_6)
                    val _tmpSoundEffect: SoundEffect?
                    val _tmp_7: String?
                    if (_statement.isNull(soundEffectIndex)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _statement.getText(soundEffectIndex)
                    }
                    _tmpSoundEffect = converters.parseSoundEffect(_tmp_7)
                    val _tmpMatchEffect: EffectMatch?
                    val _tmp_8: String?
                    if (_statement.isNull(matchEffectIndex)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _statement.getText(matchEffectIndex)
                    }
                    _tmpMatchEffect = converters.parseEffectMatch(_tmp_8)
                    val _tmpOssMatchEffect: OssFile?
                    val _tmp_9: String?
                    if (_statement.isNull(ossMatchEffectIndex)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _statement.getText(ossMatchEffectIndex)
                    }
                    _tmpOssMatchEffect = converters.parseOssFile(_tmp_9)
                    val _tmpDynamicEffect: Effect?
                    val _tmp_10: String?
                    if (_statement.isNull(dynamicEffectIndex)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _statement.getText(dynamicEffectIndex)
                    }
                    _tmpDynamicEffect = converters.parseEffect(_tmp_10)
                    val _tmpCollection: Boolean
                    val _tmp_11: Int
                    _tmp_11 = _statement.getLong(collectionIndex).toInt()
                    _tmpCollection = _tmp_11 != 0
                    val _tmpTime: Long
                    _tmpTime = _statement.getLong(timeIndex)
                    val _tmpLastUpdateTime: Long
                    _tmpLastUpdateTime = _statement.getLong(lastUpdateTimeIndex)
                    val _tmpIdentification: String
                    _tmpIdentification = _statement.getText(identificationIndex)
                    val _tmpId: Long
                    _tmpId = _statement.getLong(idIndex)
                    _item = DevicePreset(_tmpUserKey,_tmpName,_tmpLightMode,_tmpDeviceModels,_tmpCapacity,_tmpColorGel,_tmpEffect,_tmpAutoEffect,_tmpSoundEffect,_tmpMatchEffect,_tmpOssMatchEffect,_tmpDynamicEffect,_tmpCollection,_tmpTime,_tmpLastUpdateTime,_tmpIdentification,_tmpId)
                    _result.add(_item)
                }
                // Emits the full list, or an empty one if the user has no presets.
                _result
            } finally {
                _statement.close()
            }
        }
        return _result
    }

    /**
     * Inserts one preset unless it conflicts with an existing row, in which case nothing changes
     * and no error is raised. The call runs as a read-write transaction through performSuspending.
     */
    override suspend fun insertIgnore(preset: DevicePreset): Unit = performSuspending(database, false, true) { _connection ->
        insertIgnoreAdapterOfDevicePreset.insert(_connection, preset)
    }

    /**
     * Inserts or overwrites one preset through the REPLACE adapter. A preset with id 0 gets a new
     * id from SQLite, while one with an existing id replaces that row.
     */
    override suspend fun insert(preset: DevicePreset): Unit = performSuspending(database, false, true) { _connection ->
        insertAdapterOfDevicePreset.insert(_connection, preset)
    }

    /**
     * Rewrites the stored row with the same id and returns the Int from the adapter's handle,
     * which counts the rows the update changed.
     */
    override suspend fun update(preset: DevicePreset): Int = performSuspending(database, false, true) { _connection ->
        updateAdapterOfDevicePreset.handle(_connection, preset)
    }

    /**
     * Sets the collection flag and lastUpdateTime on every listed id in one statement, then
     * returns the number of rows changed.
     */
    override suspend fun updateCollectionByIdsWithTime(ids: List<Long>, collection: Boolean, lastUpdateTime: Long): Int {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE DevicePreset SET collection = ?, lastUpdateTime = ? WHERE id IN (")
        // One placeholder per id. For ids [5, 9] the clause is "id IN (?,?)".
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(database, false, true) { _connection ->
            val _statement = _connection.prepare(_sql)
            try {
                // Fixed positions come first: collection at 1 and lastUpdateTime at 2, so the ids
                // start at 3.
                var _argIndex = 1
                val _tmp: Int = if (collection) 1 else 0
                _statement.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 2
                _statement.bindLong(_argIndex, lastUpdateTime)
                _argIndex = 3
                // For ids [5, 9], 5 is bound at position 3 and 9 at position 4. An empty list
                // gives "IN ()", which matches nothing, and the result is 0.
                for (_item in ids) {
                    _statement.bindLong(_argIndex, _item)
                    _argIndex++
                }
                // An UPDATE returns no rows, so a single step runs it to completion.
                _statement.step()
                // The change count is read from the connection right after step and before the
                // statement closes. Another statement run in between would report that statement's
                // count instead.
                getTotalChangedRows(_connection)
            } finally {
                _statement.close()
            }
        }
    }

    /**
     * Deletes each given preset by id in one transaction through the delete adapter and returns
     * the adapter's count of deleted rows; presets with no stored row add nothing.
     */
    override suspend fun deleteAll(presets: List<DevicePreset>): Int = performSuspending(database, false, true) { _connection ->
        deleteAdapterOfDevicePreset.handleMultiple(_connection, presets)
    }

    /**
     * Sets the collection flag and lastUpdateTime for one id. It returns 1 when the row exists and
     * 0 when it does not.
     */
    override suspend fun updateCollectionByIdWithTime(id: Long, collection: Boolean, lastUpdateTime: Long): Int {
        val _sql = "UPDATE DevicePreset SET collection = ?, lastUpdateTime = ? WHERE id = ?"
        return performSuspending(database, false, true) { _connection ->
            val _statement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // true is stored as 1 and false as 0, matching how the insert and update adapters
                // write collection.
                val _tmp: Int = if (collection) 1 else 0
                _statement.bindLong(_argIndex, _tmp.toLong())
                _argIndex = 2
                _statement.bindLong(_argIndex, lastUpdateTime)
                _argIndex = 3
                _statement.bindLong(_argIndex, id)
                _statement.step()
                // The count comes from the connection right after step; 0 means no row had this
                // id.
                getTotalChangedRows(_connection)
            } finally {
                _statement.close()
            }
        }
    }

    /**
     * Same as updateCollectionByIdWithTime, with the time taken from changeTime, the current clock
     * in milliseconds at the moment of the call.
     */
    override suspend fun updateCollectionById(id: Long, collection: Boolean): Int {
        return updateCollectionByIdWithTime(id, collection, changeTime)
    }

    /**
     * Moves every row from oldUserKey to newUserKey and reports no count. If newUserKey already
     * has presets, both sets end up under the same key, and rows matching neither key are
     * untouched.
     */
    override suspend fun renameUserKey(oldUserKey: String, newUserKey: String) {
        val _sql = "UPDATE DevicePreset SET userKey = ? WHERE userKey = ?"
        return performSuspending(database, false, true) { _connection ->
            val _statement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _statement.bindText(_argIndex, newUserKey)
                _argIndex = 2
                _statement.bindText(_argIndex, oldUserKey)
                // One step runs the whole UPDATE. The change count is not read, so callers cannot
                // tell how many rows moved.
                _statement.step()
            } finally {
                _statement.close()
            }
        }
    }

    /**
     * Same as updateCollectionByIdsWithTime, with lastUpdateTime set from changeTime for every id
     * in the list.
     */
    override suspend fun updateCollectionByIds(ids: List<Long>, collection: Boolean): Int {
        return updateCollectionByIdsWithTime(ids, collection, changeTime)
    }

    /**
     * Deletes every preset whose userKey is not in the collection. With keys ["a"], only rows for
     * "a" remain. With an empty collection the clause is "NOT IN ()", which SQLite treats as true
     * for every row, so the whole table is cleared.
     */
    override suspend fun deleteExceptUserKeys(userKeys: Collection<String>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM DevicePreset WHERE userKey NOT IN (")
        appendPlaceholders(_stringBuilder, userKeys.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(database, false, true) { _connection ->
            val _statement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Keys are bound in iteration order from position 1; the order does not matter for
                // NOT IN.
                for (_item in userKeys) {
                    _statement.bindText(_argIndex, _item)
                    _argIndex++
                }
                _statement.step()
            } finally {
                _statement.close()
            }
        }
    }

    /**
     * Inserts the whole collection with the IGNORE adapter inside one transaction. Conflicting
     * presets are skipped one by one, and the rest are still stored.
     */
    override suspend fun insertAllIgnore(presets: Collection<DevicePreset>): Unit = performSuspending(database, false, true) { _connection ->
        insertIgnoreAdapterOfDevicePreset.insert(_connection, presets)
    }

    /**
     * Deletes every preset belonging to any of the given keys. An empty collection produces "IN
     * ()", which matches no row, so nothing is deleted.
     */
    override suspend fun deleteByUserKeys(userKeys: Collection<String>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM DevicePreset WHERE userKey IN (")
        appendPlaceholders(_stringBuilder, userKeys.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(database, false, true) { _connection ->
            val _statement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in userKeys) {
                    _statement.bindText(_argIndex, _item)
                    _argIndex++
                }
                _statement.step()
            } finally {
                _statement.close()
            }
        }
    }

    /**
     * Deletes the row with this id and returns the change count, 1 when it existed and 0
     * otherwise.
     */
    override suspend fun deleteById(id: Long): Int {
        val _sql = "DELETE FROM DevicePreset WHERE id = ?"
        return performSuspending(database, false, true) { _connection ->
            val _statement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _statement.bindLong(_argIndex, id)
                _statement.step()
                getTotalChangedRows(_connection)
            } finally {
                _statement.close()
            }
        }
    }

    /**
     * Renames one preset and stamps lastUpdateTime with changeTime, the clock read at the moment
     * of the call.
     */
    override suspend fun updateName(id: Long, name: String): Int {
        return updateNameWithTime(id, name, changeTime)
    }

    /**
     * Deletes the stored row with this preset's id and returns the adapter's count, 0 when no such
     * row exists.
     */
    override suspend fun delete(preset: DevicePreset): Int = performSuspending(database, false, true) { _connection ->
        deleteAdapterOfDevicePreset.handle(_connection, preset)
    }

    /**
     * Deletes every listed id in one statement and returns how many rows went. For ids [3, 4, 99]
     * where 99 is absent, the result is 2.
     */
    override suspend fun deleteByIds(ids: Collection<Long>): Int {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM DevicePreset WHERE id IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(database, false, true) { _connection ->
            val _statement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in ids) {
                    _statement.bindLong(_argIndex, _item)
                    _argIndex++
                }
                _statement.step()
                getTotalChangedRows(_connection)
            } finally {
                _statement.close()
            }
        }
    }

    /**
     * Changes only name and lastUpdateTime. time is left as it was, so the preset keeps its place
     * in the time-ordered observe queries.
     */
    override suspend fun updateNameWithTime(id: Long, name: String, lastUpdateTime: Long): Int {
        val _sql = "UPDATE DevicePreset SET name = ?, lastUpdateTime = ? WHERE id = ?"
        return performSuspending(database, false, true) { _connection ->
            val _statement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // name at 1, lastUpdateTime at 2, id at 3, matching the placeholder order in the
                // SQL text.
                _statement.bindText(_argIndex, name)
                _argIndex = 2
                _statement.bindLong(_argIndex, lastUpdateTime)
                _argIndex = 3
                _statement.bindLong(_argIndex, id)
                _statement.step()
                // Returns 1 when the id exists and 0 otherwise, read from the connection right
                // after step.
                getTotalChangedRows(_connection)
            } finally {
                _statement.close()
            }
        }
    }

    /**
     * Inserts or overwrites each preset with the REPLACE adapter inside one transaction. If any
     * insert throws, the transaction is rolled back and none of the batch is kept.
     */
    override suspend fun insertAll(presets: Collection<DevicePreset>): Unit = performSuspending(database, false, true) { _connection ->
        insertAdapterOfDevicePreset.insert(_connection, presets)
    }

    /**
     * Applies the full-row update to each preset in one transaction and returns the adapter's
     * summed change count; presets with no stored row add 0.
     */
    override suspend fun updateAll(presets: Collection<DevicePreset>): Int = performSuspending(database, false, true) { _connection ->
        updateAdapterOfDevicePreset.handleMultiple(_connection, presets)
    }

    /**
     * Recomputed on every read from System.currentTimeMillis, in milliseconds since the epoch. Two
     * calls can therefore stamp different values even within one operation.
     */
    override val changeTime: Long
        get() {
            return System.currentTimeMillis()
        }

    companion object {
        /**
         * Returns an empty list, so no converter classes are requested from the database. The
         * three converters used here are created directly as fields of this class.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
