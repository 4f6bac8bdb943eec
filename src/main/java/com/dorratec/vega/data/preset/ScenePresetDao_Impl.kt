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
import app.data.db.StudioListConverter

import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.preset.bean.DeployColor
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.database.OssFile
import com.dorratec.vega.data.preset.database.ScenePreset

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the ScenePreset table. Every write runs through performSuspending with a write
 * connection inside a transaction, and every observe method re-runs its query whenever the
 * ScenePreset table changes.
 */
public class ScenePresetDao_Impl(
  __db: RoomDatabase,
) : ScenePresetDao {
  private val __converters: Converters = Converters()

  private val __capacityConverter: StudioListConverter = StudioListConverter()

  private val __db: RoomDatabase

  private val __insertAdapterOfScenePreset: EntityInsertAdapter<ScenePreset>

  private val __insertOrIgnoreAdapterOfScenePreset: EntityInsertAdapter<ScenePreset>

  private val __deleteAdapterOfScenePreset: EntityDeleteOrUpdateAdapter<ScenePreset>

  private val __updateAdapterOfScenePreset: EntityDeleteOrUpdateAdapter<ScenePreset>
  init {
    this.__db = __db
    this.__insertAdapterOfScenePreset = object : EntityInsertAdapter<ScenePreset>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ScenePreset` (`userKey`,`name`,`light_mode`,`sceneKey`,`capacities`,`deployColor`,`effectGroup`,`ossEffectGroup`,`time`,`lastUpdateTime`,`identification`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: ScenePreset) {
        statement.bindText(1, entity.userKey)
        statement.bindText(2, entity.name)
        val _tmpLightMode: String = __converters.lightModeToString(entity.lightMode)
        statement.bindText(3, _tmpLightMode)
        statement.bindText(4, entity.sceneKey)
        val _tmpCapacities: String? = __capacityConverter.capacitiesToJson(entity.capacities)
        if (_tmpCapacities == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCapacities)
        }
        val _tmpDeployColor: String? = __converters.deployColorToJson(entity.deployColor)
        if (_tmpDeployColor == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDeployColor)
        }
        val _tmpEffectGroup: String? = __converters.effectGroupToJson(entity.effectGroup)
        if (_tmpEffectGroup == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEffectGroup)
        }
        val _tmpOssEffectGroup: String? = __converters.ossFileToJson(entity.ossEffectGroup)
        if (_tmpOssEffectGroup == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpOssEffectGroup)
        }
        statement.bindLong(9, entity.time)
        statement.bindLong(10, entity.lastUpdateTime)
        statement.bindText(11, entity.identification)
        statement.bindLong(12, entity.id)
      }
    }
    this.__insertOrIgnoreAdapterOfScenePreset = object : EntityInsertAdapter<ScenePreset>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `ScenePreset` (`userKey`,`name`,`light_mode`,`sceneKey`,`capacities`,`deployColor`,`effectGroup`,`ossEffectGroup`,`time`,`lastUpdateTime`,`identification`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: ScenePreset) {
        statement.bindText(1, entity.userKey)
        statement.bindText(2, entity.name)
        val _tmpLightMode: String = __converters.lightModeToString(entity.lightMode)
        statement.bindText(3, _tmpLightMode)
        statement.bindText(4, entity.sceneKey)
        val _tmpCapacities: String? = __capacityConverter.capacitiesToJson(entity.capacities)
        if (_tmpCapacities == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCapacities)
        }
        val _tmpDeployColor: String? = __converters.deployColorToJson(entity.deployColor)
        if (_tmpDeployColor == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDeployColor)
        }
        val _tmpEffectGroup: String? = __converters.effectGroupToJson(entity.effectGroup)
        if (_tmpEffectGroup == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEffectGroup)
        }
        val _tmpOssEffectGroup: String? = __converters.ossFileToJson(entity.ossEffectGroup)
        if (_tmpOssEffectGroup == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpOssEffectGroup)
        }
        statement.bindLong(9, entity.time)
        statement.bindLong(10, entity.lastUpdateTime)
        statement.bindText(11, entity.identification)
        statement.bindLong(12, entity.id)
      }
    }
    this.__deleteAdapterOfScenePreset = ScenePresetDeleteAdapter()
    this.__updateAdapterOfScenePreset = object : EntityDeleteOrUpdateAdapter<ScenePreset>() {
      // The WHERE clause matches on the entity's own id, and the same id is also written back, so
      // the primary key never changes. OR REPLACE means that a unique-constraint clash deletes the
      // conflicting row instead of failing.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `ScenePreset` SET `userKey` = ?,`name` = ?,`light_mode` = ?,`sceneKey` = ?,`capacities` = ?,`deployColor` = ?,`effectGroup` = ?,`ossEffectGroup` = ?,`time` = ?,`lastUpdateTime` = ?,`identification` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ScenePreset) {
        statement.bindText(1, entity.userKey)
        statement.bindText(2, entity.name)
        val _tmpLightMode: String = __converters.lightModeToString(entity.lightMode)
        statement.bindText(3, _tmpLightMode)
        statement.bindText(4, entity.sceneKey)
        val _tmpCapacities: String? = __capacityConverter.capacitiesToJson(entity.capacities)
        if (_tmpCapacities == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCapacities)
        }
        val _tmpDeployColor: String? = __converters.deployColorToJson(entity.deployColor)
        if (_tmpDeployColor == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDeployColor)
        }
        val _tmpEffectGroup: String? = __converters.effectGroupToJson(entity.effectGroup)
        if (_tmpEffectGroup == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpEffectGroup)
        }
        val _tmpOssEffectGroup: String? = __converters.ossFileToJson(entity.ossEffectGroup)
        if (_tmpOssEffectGroup == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpOssEffectGroup)
        }
        statement.bindLong(9, entity.time)
        statement.bindLong(10, entity.lastUpdateTime)
        statement.bindText(11, entity.identification)
        statement.bindLong(12, entity.id)
        // Parameter 13 feeds WHERE `id` = ?. It must stay in step with parameter 12 so that the
        // update targets the row whose id it writes.
        statement.bindLong(13, entity.id)
      }
    }
  }

  public override suspend fun insert(preset: ScenePreset): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfScenePreset.insert(_connection, preset)
  }

  /**
   * The whole collection is written inside one transaction, and a row with an existing id replaces
   * that row.
   */
  public override suspend fun insertAll(presets: Collection<ScenePreset>): Unit = performSuspending(
      __db, false, true) { _connection ->
    __insertAdapterOfScenePreset.insert(_connection, presets)
  }

  /**
   * Rows whose key or unique constraint clashes are skipped silently, while the other rows in the
   * batch are still inserted.
   */
  public override suspend fun insertAllIgnore(presets: Collection<ScenePreset>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertOrIgnoreAdapterOfScenePreset.insert(_connection, presets)
  }

  public override suspend fun insertIgnore(preset: ScenePreset): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertOrIgnoreAdapterOfScenePreset.insert(_connection, preset)
  }

  /**
   * Rows are matched by id only, and the count of deleted rows is returned, which is 0 when the id
   * is missing.
   */
  public override suspend fun delete(preset: ScenePreset): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfScenePreset.handle(_connection, preset)
    _result
  }

  public override suspend fun deleteAll(list: List<ScenePreset>): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfScenePreset.handleMultiple(_connection, list)
    _result
  }

  public override suspend fun update(preset: ScenePreset): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfScenePreset.handle(_connection, preset)
    _result
  }

  public override suspend fun updateAll(presets: Collection<ScenePreset>): Int = performSuspending(
      __db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfScenePreset.handleMultiple(_connection, presets)
    _result
  }

  /**
   * The Flow emits the full list again on every change to ScenePreset, and an empty list when no
   * rows match. Rows are ordered by the light_mode text in descending order, not by any enum
   * order.
   */
  public override fun observeByUserKey(userKey: String): Flow<List<ScenePreset>> {
    val _sql: String =
        "SELECT * FROM ScenePreset WHERE userKey = ? ORDER BY light_mode DESC"
    return createFlow(__db, false, arrayOf("ScenePreset")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userKey)
        val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLightMode: Int = getColumnIndexOrThrow(_stmt, "light_mode")
        val _columnIndexOfSceneKey: Int = getColumnIndexOrThrow(_stmt, "sceneKey")
        val _columnIndexOfCapacities: Int = getColumnIndexOrThrow(_stmt, "capacities")
        val _columnIndexOfDeployColor: Int = getColumnIndexOrThrow(_stmt, "deployColor")
        val _columnIndexOfEffectGroup: Int = getColumnIndexOrThrow(_stmt, "effectGroup")
        val _columnIndexOfOssEffectGroup: Int = getColumnIndexOrThrow(_stmt, "ossEffectGroup")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfLastUpdateTime: Int = getColumnIndexOrThrow(_stmt, "lastUpdateTime")
        val _columnIndexOfIdentification: Int = getColumnIndexOrThrow(_stmt, "identification")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<ScenePreset> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScenePreset
          val _tmpUserKey: String
          _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLightMode: LightMode
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLightMode)
          _tmpLightMode = __converters.parseLightMode(_tmp)
          val _tmpSceneKey: String
          _tmpSceneKey = _stmt.getText(_columnIndexOfSceneKey)
          val _tmpCapacities: List<ScenePreset.DeviceCapacity>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCapacities)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCapacities)
          }
          _tmpCapacities = __capacityConverter.parseCapacities(_tmp_1)
          val _tmpDeployColor: DeployColor?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDeployColor)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDeployColor)
          }
          _tmpDeployColor = __converters.parseDeployColor(_tmp_2)
          val _tmpEffectGroup: EffectGroup?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfEffectGroup)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfEffectGroup)
          }
          _tmpEffectGroup = __converters.parseEffectGroup(_tmp_3)
          val _tmpOssEffectGroup: OssFile?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfOssEffectGroup)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfOssEffectGroup)
          }
          _tmpOssEffectGroup = __converters.parseOssFile(_tmp_4)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpLastUpdateTime: Long
          _tmpLastUpdateTime = _stmt.getLong(_columnIndexOfLastUpdateTime)
          val _tmpIdentification: String
          _tmpIdentification = _stmt.getText(_columnIndexOfIdentification)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item =
              ScenePreset(_tmpUserKey,_tmpName,_tmpLightMode,_tmpSceneKey,_tmpCapacities,_tmpDeployColor,_tmpEffectGroup,_tmpOssEffectGroup,_tmpTime,_tmpLastUpdateTime,_tmpIdentification,_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The lightMode value is converted to the same text form used on insert, so the equality match
   * depends on lightModeToString staying stable.
   */
  public override fun observeByLightMode(
    userKey: String,
    lightMode: LightMode,
    sceneKey: String,
  ): Flow<List<ScenePreset>> {
    val _sql: String =
        "SELECT * FROM ScenePreset WHERE light_mode = ? AND userKey = ? AND sceneKey = ? ORDER BY time DESC"
    return createFlow(__db, false, arrayOf("ScenePreset")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String = __converters.lightModeToString(lightMode)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        _stmt.bindText(_argIndex, userKey)
        _argIndex = 3
        _stmt.bindText(_argIndex, sceneKey)
        val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLightMode: Int = getColumnIndexOrThrow(_stmt, "light_mode")
        val _columnIndexOfSceneKey: Int = getColumnIndexOrThrow(_stmt, "sceneKey")
        val _columnIndexOfCapacities: Int = getColumnIndexOrThrow(_stmt, "capacities")
        val _columnIndexOfDeployColor: Int = getColumnIndexOrThrow(_stmt, "deployColor")
        val _columnIndexOfEffectGroup: Int = getColumnIndexOrThrow(_stmt, "effectGroup")
        val _columnIndexOfOssEffectGroup: Int = getColumnIndexOrThrow(_stmt, "ossEffectGroup")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfLastUpdateTime: Int = getColumnIndexOrThrow(_stmt, "lastUpdateTime")
        val _columnIndexOfIdentification: Int = getColumnIndexOrThrow(_stmt, "identification")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<ScenePreset> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScenePreset
          val _tmpUserKey: String
          _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLightMode: LightMode
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLightMode)
          _tmpLightMode = __converters.parseLightMode(_tmp_1)
          val _tmpSceneKey: String
          _tmpSceneKey = _stmt.getText(_columnIndexOfSceneKey)
          val _tmpCapacities: List<ScenePreset.DeviceCapacity>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCapacities)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCapacities)
          }
          _tmpCapacities = __capacityConverter.parseCapacities(_tmp_2)
          val _tmpDeployColor: DeployColor?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDeployColor)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDeployColor)
          }
          _tmpDeployColor = __converters.parseDeployColor(_tmp_3)
          val _tmpEffectGroup: EffectGroup?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfEffectGroup)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfEffectGroup)
          }
          _tmpEffectGroup = __converters.parseEffectGroup(_tmp_4)
          val _tmpOssEffectGroup: OssFile?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfOssEffectGroup)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfOssEffectGroup)
          }
          _tmpOssEffectGroup = __converters.parseOssFile(_tmp_5)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpLastUpdateTime: Long
          _tmpLastUpdateTime = _stmt.getLong(_columnIndexOfLastUpdateTime)
          val _tmpIdentification: String
          _tmpIdentification = _stmt.getText(_columnIndexOfIdentification)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item =
              ScenePreset(_tmpUserKey,_tmpName,_tmpLightMode,_tmpSceneKey,_tmpCapacities,_tmpDeployColor,_tmpEffectGroup,_tmpOssEffectGroup,_tmpTime,_tmpLastUpdateTime,_tmpIdentification,_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeByLightModes(
    userKey: String,
    lightModes: Collection<LightMode>,
    sceneKey: String,
  ): Flow<List<ScenePreset>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM ScenePreset WHERE light_mode IN (")
    val _inputSize: Int = lightModes.size
    // The number of placeholders equals lightModes.size, so the SQL text is fixed when this method
    // is called. If the collection changes size afterwards, the binding loop no longer matches the
    // SQL.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND userKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND sceneKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" ORDER BY time DESC")
    val _sql: String = _stringBuilder.toString()
    return createFlow(__db, false, arrayOf("ScenePreset")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: LightMode in lightModes) {
          val _tmp: String = __converters.lightModeToString(_item)
          _stmt.bindText(_argIndex, _tmp)
          _argIndex++
        }
        // The placeholders for the IN list take indices 1 through n, so the scalar arguments
        // follow at n+1 and n+2. For example, with 3 modes userKey binds at 4 and sceneKey binds
        // at 5.
        _argIndex = _inputSize + 1
        _stmt.bindText(_argIndex, userKey)
        _argIndex = _inputSize + 2
        _stmt.bindText(_argIndex, sceneKey)
        val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLightMode: Int = getColumnIndexOrThrow(_stmt, "light_mode")
        val _columnIndexOfSceneKey: Int = getColumnIndexOrThrow(_stmt, "sceneKey")
        val _columnIndexOfCapacities: Int = getColumnIndexOrThrow(_stmt, "capacities")
        val _columnIndexOfDeployColor: Int = getColumnIndexOrThrow(_stmt, "deployColor")
        val _columnIndexOfEffectGroup: Int = getColumnIndexOrThrow(_stmt, "effectGroup")
        val _columnIndexOfOssEffectGroup: Int = getColumnIndexOrThrow(_stmt, "ossEffectGroup")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfLastUpdateTime: Int = getColumnIndexOrThrow(_stmt, "lastUpdateTime")
        val _columnIndexOfIdentification: Int = getColumnIndexOrThrow(_stmt, "identification")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<ScenePreset> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: ScenePreset
          val _tmpUserKey: String
          _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLightMode: LightMode
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLightMode)
          _tmpLightMode = __converters.parseLightMode(_tmp_1)
          val _tmpSceneKey: String
          _tmpSceneKey = _stmt.getText(_columnIndexOfSceneKey)
          val _tmpCapacities: List<ScenePreset.DeviceCapacity>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCapacities)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCapacities)
          }
          _tmpCapacities = __capacityConverter.parseCapacities(_tmp_2)
          val _tmpDeployColor: DeployColor?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDeployColor)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDeployColor)
          }
          _tmpDeployColor = __converters.parseDeployColor(_tmp_3)
          val _tmpEffectGroup: EffectGroup?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfEffectGroup)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfEffectGroup)
          }
          _tmpEffectGroup = __converters.parseEffectGroup(_tmp_4)
          val _tmpOssEffectGroup: OssFile?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfOssEffectGroup)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfOssEffectGroup)
          }
          _tmpOssEffectGroup = __converters.parseOssFile(_tmp_5)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpLastUpdateTime: Long
          _tmpLastUpdateTime = _stmt.getLong(_columnIndexOfLastUpdateTime)
          val _tmpIdentification: String
          _tmpIdentification = _stmt.getText(_columnIndexOfIdentification)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item_1 =
              ScenePreset(_tmpUserKey,_tmpName,_tmpLightMode,_tmpSceneKey,_tmpCapacities,_tmpDeployColor,_tmpEffectGroup,_tmpOssEffectGroup,_tmpTime,_tmpLastUpdateTime,_tmpIdentification,_tmpId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This delegates to the interface's default implementation. No SQL is generated for this method
   * in this class.
   */
  public override suspend fun updateName(
    id: Long,
    name: String,
  ): Int? = super.updateName(id, name)

  public override suspend fun updateNameAndTime(
    id: Long,
    name: String,
    lastUpdateTime: Long,
  ): Int {
    val _sql: String = "UPDATE ScenePreset SET name = ?, lastUpdateTime = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastUpdateTime)
        _argIndex = 3
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
        // This returns 1 when the id exists and 0 otherwise, because the id is the primary key.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This renames every preset owned by oldUserKey in a single statement. The changed-row count is
   * not returned.
   */
  public override suspend fun updateUserKey(oldUserKey: String, newUserKey: String) {
    val _sql: String = "UPDATE ScenePreset SET userKey = ? WHERE userKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, newUserKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, oldUserKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteById(id: Long): Int {
    val _sql: String = "DELETE FROM ScenePreset WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByUserKeys(userKeys: Collection<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // This builds one placeholder per key. An empty collection yields IN (), which matches nothing
    // and so deletes no rows.
    _stringBuilder.append("DELETE FROM ScenePreset WHERE userKey IN (")
    val _inputSize: Int = userKeys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in userKeys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByIds(ids: Collection<Long>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM ScenePreset WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        // This returns the number of rows that this DELETE changed on the connection, so ids that
        // are absent count as 0.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBySceneKeys(sceneKeys: Collection<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM ScenePreset WHERE sceneKey IN (")
    val _inputSize: Int = sceneKeys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in sceneKeys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteExcludeKeys(allValidKeys: Collection<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    // NOT IN removes every row whose userKey is absent from allValidKeys, so this call deletes far
    // more than the keys it is given. When the collection is empty, SQLite treats NOT IN () as
    // true and every row is removed.
    _stringBuilder.append("DELETE FROM ScenePreset WHERE userKey NOT IN (")
    val _inputSize: Int = allValidKeys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in allValidKeys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This emits null when there is no row with the id, and emits again after any change to the
   * table, even when the change affects a different row.
   */
  public override fun observeById(id: Long): Flow<ScenePreset?> {
    val _sql: String = "SELECT * FROM ScenePreset WHERE id = ?"
    return createFlow(__db, false, arrayOf("ScenePreset")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLightMode: Int = getColumnIndexOrThrow(_stmt, "light_mode")
        val _columnIndexOfSceneKey: Int = getColumnIndexOrThrow(_stmt, "sceneKey")
        val _columnIndexOfCapacities: Int = getColumnIndexOrThrow(_stmt, "capacities")
        val _columnIndexOfDeployColor: Int = getColumnIndexOrThrow(_stmt, "deployColor")
        val _columnIndexOfEffectGroup: Int = getColumnIndexOrThrow(_stmt, "effectGroup")
        val _columnIndexOfOssEffectGroup: Int = getColumnIndexOrThrow(_stmt, "ossEffectGroup")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfLastUpdateTime: Int = getColumnIndexOrThrow(_stmt, "lastUpdateTime")
        val _columnIndexOfIdentification: Int = getColumnIndexOrThrow(_stmt, "identification")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: ScenePreset?
        if (_stmt.step()) {
          val _tmpUserKey: String
          _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLightMode: LightMode
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfLightMode)
          _tmpLightMode = __converters.parseLightMode(_tmp)
          val _tmpSceneKey: String
          _tmpSceneKey = _stmt.getText(_columnIndexOfSceneKey)
          val _tmpCapacities: List<ScenePreset.DeviceCapacity>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfCapacities)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCapacities)
          }
          _tmpCapacities = __capacityConverter.parseCapacities(_tmp_1)
          val _tmpDeployColor: DeployColor?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDeployColor)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDeployColor)
          }
          _tmpDeployColor = __converters.parseDeployColor(_tmp_2)
          val _tmpEffectGroup: EffectGroup?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfEffectGroup)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfEffectGroup)
          }
          _tmpEffectGroup = __converters.parseEffectGroup(_tmp_3)
          val _tmpOssEffectGroup: OssFile?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfOssEffectGroup)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfOssEffectGroup)
          }
          _tmpOssEffectGroup = __converters.parseOssFile(_tmp_4)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpLastUpdateTime: Long
          _tmpLastUpdateTime = _stmt.getLong(_columnIndexOfLastUpdateTime)
          val _tmpIdentification: String
          _tmpIdentification = _stmt.getText(_columnIndexOfIdentification)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result =
              ScenePreset(_tmpUserKey,_tmpName,_tmpLightMode,_tmpSceneKey,_tmpCapacities,_tmpDeployColor,_tmpEffectGroup,_tmpOssEffectGroup,_tmpTime,_tmpLastUpdateTime,_tmpIdentification,_tmpId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * This DAO needs no converters to be supplied from outside, because it creates its own
     * Converters and StudioListConverter instances.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
