/*
 * Stores and reads the Studio table of a RoomDatabase. Four statement adapters, built once in
 * init, do whole-row inserts, deletes and updates. Hand-written SQL methods change single columns,
 * delete rows by filter, or read rows back as one-off values, Flows or a paging source. The nested
 * tag, devices, groups, layouts and layouts2 values pass through one shared StudioListConverter:
 * they become text on every write and are parsed back on every read. Row decoding is repeated in
 * each reader, so a column added to Studio must be added to every adapter, every explicit SELECT
 * list and every decoding block.
 */
package com.dorratec.vega.data.studio.database

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.entity.TagEntity
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.Sheet
import com.dorratec.vega.data.studio.bean.Studio
import app.data.db.StudioListConverter
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Implements StudioDao against the database passed to the constructor. Every field is assigned
 * once in init. Each call borrows its connection and, for writes, its transaction from __db
 * through performSuspending, performBlocking or createFlow, and holds neither afterwards.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
@StabilityInferred(parameters = 0)
public class StudioDaoImpl(
  __db: RoomDatabase,
) : StudioDao {
  /**
   * The database that every method hands to performSuspending, performBlocking, createFlow or the
   * paging source. Connections and transactions come from it per call and are never kept in this
   * class.
   */
  private val __db: RoomDatabase

  /**
   * Adapter behind insert and insertAll. It runs INSERT OR REPLACE, so when the new row collides
   * with an existing row on a unique key such as id, the old row is deleted and the new one is
   * written in its place.
   */
  private val __insertAdapterOfStudio: EntityInsertAdapter<Studio>

  /**
   * Adapter behind insertIgnore and insertAllIgnore. It uses the same 35-column insert but with OR
   * IGNORE, so on a collision the stored row stays and the new entity is skipped without an error.
   */
  private val __insertIgnoreAdapterOfStudio: EntityInsertAdapter<Studio>

  /**
   * Adapter behind delete and deleteAll. It matches on id only, so the other fields of the Studio
   * passed in play no part in which row is removed.
   */
  private val __deleteAdapterOfStudio: EntityDeleteOrUpdateAdapter<Studio>

  /**
   * Adapter behind update and updateAll. It rewrites all 35 columns of the row whose id equals the
   * entity's id and leaves every other row as it is.
   */
  private val __updateAdapterOfStudio: EntityDeleteOrUpdateAdapter<Studio>

  /**
   * The single converter instance used by every write and read in this class. It turns tag,
   * devices, groups, layouts and layouts2 into text and back. It is built here with its
   * no-argument constructor rather than taken from the database, which matches
   * getRequiredConverters returning an empty list.
   */
  private val __converters: StudioListConverter = StudioListConverter()

  init {
    // The constructor parameter has the same name as the field and hides it, so the field is
    // reached through this.
    this.__db = __db
    // The placeholders follow the same order as the column list, and bind fills index n with the
    // value for the nth column. Reordering either the list or the binds without the other writes
    // values into the wrong columns, often with no type error to reveal it.
    this.__insertAdapterOfStudio = object : EntityInsertAdapter<Studio>() {
      // The next-to-last placeholder is wrapped in nullif(?, 0). An id of 0 is sent as NULL, so
      // the database assigns a fresh key; any other id is stored as given. For example, a Studio
      // with id 0 gets a new key, while one with id 42 writes, or replaces, the row with id 42.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Studio` (`studioType`,`uid`,`nickname`,`sceneId`,`sceneName`,`teamName`,`groupLen`,`deviceLen`,`teamId`,`status`,`dismiss`,`updateAt`,`createAt`,`shareCode`,`shareTime`,`teamCnt`,`tmpCnt`,`comeFrom`,`userKey`,`name`,`tag`,`devices`,`groups`,`layouts`,`layouts2`,`activeLayout`,`demo`,`description`,`time`,`utime`,`key`,`netInfo`,`sort`,`id`,`page`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)"

      // Binds all 35 values of one entity in column order. Nullable strings take bindNull when
      // they are null. Int properties are widened to Long, which never loses a value. sort is the
      // only value bound as a double.
      protected override fun bind(statement: SQLiteStatement, entity: Studio) {
        statement.bindLong(1, entity.studioType.toLong())
        // uid, sceneId and teamId are already Long and are bound directly. studioType on the line
        // above is an Int and needs toLong.
        statement.bindLong(2, entity.uid)
        // Each nullable text property is copied into a local first, so the null check smart-casts
        // that same value for bindText.
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNickname)
        }
        statement.bindLong(4, entity.sceneId)
        val _tmpSceneName: String? = entity.sceneName
        if (_tmpSceneName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSceneName)
        }
        val _tmpTeamName: String? = entity.teamName
        if (_tmpTeamName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTeamName)
        }
        // groupLen and deviceLen are stored as plain integers next to the encoded lists. Nothing
        // in this adapter checks them against the real sizes of groups and devices.
        statement.bindLong(7, entity.groupLen.toLong())
        statement.bindLong(8, entity.deviceLen.toLong())
        statement.bindLong(9, entity.teamId)
        statement.bindLong(10, entity.status.toLong())
        statement.bindLong(11, entity.dismiss.toLong())
        val _tmpUpdateAt: String? = entity.updateAt
        if (_tmpUpdateAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUpdateAt)
        }
        val _tmpCreateAt: String? = entity.createAt
        if (_tmpCreateAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCreateAt)
        }
        statement.bindLong(14, entity.shareCode.toLong())
        val _tmpShareTime: String? = entity.shareTime
        if (_tmpShareTime == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpShareTime)
        }
        statement.bindLong(16, entity.teamCnt.toLong())
        statement.bindLong(17, entity.tmpCnt.toLong())
        val _tmpComeFrom: String? = entity.comeFrom
        if (_tmpComeFrom == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpComeFrom)
        }
        val _tmpUserKey: String? = entity.userKey
        if (_tmpUserKey == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpUserKey)
        }
        // name is bound with bindText and has no null branch, so Studio.name is a non-null String.
        // Readers also fetch it without an isNull check.
        statement.bindText(20, entity.name)
        // The tag goes through tagEntityToJson. The nullable String it returns decides between
        // bindNull and bindText, so a converter that yields null stores SQL NULL.
        val _tmp: String? = __converters.tagEntityToJson(entity.tag)
        if (_tmp == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp)
        }
        // The device list is stored as a single text value. Readers later refuse to build a Studio
        // if this column parses back to null, so it must round-trip to a list.
        val _tmp_1: String? = __converters.deviceEntityListToJson(entity.devices)
        if (_tmp_1 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_1)
        }
        // groups follows the same required round trip as devices. On read, a null parse result
        // throws instead of producing a Studio.
        val _tmp_2: String? = __converters.groupEntityListToJson(entity.groups)
        if (_tmp_2 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_2)
        }
        // layouts holds Sheet items, and readers accept null for it. A null here therefore reads
        // back as a null list instead of failing.
        val _tmp_3: String? = __converters.sheetListToJson(entity.layouts)
        if (_tmp_3 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_3)
        }
        // layouts2 holds EffectGroup items and has its own converter pair, effectGroupListToJson
        // and parseEffectGroupList, kept apart from the Sheet pair used for layouts.
        val _tmp_4: String? = __converters.effectGroupListToJson(entity.layouts2)
        if (_tmp_4 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_4)
        }
        // activeLayout, description, key and netInfo are bound with no null branch, since bindText
        // takes a non-null String. On read they are fetched without an isNull check.
        statement.bindText(26, entity.activeLayout)
        // demo is an Int column. The demo = 0 and demo = 1 filters in the queries below compare
        // against this exact value, so any other number is matched by neither of them.
        statement.bindLong(27, entity.demo.toLong())
        statement.bindText(28, entity.description)
        statement.bindLong(29, entity.time)
        // utime is the column that the partial updates refresh and that getLatestUpdateTime takes
        // the maximum of.
        statement.bindLong(30, entity.utime)
        statement.bindText(31, entity.key)
        statement.bindText(32, entity.netInfo)
        // sort is bound as a double, and the queries that order by it compare numerically. For
        // example, 1.5 sorts between 1.0 and 2.0, and ties keep no defined order.
        statement.bindDouble(33, entity.sort)
        // This is the value that nullif turns into NULL when it is 0. The bind itself always
        // passes the raw id.
        statement.bindLong(34, entity.id)
        statement.bindLong(35, entity.page.toLong())
      }
    }
    // Same column list, placeholders and binding as the replace adapter above; only the conflict
    // clause differs. Any change to a bind here must be copied to the other two full-row binds.
    this.__insertIgnoreAdapterOfStudio = object : EntityInsertAdapter<Studio>() {
      // The nullif rule applies here as well. An entity with id 0 receives a new key, so it can
      // never be ignored because of a clash on id.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Studio` (`studioType`,`uid`,`nickname`,`sceneId`,`sceneName`,`teamName`,`groupLen`,`deviceLen`,`teamId`,`status`,`dismiss`,`updateAt`,`createAt`,`shareCode`,`shareTime`,`teamCnt`,`tmpCnt`,`comeFrom`,`userKey`,`name`,`tag`,`devices`,`groups`,`layouts`,`layouts2`,`activeLayout`,`demo`,`description`,`time`,`utime`,`key`,`netInfo`,`sort`,`id`,`page`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)"

      // Matches the replace adapter's bind index for index, so both insert paths store a Studio
      // identically.
      protected override fun bind(statement: SQLiteStatement, entity: Studio) {
        // Index 1 is studioType. The queries filter on 0 and 1, so a Studio of any other type is
        // stored but skipped by the type-filtered reads.
        statement.bindLong(1, entity.studioType.toLong())
        statement.bindLong(2, entity.uid)
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNickname)
        }
        statement.bindLong(4, entity.sceneId)
        val _tmpSceneName: String? = entity.sceneName
        if (_tmpSceneName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSceneName)
        }
        val _tmpTeamName: String? = entity.teamName
        if (_tmpTeamName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTeamName)
        }
        statement.bindLong(7, entity.groupLen.toLong())
        statement.bindLong(8, entity.deviceLen.toLong())
        statement.bindLong(9, entity.teamId)
        statement.bindLong(10, entity.status.toLong())
        statement.bindLong(11, entity.dismiss.toLong())
        val _tmpUpdateAt: String? = entity.updateAt
        if (_tmpUpdateAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUpdateAt)
        }
        val _tmpCreateAt: String? = entity.createAt
        if (_tmpCreateAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCreateAt)
        }
        statement.bindLong(14, entity.shareCode.toLong())
        val _tmpShareTime: String? = entity.shareTime
        if (_tmpShareTime == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpShareTime)
        }
        statement.bindLong(16, entity.teamCnt.toLong())
        statement.bindLong(17, entity.tmpCnt.toLong())
        val _tmpComeFrom: String? = entity.comeFrom
        if (_tmpComeFrom == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpComeFrom)
        }
        val _tmpUserKey: String? = entity.userKey
        if (_tmpUserKey == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpUserKey)
        }
        statement.bindText(20, entity.name)
        // The tag is encoded the same way as in the replace path, so a row written through either
        // insert reads back the same.
        val _tmp: String? = __converters.tagEntityToJson(entity.tag)
        if (_tmp == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp)
        }
        val _tmp_1: String? = __converters.deviceEntityListToJson(entity.devices)
        if (_tmp_1 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_1)
        }
        val _tmp_2: String? = __converters.groupEntityListToJson(entity.groups)
        if (_tmp_2 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_2)
        }
        val _tmp_3: String? = __converters.sheetListToJson(entity.layouts)
        if (_tmp_3 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_3)
        }
        val _tmp_4: String? = __converters.effectGroupListToJson(entity.layouts2)
        if (_tmp_4 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_4)
        }
        statement.bindText(26, entity.activeLayout)
        statement.bindLong(27, entity.demo.toLong())
        statement.bindText(28, entity.description)
        statement.bindLong(29, entity.time)
        statement.bindLong(30, entity.utime)
        statement.bindText(31, entity.key)
        statement.bindText(32, entity.netInfo)
        statement.bindDouble(33, entity.sort)
        // An id of 0 becomes NULL here too, so insertIgnore of a new entity adds a row unless some
        // other unique column collides.
        statement.bindLong(34, entity.id)
        statement.bindLong(35, entity.page.toLong())
      }
    }
    // Deletes one row by id. An entity whose id has no stored row changes nothing and counts as 0.
    this.__deleteAdapterOfStudio = object : EntityDeleteOrUpdateAdapter<Studio>() {
      protected override fun createQuery(): String = "DELETE FROM `Studio` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Studio) {
        // Only id is bound, so a Studio carrying an out-of-date name or tag still removes the
        // stored row with that id.
        statement.bindLong(1, entity.id)
      }
    }
    // Updates one row by primary key. OR REPLACE means that a new value clashing with another
    // row's unique column removes that other row instead of raising an error.
    this.__updateAdapterOfStudio = object : EntityDeleteOrUpdateAdapter<Studio>() {
      // The SET list follows the insert column order and is followed by WHERE id = ?, so this
      // statement has 36 placeholders against the inserts' 35.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `Studio` SET `studioType` = ?,`uid` = ?,`nickname` = ?,`sceneId` = ?,`sceneName` = ?,`teamName` = ?,`groupLen` = ?,`deviceLen` = ?,`teamId` = ?,`status` = ?,`dismiss` = ?,`updateAt` = ?,`createAt` = ?,`shareCode` = ?,`shareTime` = ?,`teamCnt` = ?,`tmpCnt` = ?,`comeFrom` = ?,`userKey` = ?,`name` = ?,`tag` = ?,`devices` = ?,`groups` = ?,`layouts` = ?,`layouts2` = ?,`activeLayout` = ?,`demo` = ?,`description` = ?,`time` = ?,`utime` = ?,`key` = ?,`netInfo` = ?,`sort` = ?,`id` = ?,`page` = ? WHERE `id` = ?"

      // Indices 1 to 35 fill the SET list in column order, and index 36 fills the WHERE clause.
      protected override fun bind(statement: SQLiteStatement, entity: Studio) {
        // studioType is rewritten with everything else, so an update can move a studio between the
        // type-0 and type-1 queries.
        statement.bindLong(1, entity.studioType.toLong())
        statement.bindLong(2, entity.uid)
        val _tmpNickname: String? = entity.nickname
        if (_tmpNickname == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpNickname)
        }
        statement.bindLong(4, entity.sceneId)
        val _tmpSceneName: String? = entity.sceneName
        if (_tmpSceneName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSceneName)
        }
        val _tmpTeamName: String? = entity.teamName
        if (_tmpTeamName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpTeamName)
        }
        statement.bindLong(7, entity.groupLen.toLong())
        statement.bindLong(8, entity.deviceLen.toLong())
        statement.bindLong(9, entity.teamId)
        statement.bindLong(10, entity.status.toLong())
        statement.bindLong(11, entity.dismiss.toLong())
        val _tmpUpdateAt: String? = entity.updateAt
        if (_tmpUpdateAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUpdateAt)
        }
        val _tmpCreateAt: String? = entity.createAt
        if (_tmpCreateAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpCreateAt)
        }
        statement.bindLong(14, entity.shareCode.toLong())
        val _tmpShareTime: String? = entity.shareTime
        if (_tmpShareTime == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpShareTime)
        }
        statement.bindLong(16, entity.teamCnt.toLong())
        statement.bindLong(17, entity.tmpCnt.toLong())
        val _tmpComeFrom: String? = entity.comeFrom
        if (_tmpComeFrom == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpComeFrom)
        }
        val _tmpUserKey: String? = entity.userKey
        if (_tmpUserKey == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpUserKey)
        }
        statement.bindText(20, entity.name)
        // The tag is encoded again on every update even when it has not changed, so the stored
        // text is always fresh converter output.
        val _tmp: String? = __converters.tagEntityToJson(entity.tag)
        if (_tmp == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmp)
        }
        val _tmp_1: String? = __converters.deviceEntityListToJson(entity.devices)
        if (_tmp_1 == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmp_1)
        }
        val _tmp_2: String? = __converters.groupEntityListToJson(entity.groups)
        if (_tmp_2 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_2)
        }
        val _tmp_3: String? = __converters.sheetListToJson(entity.layouts)
        if (_tmp_3 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_3)
        }
        val _tmp_4: String? = __converters.effectGroupListToJson(entity.layouts2)
        if (_tmp_4 == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmp_4)
        }
        statement.bindText(26, entity.activeLayout)
        statement.bindLong(27, entity.demo.toLong())
        statement.bindText(28, entity.description)
        statement.bindLong(29, entity.time)
        statement.bindLong(30, entity.utime)
        statement.bindText(31, entity.key)
        statement.bindText(32, entity.netInfo)
        statement.bindDouble(33, entity.sort)
        // SET id = ? receives the same id as the WHERE clause, so the row keeps its key. This
        // adapter cannot give a row a new id.
        statement.bindLong(34, entity.id)
        statement.bindLong(35, entity.page.toLong())
        // Index 36 feeds WHERE id = ?. An entity whose id matches no row updates nothing, and
        // handle reports 0.
        statement.bindLong(36, entity.id)
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction (true) on a suspending connection. It
   * returns Unit, so callers cannot tell whether the row was skipped.
   */
  public override suspend fun insertIgnore(studio: Studio): Unit? = performSuspending(__db, false, true) { _connection ->
    __insertIgnoreAdapterOfStudio.insert(_connection, studio)
  }

  /**
   * Replace semantics: inserting a Studio whose id already exists overwrites that whole row,
   * including the encoded lists, with the new values.
   */
  public override suspend fun insert(studio: Studio): Unit? = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStudio.insert(_connection, studio)
  }

  /**
   * All studios are inserted in one transaction. Each one that collides is skipped on its own,
   * while the others are still inserted.
   */
  public override suspend fun insertAllIgnore(studios: Collection<Studio>): Unit? = performSuspending(__db, false, true) { _connection ->
    __insertIgnoreAdapterOfStudio.insert(_connection, studios)
  }

  /**
   * The whole collection is written in one transaction, so an exception from the converter or the
   * database for any element rolls back the elements before it. Two entries with the same nonzero
   * id leave only the later one stored.
   */
  public override suspend fun insertAll(studios: Collection<Studio>): Unit? = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStudio.insert(_connection, studios)
  }

  /**
   * The counter starts at 0 and adds the count from handle, so the result is the number of rows
   * removed: 1 when the id exists and 0 when it does not.
   */
  public override suspend fun delete(studio: Studio): Int? = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfStudio.handle(_connection, studio)
    _result
  }

  /**
   * handleMultiple adds up the per-entity counts. Three studios of which two are stored give 2. A
   * duplicate entry counts once, because its second delete finds nothing.
   */
  public override suspend fun deleteAll(studios: List<Studio>): Int? = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfStudio.handleMultiple(_connection, studios)
    _result
  }

  /**
   * Returns the changed-row count from handle. A result of 0 means no row had this id, so callers
   * can tell that nothing was stored.
   */
  public override suspend fun update(studio: Studio): Int? = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfStudio.handle(_connection, studio)
    _result
  }

  /**
   * All updates share one transaction and their counts add up. Updating ids 1, 2 and 99 when only
   * 1 and 2 are stored yields 2.
   */
  public override suspend fun updateAll(studios: Collection<Studio>): Int? = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfStudio.handleMultiple(_connection, studios)
    _result
  }

  /**
   * Writes only the encoded groups and utime of the row with this id. Every other column keeps its
   * stored value.
   */
  public override suspend fun updateStudioGroup(
    groups: List<GroupEntity>,
    id: Long,
    utime: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Studio SET groups = ?,utime=? WHERE id = ? "
    // Prepared on the transaction's connection. The finally block closes it even if binding or
    // stepping throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // A null from the converter is bound as SQL NULL. Readers then pass null to
      // parseGroupEntityList, and the row loads only if that call returns a list.
      val _tmp: String? = __converters.groupEntityListToJson(groups)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      // The indices follow the order of ? in _sql: 1 is groups, 2 is utime and 3 is id.
      _argIndex = 2
      _stmt.bindLong(_argIndex, utime)
      _argIndex = 3
      _stmt.bindLong(_argIndex, id)
      // One step runs the UPDATE. No changed-row count is read, so an id with no row passes
      // without any signal.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same shape as updateStudioGroup, applied to the layouts column. layouts2 is a separate column
   * and this method leaves it alone.
   */
  public override suspend fun updateStudioLayouts(
    layouts: List<Sheet>,
    id: Long,
    utime: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Studio SET layouts = ?,utime=? WHERE id = ? "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Encoded with the same sheetListToJson as the full-row adapters, so readers parse it with
      // parseSheetList as usual.
      val _tmp: String? = __converters.sheetListToJson(layouts)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, utime)
      _argIndex = 3
      _stmt.bindLong(_argIndex, id)
      // Runs once. A missing id changes no row, and the Unit result hides that.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Unlike the other partial updates, this one matches on key instead of id, so every row sharing
   * that key gets the same device list and utime.
   */
  public override suspend fun updateStudioDevice(
    devices: List<DeviceEntity>,
    key: String,
    utime: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Studio SET devices = ?,utime=? WHERE `key` = ? "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // A null encoding is stored as NULL. Readers treat a devices value that parses to null as an
      // error, so the whole row would then fail to load.
      val _tmp: String? = __converters.deviceEntityListToJson(devices)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, utime)
      _argIndex = 3
      // The third placeholder holds the key as text. Matching is exact string equality, with no
      // trimming.
      _stmt.bindText(_argIndex, key)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every row with studioType 1, whatever its userKey or demo value. Rows of any other
   * type stay.
   */
  public override suspend fun deleteCustomStudios() {
    val _sql: String = "DELETE  FROM Studio WHERE studioType = 1"
    // A suspending write inside a transaction. use closes the statement once step returns, and
    // also when step throws.
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Emits the type-1 studio with this key, or null. It runs again whenever a write touches the
   * Studio table, because invalidation is tracked per table and not per row.
   */
  public override fun getCustomStudioByKey(key: String): Flow<Studio?> {
    val _sql: String = "SELECT * FROM Studio WHERE `key` = ? AND studioType = 1"
    // inTransaction is false, so each run is a plain read. arrayOf("Studio") names the table whose
    // changes make the Flow query again.
    return createFlow(__db, false, arrayOf("Studio")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        // SELECT * returns columns in table order, so each index is looked up by name. A missing
        // column throws instead of returning a negative index.
        val _columnIndexOfStudioType: Int = getColumnIndexOrThrow(_stmt, "studioType")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfSceneId: Int = getColumnIndexOrThrow(_stmt, "sceneId")
        val _columnIndexOfSceneName: Int = getColumnIndexOrThrow(_stmt, "sceneName")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfGroupLen: Int = getColumnIndexOrThrow(_stmt, "groupLen")
        val _columnIndexOfDeviceLen: Int = getColumnIndexOrThrow(_stmt, "deviceLen")
        val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "teamId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDismiss: Int = getColumnIndexOrThrow(_stmt, "dismiss")
        val _columnIndexOfUpdateAt: Int = getColumnIndexOrThrow(_stmt, "updateAt")
        val _columnIndexOfCreateAt: Int = getColumnIndexOrThrow(_stmt, "createAt")
        val _columnIndexOfShareCode: Int = getColumnIndexOrThrow(_stmt, "shareCode")
        val _columnIndexOfShareTime: Int = getColumnIndexOrThrow(_stmt, "shareTime")
        val _columnIndexOfTeamCnt: Int = getColumnIndexOrThrow(_stmt, "teamCnt")
        val _columnIndexOfTmpCnt: Int = getColumnIndexOrThrow(_stmt, "tmpCnt")
        val _columnIndexOfComeFrom: Int = getColumnIndexOrThrow(_stmt, "comeFrom")
        val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfDevices: Int = getColumnIndexOrThrow(_stmt, "devices")
        val _columnIndexOfGroups: Int = getColumnIndexOrThrow(_stmt, "groups")
        val _columnIndexOfLayouts: Int = getColumnIndexOrThrow(_stmt, "layouts")
        val _columnIndexOfLayouts2: Int = getColumnIndexOrThrow(_stmt, "layouts2")
        val _columnIndexOfActiveLayout: Int = getColumnIndexOrThrow(_stmt, "activeLayout")
        val _columnIndexOfDemo: Int = getColumnIndexOrThrow(_stmt, "demo")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfUtime: Int = getColumnIndexOrThrow(_stmt, "utime")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfNetInfo: Int = getColumnIndexOrThrow(_stmt, "netInfo")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
        val _result: Studio?
        if (_stmt.step()) {
          val _tmpStudioType: Int
          // Int properties are stored as 64-bit integers and narrowed with toInt, which keeps the
          // low 32 bits. For example, a stored 4294967297 reads back as 1.
          _tmpStudioType = _stmt.getLong(_columnIndexOfStudioType).toInt()
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpSceneId: Long
          _tmpSceneId = _stmt.getLong(_columnIndexOfSceneId)
          val _tmpSceneName: String?
          if (_stmt.isNull(_columnIndexOfSceneName)) {
            _tmpSceneName = null
          } else {
            _tmpSceneName = _stmt.getText(_columnIndexOfSceneName)
          }
          val _tmpTeamName: String?
          if (_stmt.isNull(_columnIndexOfTeamName)) {
            _tmpTeamName = null
          } else {
            _tmpTeamName = _stmt.getText(_columnIndexOfTeamName)
          }
          val _tmpGroupLen: Int
          _tmpGroupLen = _stmt.getLong(_columnIndexOfGroupLen).toInt()
          val _tmpDeviceLen: Int
          _tmpDeviceLen = _stmt.getLong(_columnIndexOfDeviceLen).toInt()
          val _tmpTeamId: Long
          _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpDismiss: Int
          _tmpDismiss = _stmt.getLong(_columnIndexOfDismiss).toInt()
          val _tmpUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null
          } else {
            _tmpUpdateAt = _stmt.getText(_columnIndexOfUpdateAt)
          }
          val _tmpCreateAt: String?
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null
          } else {
            _tmpCreateAt = _stmt.getText(_columnIndexOfCreateAt)
          }
          val _tmpShareCode: Int
          _tmpShareCode = _stmt.getLong(_columnIndexOfShareCode).toInt()
          val _tmpShareTime: String?
          if (_stmt.isNull(_columnIndexOfShareTime)) {
            _tmpShareTime = null
          } else {
            _tmpShareTime = _stmt.getText(_columnIndexOfShareTime)
          }
          val _tmpTeamCnt: Int
          _tmpTeamCnt = _stmt.getLong(_columnIndexOfTeamCnt).toInt()
          val _tmpTmpCnt: Int
          _tmpTmpCnt = _stmt.getLong(_columnIndexOfTmpCnt).toInt()
          val _tmpComeFrom: String?
          if (_stmt.isNull(_columnIndexOfComeFrom)) {
            _tmpComeFrom = null
          } else {
            _tmpComeFrom = _stmt.getText(_columnIndexOfComeFrom)
          }
          val _tmpUserKey: String?
          if (_stmt.isNull(_columnIndexOfUserKey)) {
            _tmpUserKey = null
          } else {
            _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          }
          val _tmpName: String
          // name is read as text directly with no null branch, to fill the non-null name property.
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTag: TagEntity
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTag)
          }
          // parseTagEntity receives the raw text, which may be null, and must return a TagEntity.
          // What a NULL tag column turns into is decided by the converter.
          val _tmp_1: TagEntity = __converters.parseTagEntity(_tmp)
          _tmpTag = _tmp_1
          val _tmpDevices: List<DeviceEntity>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDevices)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDevices)
          }
          // devices is required. When parsing yields null, error throws IllegalStateException,
          // which fails this run of the query and ends the Flow with that exception.
          val _tmp_3: List<DeviceEntity>? = __converters.parseDeviceEntityList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.DeviceEntity>', but it was NULL.")
          } else {
            _tmpDevices = _tmp_3
          }
          val _tmpGroups: List<GroupEntity>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfGroups)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfGroups)
          }
          // groups follows the same rule as devices: a null parse result stops the read of the
          // whole row.
          val _tmp_5: List<GroupEntity>? = __converters.parseGroupEntityList(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.GroupEntity>', but it was NULL.")
          } else {
            _tmpGroups = _tmp_5
          }
          val _tmpLayouts: List<Sheet>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLayouts)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLayouts)
          }
          // layouts may stay null; whatever parseSheetList returns is passed on without a check.
          _tmpLayouts = __converters.parseSheetList(_tmp_6)
          val _tmpLayouts2: List<EffectGroup>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfLayouts2)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLayouts2)
          }
          // layouts2 is nullable in the same way, so a NULL or unparseable-to-list value does not
          // stop the row.
          _tmpLayouts2 = __converters.parseEffectGroupList(_tmp_7)
          val _tmpActiveLayout: String
          _tmpActiveLayout = _stmt.getText(_columnIndexOfActiveLayout)
          val _tmpDemo: Int
          _tmpDemo = _stmt.getLong(_columnIndexOfDemo).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpUtime: Long
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpNetInfo: String
          _tmpNetInfo = _stmt.getText(_columnIndexOfNetInfo)
          val _tmpSort: Double
          // sort is read with getDouble, matching the bindDouble used when writing.
          _tmpSort = _stmt.getDouble(_columnIndexOfSort)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
          // The constructor arguments are positional, in table-column order. Reordering the Studio
          // constructor would silently swap values of the same type, such as uid and sceneId.
          _result =
              Studio(_tmpStudioType,_tmpUid,_tmpNickname,_tmpSceneId,_tmpSceneName,_tmpTeamName,_tmpGroupLen,_tmpDeviceLen,_tmpTeamId,_tmpStatus,_tmpDismiss,_tmpUpdateAt,_tmpCreateAt,_tmpShareCode,_tmpShareTime,_tmpTeamCnt,_tmpTmpCnt,_tmpComeFrom,_tmpUserKey,_tmpName,_tmpTag,_tmpDevices,_tmpGroups,_tmpLayouts,_tmpLayouts2,_tmpActiveLayout,_tmpDemo,_tmpDescription,_tmpTime,_tmpUtime,_tmpKey,_tmpNetInfo,_tmpSort,_tmpId,_tmpPage)
        } else {
          // No matching row gives null, which the Flow emits like any other value.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Pages through the type-1 studios ordered by sort. The source is invalidated when the Studio
   * table changes, and the pager then needs a new source from this method.
   */
  public override fun getStudioPagingSource(): PagingSource<Int, Studio> {
    // The columns are listed and aliased one by one, so the names in the result match what
    // convertRows looks up.
    val _sql: String = "SELECT `Studio`.`studioType` AS `studioType`, `Studio`.`uid` AS `uid`, `Studio`.`nickname` AS `nickname`, `Studio`.`sceneId` AS `sceneId`, `Studio`.`sceneName` AS `sceneName`, `Studio`.`teamName` AS `teamName`, `Studio`.`groupLen` AS `groupLen`, `Studio`.`deviceLen` AS `deviceLen`, `Studio`.`teamId` AS `teamId`, `Studio`.`status` AS `status`, `Studio`.`dismiss` AS `dismiss`, `Studio`.`updateAt` AS `updateAt`, `Studio`.`createAt` AS `createAt`, `Studio`.`shareCode` AS `shareCode`, `Studio`.`shareTime` AS `shareTime`, `Studio`.`teamCnt` AS `teamCnt`, `Studio`.`tmpCnt` AS `tmpCnt`, `Studio`.`comeFrom` AS `comeFrom`, `Studio`.`userKey` AS `userKey`, `Studio`.`name` AS `name`, `Studio`.`tag` AS `tag`, `Studio`.`devices` AS `devices`, `Studio`.`groups` AS `groups`, `Studio`.`layouts` AS `layouts`, `Studio`.`layouts2` AS `layouts2`, `Studio`.`activeLayout` AS `activeLayout`, `Studio`.`demo` AS `demo`, `Studio`.`description` AS `description`, `Studio`.`time` AS `time`, `Studio`.`utime` AS `utime`, `Studio`.`key` AS `key`, `Studio`.`netInfo` AS `netInfo`, `Studio`.`sort` AS `sort`, `Studio`.`id` AS `id`, `Studio`.`page` AS `page` FROM Studio WHERE studioType = 1 ORDER BY sort"
    val _statement: RoomRawQuery = RoomRawQuery(_sql)
    // LimitOffsetPagingSource adds LIMIT and OFFSET for each page to this query. "Studio" is the
    // table whose changes invalidate it.
    return object : LimitOffsetPagingSource<Studio>(_statement, __db, "Studio") {
      // Decodes one page on a read-only connection without a transaction; itemCount is not used in
      // this body. A page of 20 at offset 40 yields rows 41 to 60 in sort order, or fewer near the
      // end.
      protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<Studio> = performSuspending(__db, true, false) { _connection ->
        val statement: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Applies whatever bindings the paged query carries before any column lookup. The base
        // query itself has no placeholders.
        limitOffsetQuery.getBindingFunction().invoke(statement)
        try {
          // Looked up by name because the statement is the paged form of _sql and not _sql itself.
          val _columnIndexOfStudioType: Int = getColumnIndexOrThrow(statement, "studioType")
          val _columnIndexOfUid: Int = getColumnIndexOrThrow(statement, "uid")
          val _columnIndexOfNickname: Int = getColumnIndexOrThrow(statement, "nickname")
          val _columnIndexOfSceneId: Int = getColumnIndexOrThrow(statement, "sceneId")
          val _columnIndexOfSceneName: Int = getColumnIndexOrThrow(statement, "sceneName")
          val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(statement, "teamName")
          val _columnIndexOfGroupLen: Int = getColumnIndexOrThrow(statement, "groupLen")
          val _columnIndexOfDeviceLen: Int = getColumnIndexOrThrow(statement, "deviceLen")
          val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(statement, "teamId")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(statement, "status")
          val _columnIndexOfDismiss: Int = getColumnIndexOrThrow(statement, "dismiss")
          val _columnIndexOfUpdateAt: Int = getColumnIndexOrThrow(statement, "updateAt")
          val _columnIndexOfCreateAt: Int = getColumnIndexOrThrow(statement, "createAt")
          val _columnIndexOfShareCode: Int = getColumnIndexOrThrow(statement, "shareCode")
          val _columnIndexOfShareTime: Int = getColumnIndexOrThrow(statement, "shareTime")
          val _columnIndexOfTeamCnt: Int = getColumnIndexOrThrow(statement, "teamCnt")
          val _columnIndexOfTmpCnt: Int = getColumnIndexOrThrow(statement, "tmpCnt")
          val _columnIndexOfComeFrom: Int = getColumnIndexOrThrow(statement, "comeFrom")
          val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(statement, "userKey")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "name")
          val _columnIndexOfTag: Int = getColumnIndexOrThrow(statement, "tag")
          val _columnIndexOfDevices: Int = getColumnIndexOrThrow(statement, "devices")
          val _columnIndexOfGroups: Int = getColumnIndexOrThrow(statement, "groups")
          val _columnIndexOfLayouts: Int = getColumnIndexOrThrow(statement, "layouts")
          val _columnIndexOfLayouts2: Int = getColumnIndexOrThrow(statement, "layouts2")
          val _columnIndexOfActiveLayout: Int = getColumnIndexOrThrow(statement, "activeLayout")
          val _columnIndexOfDemo: Int = getColumnIndexOrThrow(statement, "demo")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(statement, "description")
          val _columnIndexOfTime: Int = getColumnIndexOrThrow(statement, "time")
          val _columnIndexOfUtime: Int = getColumnIndexOrThrow(statement, "utime")
          val _columnIndexOfKey: Int = getColumnIndexOrThrow(statement, "key")
          val _columnIndexOfNetInfo: Int = getColumnIndexOrThrow(statement, "netInfo")
          val _columnIndexOfSort: Int = getColumnIndexOrThrow(statement, "sort")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
          val _columnIndexOfPage: Int = getColumnIndexOrThrow(statement, "page")
          // buildList collects every row of the page, and the loop stops when step returns false.
          // An empty page gives an empty list.
          buildList {
            while (statement.step()) {
              val _item: Studio
              val _tmpStudioType: Int
              _tmpStudioType = statement.getLong(_columnIndexOfStudioType).toInt()
              val _tmpUid: Long
              _tmpUid = statement.getLong(_columnIndexOfUid)
              val _tmpNickname: String?
              if (statement.isNull(_columnIndexOfNickname)) {
                _tmpNickname = null
              } else {
                _tmpNickname = statement.getText(_columnIndexOfNickname)
              }
              val _tmpSceneId: Long
              _tmpSceneId = statement.getLong(_columnIndexOfSceneId)
              val _tmpSceneName: String?
              if (statement.isNull(_columnIndexOfSceneName)) {
                _tmpSceneName = null
              } else {
                _tmpSceneName = statement.getText(_columnIndexOfSceneName)
              }
              val _tmpTeamName: String?
              if (statement.isNull(_columnIndexOfTeamName)) {
                _tmpTeamName = null
              } else {
                _tmpTeamName = statement.getText(_columnIndexOfTeamName)
              }
              val _tmpGroupLen: Int
              _tmpGroupLen = statement.getLong(_columnIndexOfGroupLen).toInt()
              val _tmpDeviceLen: Int
              _tmpDeviceLen = statement.getLong(_columnIndexOfDeviceLen).toInt()
              val _tmpTeamId: Long
              _tmpTeamId = statement.getLong(_columnIndexOfTeamId)
              val _tmpStatus: Int
              _tmpStatus = statement.getLong(_columnIndexOfStatus).toInt()
              val _tmpDismiss: Int
              _tmpDismiss = statement.getLong(_columnIndexOfDismiss).toInt()
              val _tmpUpdateAt: String?
              if (statement.isNull(_columnIndexOfUpdateAt)) {
                _tmpUpdateAt = null
              } else {
                _tmpUpdateAt = statement.getText(_columnIndexOfUpdateAt)
              }
              val _tmpCreateAt: String?
              if (statement.isNull(_columnIndexOfCreateAt)) {
                _tmpCreateAt = null
              } else {
                _tmpCreateAt = statement.getText(_columnIndexOfCreateAt)
              }
              val _tmpShareCode: Int
              _tmpShareCode = statement.getLong(_columnIndexOfShareCode).toInt()
              val _tmpShareTime: String?
              if (statement.isNull(_columnIndexOfShareTime)) {
                _tmpShareTime = null
              } else {
                _tmpShareTime = statement.getText(_columnIndexOfShareTime)
              }
              val _tmpTeamCnt: Int
              _tmpTeamCnt = statement.getLong(_columnIndexOfTeamCnt).toInt()
              val _tmpTmpCnt: Int
              _tmpTmpCnt = statement.getLong(_columnIndexOfTmpCnt).toInt()
              val _tmpComeFrom: String?
              if (statement.isNull(_columnIndexOfComeFrom)) {
                _tmpComeFrom = null
              } else {
                _tmpComeFrom = statement.getText(_columnIndexOfComeFrom)
              }
              val _tmpUserKey: String?
              if (statement.isNull(_columnIndexOfUserKey)) {
                _tmpUserKey = null
              } else {
                _tmpUserKey = statement.getText(_columnIndexOfUserKey)
              }
              val _tmpName: String
              _tmpName = statement.getText(_columnIndexOfName)
              val _tmpTag: TagEntity
              val _tmp: String?
              if (statement.isNull(_columnIndexOfTag)) {
                _tmp = null
              } else {
                _tmp = statement.getText(_columnIndexOfTag)
              }
              val _tmp_1: TagEntity = __converters.parseTagEntity(_tmp)
              _tmpTag = _tmp_1
              val _tmpDevices: List<DeviceEntity>
              val _tmp_2: String?
              if (statement.isNull(_columnIndexOfDevices)) {
                _tmp_2 = null
              } else {
                _tmp_2 = statement.getText(_columnIndexOfDevices)
              }
              val _tmp_3: List<DeviceEntity>? = __converters.parseDeviceEntityList(_tmp_2)
              if (_tmp_3 == null) {
                // A row whose devices text parses to null throws here and fails the whole page
                // load, not just that one item.
                error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.DeviceEntity>', but it was NULL.")
              } else {
                _tmpDevices = _tmp_3
              }
              val _tmpGroups: List<GroupEntity>
              val _tmp_4: String?
              if (statement.isNull(_columnIndexOfGroups)) {
                _tmp_4 = null
              } else {
                _tmp_4 = statement.getText(_columnIndexOfGroups)
              }
              val _tmp_5: List<GroupEntity>? = __converters.parseGroupEntityList(_tmp_4)
              if (_tmp_5 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.GroupEntity>', but it was NULL.")
              } else {
                _tmpGroups = _tmp_5
              }
              val _tmpLayouts: List<Sheet>?
              val _tmp_6: String?
              if (statement.isNull(_columnIndexOfLayouts)) {
                _tmp_6 = null
              } else {
                _tmp_6 = statement.getText(_columnIndexOfLayouts)
              }
              _tmpLayouts = __converters.parseSheetList(_tmp_6)
              val _tmpLayouts2: List<EffectGroup>?
              val _tmp_7: String?
              if (statement.isNull(_columnIndexOfLayouts2)) {
                _tmp_7 = null
              } else {
                _tmp_7 = statement.getText(_columnIndexOfLayouts2)
              }
              _tmpLayouts2 = __converters.parseEffectGroupList(_tmp_7)
              val _tmpActiveLayout: String
              _tmpActiveLayout = statement.getText(_columnIndexOfActiveLayout)
              val _tmpDemo: Int
              _tmpDemo = statement.getLong(_columnIndexOfDemo).toInt()
              val _tmpDescription: String
              _tmpDescription = statement.getText(_columnIndexOfDescription)
              val _tmpTime: Long
              _tmpTime = statement.getLong(_columnIndexOfTime)
              val _tmpUtime: Long
              _tmpUtime = statement.getLong(_columnIndexOfUtime)
              val _tmpKey: String
              _tmpKey = statement.getText(_columnIndexOfKey)
              val _tmpNetInfo: String
              _tmpNetInfo = statement.getText(_columnIndexOfNetInfo)
              val _tmpSort: Double
              _tmpSort = statement.getDouble(_columnIndexOfSort)
              val _tmpId: Long
              _tmpId = statement.getLong(_columnIndexOfId)
              val _tmpPage: Int
              _tmpPage = statement.getLong(_columnIndexOfPage).toInt()
              _item =
                  Studio(_tmpStudioType,_tmpUid,_tmpNickname,_tmpSceneId,_tmpSceneName,_tmpTeamName,_tmpGroupLen,_tmpDeviceLen,_tmpTeamId,_tmpStatus,_tmpDismiss,_tmpUpdateAt,_tmpCreateAt,_tmpShareCode,_tmpShareTime,_tmpTeamCnt,_tmpTmpCnt,_tmpComeFrom,_tmpUserKey,_tmpName,_tmpTag,_tmpDevices,_tmpGroups,_tmpLayouts,_tmpLayouts2,_tmpActiveLayout,_tmpDemo,_tmpDescription,_tmpTime,_tmpUtime,_tmpKey,_tmpNetInfo,_tmpSort,_tmpId,_tmpPage)
              // Items are added in the order SQLite returns them, which is ascending sort for this
              // query.
              add(_item)
            }
          }
        } finally {
          // Closed in finally because this statement is prepared without use.
          statement.close()
        }
      }
    }
  }

  /**
   * Like getCustomStudioByKey but without the studioType filter: a Flow of the first row with this
   * key of any type, or null.
   */
  public override fun getStudioByKey(key: String): Flow<Studio?> {
    val _sql: String = "SELECT * FROM Studio WHERE `key` = ?"
    // Runs again on every write to the Studio table, so callers see later changes to the row
    // without asking again.
    return createFlow(__db, false, arrayOf("Studio")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfStudioType: Int = getColumnIndexOrThrow(_stmt, "studioType")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfSceneId: Int = getColumnIndexOrThrow(_stmt, "sceneId")
        val _columnIndexOfSceneName: Int = getColumnIndexOrThrow(_stmt, "sceneName")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfGroupLen: Int = getColumnIndexOrThrow(_stmt, "groupLen")
        val _columnIndexOfDeviceLen: Int = getColumnIndexOrThrow(_stmt, "deviceLen")
        val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "teamId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDismiss: Int = getColumnIndexOrThrow(_stmt, "dismiss")
        val _columnIndexOfUpdateAt: Int = getColumnIndexOrThrow(_stmt, "updateAt")
        val _columnIndexOfCreateAt: Int = getColumnIndexOrThrow(_stmt, "createAt")
        val _columnIndexOfShareCode: Int = getColumnIndexOrThrow(_stmt, "shareCode")
        val _columnIndexOfShareTime: Int = getColumnIndexOrThrow(_stmt, "shareTime")
        val _columnIndexOfTeamCnt: Int = getColumnIndexOrThrow(_stmt, "teamCnt")
        val _columnIndexOfTmpCnt: Int = getColumnIndexOrThrow(_stmt, "tmpCnt")
        val _columnIndexOfComeFrom: Int = getColumnIndexOrThrow(_stmt, "comeFrom")
        val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfDevices: Int = getColumnIndexOrThrow(_stmt, "devices")
        val _columnIndexOfGroups: Int = getColumnIndexOrThrow(_stmt, "groups")
        val _columnIndexOfLayouts: Int = getColumnIndexOrThrow(_stmt, "layouts")
        val _columnIndexOfLayouts2: Int = getColumnIndexOrThrow(_stmt, "layouts2")
        val _columnIndexOfActiveLayout: Int = getColumnIndexOrThrow(_stmt, "activeLayout")
        val _columnIndexOfDemo: Int = getColumnIndexOrThrow(_stmt, "demo")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfUtime: Int = getColumnIndexOrThrow(_stmt, "utime")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfNetInfo: Int = getColumnIndexOrThrow(_stmt, "netInfo")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
        // A key shared by a type-0 row and a type-1 row returns whichever one SQLite reaches
        // first.
        val _result: Studio?
        if (_stmt.step()) {
          val _tmpStudioType: Int
          _tmpStudioType = _stmt.getLong(_columnIndexOfStudioType).toInt()
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpSceneId: Long
          _tmpSceneId = _stmt.getLong(_columnIndexOfSceneId)
          val _tmpSceneName: String?
          if (_stmt.isNull(_columnIndexOfSceneName)) {
            _tmpSceneName = null
          } else {
            _tmpSceneName = _stmt.getText(_columnIndexOfSceneName)
          }
          val _tmpTeamName: String?
          if (_stmt.isNull(_columnIndexOfTeamName)) {
            _tmpTeamName = null
          } else {
            _tmpTeamName = _stmt.getText(_columnIndexOfTeamName)
          }
          val _tmpGroupLen: Int
          _tmpGroupLen = _stmt.getLong(_columnIndexOfGroupLen).toInt()
          val _tmpDeviceLen: Int
          _tmpDeviceLen = _stmt.getLong(_columnIndexOfDeviceLen).toInt()
          val _tmpTeamId: Long
          _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpDismiss: Int
          _tmpDismiss = _stmt.getLong(_columnIndexOfDismiss).toInt()
          val _tmpUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null
          } else {
            _tmpUpdateAt = _stmt.getText(_columnIndexOfUpdateAt)
          }
          val _tmpCreateAt: String?
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null
          } else {
            _tmpCreateAt = _stmt.getText(_columnIndexOfCreateAt)
          }
          val _tmpShareCode: Int
          _tmpShareCode = _stmt.getLong(_columnIndexOfShareCode).toInt()
          val _tmpShareTime: String?
          if (_stmt.isNull(_columnIndexOfShareTime)) {
            _tmpShareTime = null
          } else {
            _tmpShareTime = _stmt.getText(_columnIndexOfShareTime)
          }
          val _tmpTeamCnt: Int
          _tmpTeamCnt = _stmt.getLong(_columnIndexOfTeamCnt).toInt()
          val _tmpTmpCnt: Int
          _tmpTmpCnt = _stmt.getLong(_columnIndexOfTmpCnt).toInt()
          val _tmpComeFrom: String?
          if (_stmt.isNull(_columnIndexOfComeFrom)) {
            _tmpComeFrom = null
          } else {
            _tmpComeFrom = _stmt.getText(_columnIndexOfComeFrom)
          }
          val _tmpUserKey: String?
          if (_stmt.isNull(_columnIndexOfUserKey)) {
            _tmpUserKey = null
          } else {
            _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTag: TagEntity
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTag)
          }
          // parseTagEntity always yields a TagEntity, so _tmpTag is never null, even when the
          // column is NULL.
          val _tmp_1: TagEntity = __converters.parseTagEntity(_tmp)
          _tmpTag = _tmp_1
          val _tmpDevices: List<DeviceEntity>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDevices)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDevices)
          }
          val _tmp_3: List<DeviceEntity>? = __converters.parseDeviceEntityList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.DeviceEntity>', but it was NULL.")
          } else {
            _tmpDevices = _tmp_3
          }
          val _tmpGroups: List<GroupEntity>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfGroups)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfGroups)
          }
          val _tmp_5: List<GroupEntity>? = __converters.parseGroupEntityList(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.GroupEntity>', but it was NULL.")
          } else {
            _tmpGroups = _tmp_5
          }
          val _tmpLayouts: List<Sheet>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLayouts)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLayouts)
          }
          _tmpLayouts = __converters.parseSheetList(_tmp_6)
          val _tmpLayouts2: List<EffectGroup>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfLayouts2)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLayouts2)
          }
          _tmpLayouts2 = __converters.parseEffectGroupList(_tmp_7)
          val _tmpActiveLayout: String
          _tmpActiveLayout = _stmt.getText(_columnIndexOfActiveLayout)
          val _tmpDemo: Int
          _tmpDemo = _stmt.getLong(_columnIndexOfDemo).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpUtime: Long
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpNetInfo: String
          _tmpNetInfo = _stmt.getText(_columnIndexOfNetInfo)
          val _tmpSort: Double
          _tmpSort = _stmt.getDouble(_columnIndexOfSort)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
          _result =
              Studio(_tmpStudioType,_tmpUid,_tmpNickname,_tmpSceneId,_tmpSceneName,_tmpTeamName,_tmpGroupLen,_tmpDeviceLen,_tmpTeamId,_tmpStatus,_tmpDismiss,_tmpUpdateAt,_tmpCreateAt,_tmpShareCode,_tmpShareTime,_tmpTeamCnt,_tmpTmpCnt,_tmpComeFrom,_tmpUserKey,_tmpName,_tmpTag,_tmpDevices,_tmpGroups,_tmpLayouts,_tmpLayouts2,_tmpActiveLayout,_tmpDemo,_tmpDescription,_tmpTime,_tmpUtime,_tmpKey,_tmpNetInfo,_tmpSort,_tmpId,_tmpPage)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * A suspending one-time read of the row with the largest id; ids 3, 7 and 5 give 7. An empty
   * table gives null. Demo and non-demo rows count alike.
   */
  public override suspend fun getLatestStudio(): Studio? {
    val _sql: String = "SELECT `Studio`.`studioType` AS `studioType`, `Studio`.`uid` AS `uid`, `Studio`.`nickname` AS `nickname`, `Studio`.`sceneId` AS `sceneId`, `Studio`.`sceneName` AS `sceneName`, `Studio`.`teamName` AS `teamName`, `Studio`.`groupLen` AS `groupLen`, `Studio`.`deviceLen` AS `deviceLen`, `Studio`.`teamId` AS `teamId`, `Studio`.`status` AS `status`, `Studio`.`dismiss` AS `dismiss`, `Studio`.`updateAt` AS `updateAt`, `Studio`.`createAt` AS `createAt`, `Studio`.`shareCode` AS `shareCode`, `Studio`.`shareTime` AS `shareTime`, `Studio`.`teamCnt` AS `teamCnt`, `Studio`.`tmpCnt` AS `tmpCnt`, `Studio`.`comeFrom` AS `comeFrom`, `Studio`.`userKey` AS `userKey`, `Studio`.`name` AS `name`, `Studio`.`tag` AS `tag`, `Studio`.`devices` AS `devices`, `Studio`.`groups` AS `groups`, `Studio`.`layouts` AS `layouts`, `Studio`.`layouts2` AS `layouts2`, `Studio`.`activeLayout` AS `activeLayout`, `Studio`.`demo` AS `demo`, `Studio`.`description` AS `description`, `Studio`.`time` AS `time`, `Studio`.`utime` AS `utime`, `Studio`.`key` AS `key`, `Studio`.`netInfo` AS `netInfo`, `Studio`.`sort` AS `sort`, `Studio`.`id` AS `id`, `Studio`.`page` AS `page` FROM Studio ORDER BY id DESC LIMIT 1"
    // Read-only and outside a transaction. The returned Studio is a snapshot that later writes do
    // not change.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfStudioType: Int = 0
        val _columnIndexOfUid: Int = 1
        val _columnIndexOfNickname: Int = 2
        val _columnIndexOfSceneId: Int = 3
        val _columnIndexOfSceneName: Int = 4
        val _columnIndexOfTeamName: Int = 5
        val _columnIndexOfGroupLen: Int = 6
        val _columnIndexOfDeviceLen: Int = 7
        val _columnIndexOfTeamId: Int = 8
        val _columnIndexOfStatus: Int = 9
        val _columnIndexOfDismiss: Int = 10
        val _columnIndexOfUpdateAt: Int = 11
        val _columnIndexOfCreateAt: Int = 12
        val _columnIndexOfShareCode: Int = 13
        val _columnIndexOfShareTime: Int = 14
        val _columnIndexOfTeamCnt: Int = 15
        val _columnIndexOfTmpCnt: Int = 16
        val _columnIndexOfComeFrom: Int = 17
        val _columnIndexOfUserKey: Int = 18
        val _columnIndexOfName: Int = 19
        val _columnIndexOfTag: Int = 20
        val _columnIndexOfDevices: Int = 21
        val _columnIndexOfGroups: Int = 22
        val _columnIndexOfLayouts: Int = 23
        val _columnIndexOfLayouts2: Int = 24
        val _columnIndexOfActiveLayout: Int = 25
        val _columnIndexOfDemo: Int = 26
        val _columnIndexOfDescription: Int = 27
        val _columnIndexOfTime: Int = 28
        val _columnIndexOfUtime: Int = 29
        val _columnIndexOfKey: Int = 30
        val _columnIndexOfNetInfo: Int = 31
        val _columnIndexOfSort: Int = 32
        val _columnIndexOfId: Int = 33
        val _columnIndexOfPage: Int = 34
        val _result: Studio?
        if (_stmt.step()) {
          val _tmpStudioType: Int
          _tmpStudioType = _stmt.getLong(_columnIndexOfStudioType).toInt()
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpSceneId: Long
          _tmpSceneId = _stmt.getLong(_columnIndexOfSceneId)
          val _tmpSceneName: String?
          if (_stmt.isNull(_columnIndexOfSceneName)) {
            _tmpSceneName = null
          } else {
            _tmpSceneName = _stmt.getText(_columnIndexOfSceneName)
          }
          val _tmpTeamName: String?
          if (_stmt.isNull(_columnIndexOfTeamName)) {
            _tmpTeamName = null
          } else {
            _tmpTeamName = _stmt.getText(_columnIndexOfTeamName)
          }
          val _tmpGroupLen: Int
          _tmpGroupLen = _stmt.getLong(_columnIndexOfGroupLen).toInt()
          val _tmpDeviceLen: Int
          _tmpDeviceLen = _stmt.getLong(_columnIndexOfDeviceLen).toInt()
          val _tmpTeamId: Long
          _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpDismiss: Int
          _tmpDismiss = _stmt.getLong(_columnIndexOfDismiss).toInt()
          val _tmpUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null
          } else {
            _tmpUpdateAt = _stmt.getText(_columnIndexOfUpdateAt)
          }
          val _tmpCreateAt: String?
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null
          } else {
            _tmpCreateAt = _stmt.getText(_columnIndexOfCreateAt)
          }
          val _tmpShareCode: Int
          _tmpShareCode = _stmt.getLong(_columnIndexOfShareCode).toInt()
          val _tmpShareTime: String?
          if (_stmt.isNull(_columnIndexOfShareTime)) {
            _tmpShareTime = null
          } else {
            _tmpShareTime = _stmt.getText(_columnIndexOfShareTime)
          }
          val _tmpTeamCnt: Int
          _tmpTeamCnt = _stmt.getLong(_columnIndexOfTeamCnt).toInt()
          val _tmpTmpCnt: Int
          _tmpTmpCnt = _stmt.getLong(_columnIndexOfTmpCnt).toInt()
          val _tmpComeFrom: String?
          if (_stmt.isNull(_columnIndexOfComeFrom)) {
            _tmpComeFrom = null
          } else {
            _tmpComeFrom = _stmt.getText(_columnIndexOfComeFrom)
          }
          val _tmpUserKey: String?
          if (_stmt.isNull(_columnIndexOfUserKey)) {
            _tmpUserKey = null
          } else {
            _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTag: TagEntity
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTag)
          }
          val _tmp_1: TagEntity = __converters.parseTagEntity(_tmp)
          _tmpTag = _tmp_1
          val _tmpDevices: List<DeviceEntity>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDevices)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDevices)
          }
          // Even in this one-row read, a devices value that parses to null throws out of
          // performSuspending to the caller.
          val _tmp_3: List<DeviceEntity>? = __converters.parseDeviceEntityList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.DeviceEntity>', but it was NULL.")
          } else {
            _tmpDevices = _tmp_3
          }
          val _tmpGroups: List<GroupEntity>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfGroups)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfGroups)
          }
          val _tmp_5: List<GroupEntity>? = __converters.parseGroupEntityList(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.GroupEntity>', but it was NULL.")
          } else {
            _tmpGroups = _tmp_5
          }
          val _tmpLayouts: List<Sheet>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLayouts)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLayouts)
          }
          _tmpLayouts = __converters.parseSheetList(_tmp_6)
          val _tmpLayouts2: List<EffectGroup>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfLayouts2)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLayouts2)
          }
          _tmpLayouts2 = __converters.parseEffectGroupList(_tmp_7)
          val _tmpActiveLayout: String
          _tmpActiveLayout = _stmt.getText(_columnIndexOfActiveLayout)
          val _tmpDemo: Int
          _tmpDemo = _stmt.getLong(_columnIndexOfDemo).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpUtime: Long
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpNetInfo: String
          _tmpNetInfo = _stmt.getText(_columnIndexOfNetInfo)
          val _tmpSort: Double
          _tmpSort = _stmt.getDouble(_columnIndexOfSort)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
          _result =
              Studio(_tmpStudioType,_tmpUid,_tmpNickname,_tmpSceneId,_tmpSceneName,_tmpTeamName,_tmpGroupLen,_tmpDeviceLen,_tmpTeamId,_tmpStatus,_tmpDismiss,_tmpUpdateAt,_tmpCreateAt,_tmpShareCode,_tmpShareTime,_tmpTeamCnt,_tmpTmpCnt,_tmpComeFrom,_tmpUserKey,_tmpName,_tmpTag,_tmpDevices,_tmpGroups,_tmpLayouts,_tmpLayouts2,_tmpActiveLayout,_tmpDemo,_tmpDescription,_tmpTime,_tmpUtime,_tmpKey,_tmpNetInfo,_tmpSort,_tmpId,_tmpPage)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Rewrites the tag text and utime of one row by id. The tag is encoded with the same converter
   * the insert adapters use, so readers parse it the same way.
   */
  public override suspend fun updateStudioTag(
    tag: TagEntity,
    id: Long,
    utime: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Studio SET tag = ?,utime=? WHERE id = ? "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // A null encoding is stored as NULL. Readers still hand that to parseTagEntity, which must
      // turn it into a TagEntity.
      val _tmp: String? = __converters.tagEntityToJson(tag)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmp)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, utime)
      _argIndex = 3
      // id is the third placeholder; a mix-up with utime here would aim the update at a different
      // row.
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A blocking count of rows owned by userKey, of any type and including demo rows with that key.
   * Rows whose userKey is NULL never match = ?.
   */
  public override fun countStudios(userKey: String): Int {
    val _sql: String = "SELECT COUNT(id) FROM Studio WHERE userKey = ?"
    // performBlocking holds the calling thread until the read finishes. It runs read-only and
    // outside a transaction.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userKey)
        val _result: Int
        // COUNT always yields exactly one row, so an unmatched key produces a row holding 0. The
        // else branch gives the same 0 if no row came back.
        if (_stmt.step()) {
          val _tmp: Int
          // Column 0 holds the count. toInt narrows it, which only changes the value beyond
          // Int.MAX_VALUE rows.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * A Flow of the newest utime among the user's non-demo rows; utimes 100 and 250 emit 250. It
   * updates whenever the Studio table changes.
   */
  public override fun getLatestUpdateTime(userKey: String): Flow<Long?> {
    val _sql: String = "SELECT MAX(utime) FROM Studio WHERE userKey = ? AND demo = 0"
    return createFlow(__db, false, arrayOf("Studio")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userKey)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // Read as a Long to match the Long utime written by the adapters and the partial
            // updates.
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * A Flow of the user's type-0 studios in ascending sort. demo is not filtered, so a demo row
   * with this userKey and type 0 is included.
   */
  public override fun getUserStudios(userKey: String): Flow<List<Studio>> {
    val _sql: String = "SELECT * FROM Studio WHERE userKey = ? AND `studioType` = 0 ORDER BY sort"
    return createFlow(__db, false, arrayOf("Studio")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userKey)
        // Indices are found by name because SELECT * follows table order. The 35 lookups run once
        // per emission, before the row loop.
        val _columnIndexOfStudioType: Int = getColumnIndexOrThrow(_stmt, "studioType")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfSceneId: Int = getColumnIndexOrThrow(_stmt, "sceneId")
        val _columnIndexOfSceneName: Int = getColumnIndexOrThrow(_stmt, "sceneName")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfGroupLen: Int = getColumnIndexOrThrow(_stmt, "groupLen")
        val _columnIndexOfDeviceLen: Int = getColumnIndexOrThrow(_stmt, "deviceLen")
        val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "teamId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDismiss: Int = getColumnIndexOrThrow(_stmt, "dismiss")
        val _columnIndexOfUpdateAt: Int = getColumnIndexOrThrow(_stmt, "updateAt")
        val _columnIndexOfCreateAt: Int = getColumnIndexOrThrow(_stmt, "createAt")
        val _columnIndexOfShareCode: Int = getColumnIndexOrThrow(_stmt, "shareCode")
        val _columnIndexOfShareTime: Int = getColumnIndexOrThrow(_stmt, "shareTime")
        val _columnIndexOfTeamCnt: Int = getColumnIndexOrThrow(_stmt, "teamCnt")
        val _columnIndexOfTmpCnt: Int = getColumnIndexOrThrow(_stmt, "tmpCnt")
        val _columnIndexOfComeFrom: Int = getColumnIndexOrThrow(_stmt, "comeFrom")
        val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfDevices: Int = getColumnIndexOrThrow(_stmt, "devices")
        val _columnIndexOfGroups: Int = getColumnIndexOrThrow(_stmt, "groups")
        val _columnIndexOfLayouts: Int = getColumnIndexOrThrow(_stmt, "layouts")
        val _columnIndexOfLayouts2: Int = getColumnIndexOrThrow(_stmt, "layouts2")
        val _columnIndexOfActiveLayout: Int = getColumnIndexOrThrow(_stmt, "activeLayout")
        val _columnIndexOfDemo: Int = getColumnIndexOrThrow(_stmt, "demo")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfUtime: Int = getColumnIndexOrThrow(_stmt, "utime")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfNetInfo: Int = getColumnIndexOrThrow(_stmt, "netInfo")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
        // Starts empty, so a user with no studios gets an empty list, never null.
        val _result: MutableList<Studio> = mutableListOf()
        // Each row builds a new Studio. A row whose devices or groups fail to parse aborts the
        // whole list for that emission.
        while (_stmt.step()) {
          val _item: Studio
          val _tmpStudioType: Int
          _tmpStudioType = _stmt.getLong(_columnIndexOfStudioType).toInt()
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpSceneId: Long
          _tmpSceneId = _stmt.getLong(_columnIndexOfSceneId)
          val _tmpSceneName: String?
          if (_stmt.isNull(_columnIndexOfSceneName)) {
            _tmpSceneName = null
          } else {
            _tmpSceneName = _stmt.getText(_columnIndexOfSceneName)
          }
          val _tmpTeamName: String?
          if (_stmt.isNull(_columnIndexOfTeamName)) {
            _tmpTeamName = null
          } else {
            _tmpTeamName = _stmt.getText(_columnIndexOfTeamName)
          }
          val _tmpGroupLen: Int
          _tmpGroupLen = _stmt.getLong(_columnIndexOfGroupLen).toInt()
          val _tmpDeviceLen: Int
          _tmpDeviceLen = _stmt.getLong(_columnIndexOfDeviceLen).toInt()
          val _tmpTeamId: Long
          _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpDismiss: Int
          _tmpDismiss = _stmt.getLong(_columnIndexOfDismiss).toInt()
          val _tmpUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null
          } else {
            _tmpUpdateAt = _stmt.getText(_columnIndexOfUpdateAt)
          }
          val _tmpCreateAt: String?
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null
          } else {
            _tmpCreateAt = _stmt.getText(_columnIndexOfCreateAt)
          }
          val _tmpShareCode: Int
          _tmpShareCode = _stmt.getLong(_columnIndexOfShareCode).toInt()
          val _tmpShareTime: String?
          if (_stmt.isNull(_columnIndexOfShareTime)) {
            _tmpShareTime = null
          } else {
            _tmpShareTime = _stmt.getText(_columnIndexOfShareTime)
          }
          val _tmpTeamCnt: Int
          _tmpTeamCnt = _stmt.getLong(_columnIndexOfTeamCnt).toInt()
          val _tmpTmpCnt: Int
          _tmpTmpCnt = _stmt.getLong(_columnIndexOfTmpCnt).toInt()
          val _tmpComeFrom: String?
          if (_stmt.isNull(_columnIndexOfComeFrom)) {
            _tmpComeFrom = null
          } else {
            _tmpComeFrom = _stmt.getText(_columnIndexOfComeFrom)
          }
          val _tmpUserKey: String?
          if (_stmt.isNull(_columnIndexOfUserKey)) {
            _tmpUserKey = null
          } else {
            _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTag: TagEntity
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTag)
          }
          val _tmp_1: TagEntity = __converters.parseTagEntity(_tmp)
          _tmpTag = _tmp_1
          val _tmpDevices: List<DeviceEntity>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDevices)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDevices)
          }
          val _tmp_3: List<DeviceEntity>? = __converters.parseDeviceEntityList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.DeviceEntity>', but it was NULL.")
          } else {
            _tmpDevices = _tmp_3
          }
          val _tmpGroups: List<GroupEntity>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfGroups)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfGroups)
          }
          val _tmp_5: List<GroupEntity>? = __converters.parseGroupEntityList(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.GroupEntity>', but it was NULL.")
          } else {
            _tmpGroups = _tmp_5
          }
          val _tmpLayouts: List<Sheet>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLayouts)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLayouts)
          }
          _tmpLayouts = __converters.parseSheetList(_tmp_6)
          val _tmpLayouts2: List<EffectGroup>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfLayouts2)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLayouts2)
          }
          _tmpLayouts2 = __converters.parseEffectGroupList(_tmp_7)
          val _tmpActiveLayout: String
          _tmpActiveLayout = _stmt.getText(_columnIndexOfActiveLayout)
          val _tmpDemo: Int
          _tmpDemo = _stmt.getLong(_columnIndexOfDemo).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpUtime: Long
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpNetInfo: String
          _tmpNetInfo = _stmt.getText(_columnIndexOfNetInfo)
          val _tmpSort: Double
          _tmpSort = _stmt.getDouble(_columnIndexOfSort)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
          _item =
              Studio(_tmpStudioType,_tmpUid,_tmpNickname,_tmpSceneId,_tmpSceneName,_tmpTeamName,_tmpGroupLen,_tmpDeviceLen,_tmpTeamId,_tmpStatus,_tmpDismiss,_tmpUpdateAt,_tmpCreateAt,_tmpShareCode,_tmpShareTime,_tmpTeamCnt,_tmpTmpCnt,_tmpComeFrom,_tmpUserKey,_tmpName,_tmpTag,_tmpDevices,_tmpGroups,_tmpLayouts,_tmpLayouts2,_tmpActiveLayout,_tmpDemo,_tmpDescription,_tmpTime,_tmpUtime,_tmpKey,_tmpNetInfo,_tmpSort,_tmpId,_tmpPage)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Rows owned by userKey plus every demo row whatever its owner, of any studioType. ORDER BY demo
   * DESC puts demo rows first, then sort ascending within each demo value: demo rows with sort 2
   * and 1 and a user row with sort 0 come out as 1, 2, 0.
   */
  public override fun getUserAndDemoStudios(userKey: String): Flow<List<Studio>> {
    val _sql: String = "SELECT * FROM Studio WHERE userKey = ? OR demo = 1 ORDER BY demo DESC, sort"
    return createFlow(__db, false, arrayOf("Studio")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Only one placeholder. A demo row is included whether or not its userKey matches, and it
        // appears once even when both conditions hold.
        _stmt.bindText(_argIndex, userKey)
        val _columnIndexOfStudioType: Int = getColumnIndexOrThrow(_stmt, "studioType")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
        val _columnIndexOfSceneId: Int = getColumnIndexOrThrow(_stmt, "sceneId")
        val _columnIndexOfSceneName: Int = getColumnIndexOrThrow(_stmt, "sceneName")
        val _columnIndexOfTeamName: Int = getColumnIndexOrThrow(_stmt, "teamName")
        val _columnIndexOfGroupLen: Int = getColumnIndexOrThrow(_stmt, "groupLen")
        val _columnIndexOfDeviceLen: Int = getColumnIndexOrThrow(_stmt, "deviceLen")
        val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "teamId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDismiss: Int = getColumnIndexOrThrow(_stmt, "dismiss")
        val _columnIndexOfUpdateAt: Int = getColumnIndexOrThrow(_stmt, "updateAt")
        val _columnIndexOfCreateAt: Int = getColumnIndexOrThrow(_stmt, "createAt")
        val _columnIndexOfShareCode: Int = getColumnIndexOrThrow(_stmt, "shareCode")
        val _columnIndexOfShareTime: Int = getColumnIndexOrThrow(_stmt, "shareTime")
        val _columnIndexOfTeamCnt: Int = getColumnIndexOrThrow(_stmt, "teamCnt")
        val _columnIndexOfTmpCnt: Int = getColumnIndexOrThrow(_stmt, "tmpCnt")
        val _columnIndexOfComeFrom: Int = getColumnIndexOrThrow(_stmt, "comeFrom")
        val _columnIndexOfUserKey: Int = getColumnIndexOrThrow(_stmt, "userKey")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _columnIndexOfDevices: Int = getColumnIndexOrThrow(_stmt, "devices")
        val _columnIndexOfGroups: Int = getColumnIndexOrThrow(_stmt, "groups")
        val _columnIndexOfLayouts: Int = getColumnIndexOrThrow(_stmt, "layouts")
        val _columnIndexOfLayouts2: Int = getColumnIndexOrThrow(_stmt, "layouts2")
        val _columnIndexOfActiveLayout: Int = getColumnIndexOrThrow(_stmt, "activeLayout")
        val _columnIndexOfDemo: Int = getColumnIndexOrThrow(_stmt, "demo")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfUtime: Int = getColumnIndexOrThrow(_stmt, "utime")
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfNetInfo: Int = getColumnIndexOrThrow(_stmt, "netInfo")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
        // An empty table with no demo rows gives an empty list, and that empty list is still
        // emitted.
        val _result: MutableList<Studio> = mutableListOf()
        while (_stmt.step()) {
          val _item: Studio
          val _tmpStudioType: Int
          _tmpStudioType = _stmt.getLong(_columnIndexOfStudioType).toInt()
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpSceneId: Long
          _tmpSceneId = _stmt.getLong(_columnIndexOfSceneId)
          val _tmpSceneName: String?
          if (_stmt.isNull(_columnIndexOfSceneName)) {
            _tmpSceneName = null
          } else {
            _tmpSceneName = _stmt.getText(_columnIndexOfSceneName)
          }
          val _tmpTeamName: String?
          if (_stmt.isNull(_columnIndexOfTeamName)) {
            _tmpTeamName = null
          } else {
            _tmpTeamName = _stmt.getText(_columnIndexOfTeamName)
          }
          val _tmpGroupLen: Int
          _tmpGroupLen = _stmt.getLong(_columnIndexOfGroupLen).toInt()
          val _tmpDeviceLen: Int
          _tmpDeviceLen = _stmt.getLong(_columnIndexOfDeviceLen).toInt()
          val _tmpTeamId: Long
          _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpDismiss: Int
          _tmpDismiss = _stmt.getLong(_columnIndexOfDismiss).toInt()
          val _tmpUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null
          } else {
            _tmpUpdateAt = _stmt.getText(_columnIndexOfUpdateAt)
          }
          val _tmpCreateAt: String?
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null
          } else {
            _tmpCreateAt = _stmt.getText(_columnIndexOfCreateAt)
          }
          val _tmpShareCode: Int
          _tmpShareCode = _stmt.getLong(_columnIndexOfShareCode).toInt()
          val _tmpShareTime: String?
          if (_stmt.isNull(_columnIndexOfShareTime)) {
            _tmpShareTime = null
          } else {
            _tmpShareTime = _stmt.getText(_columnIndexOfShareTime)
          }
          val _tmpTeamCnt: Int
          _tmpTeamCnt = _stmt.getLong(_columnIndexOfTeamCnt).toInt()
          val _tmpTmpCnt: Int
          _tmpTmpCnt = _stmt.getLong(_columnIndexOfTmpCnt).toInt()
          val _tmpComeFrom: String?
          if (_stmt.isNull(_columnIndexOfComeFrom)) {
            _tmpComeFrom = null
          } else {
            _tmpComeFrom = _stmt.getText(_columnIndexOfComeFrom)
          }
          val _tmpUserKey: String?
          if (_stmt.isNull(_columnIndexOfUserKey)) {
            _tmpUserKey = null
          } else {
            _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTag: TagEntity
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTag)
          }
          val _tmp_1: TagEntity = __converters.parseTagEntity(_tmp)
          _tmpTag = _tmp_1
          val _tmpDevices: List<DeviceEntity>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDevices)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDevices)
          }
          val _tmp_3: List<DeviceEntity>? = __converters.parseDeviceEntityList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.DeviceEntity>', but it was NULL.")
          } else {
            _tmpDevices = _tmp_3
          }
          val _tmpGroups: List<GroupEntity>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfGroups)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfGroups)
          }
          val _tmp_5: List<GroupEntity>? = __converters.parseGroupEntityList(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.GroupEntity>', but it was NULL.")
          } else {
            _tmpGroups = _tmp_5
          }
          val _tmpLayouts: List<Sheet>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLayouts)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLayouts)
          }
          _tmpLayouts = __converters.parseSheetList(_tmp_6)
          val _tmpLayouts2: List<EffectGroup>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfLayouts2)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLayouts2)
          }
          _tmpLayouts2 = __converters.parseEffectGroupList(_tmp_7)
          val _tmpActiveLayout: String
          _tmpActiveLayout = _stmt.getText(_columnIndexOfActiveLayout)
          val _tmpDemo: Int
          _tmpDemo = _stmt.getLong(_columnIndexOfDemo).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpUtime: Long
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpNetInfo: String
          _tmpNetInfo = _stmt.getText(_columnIndexOfNetInfo)
          val _tmpSort: Double
          _tmpSort = _stmt.getDouble(_columnIndexOfSort)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
          _item =
              Studio(_tmpStudioType,_tmpUid,_tmpNickname,_tmpSceneId,_tmpSceneName,_tmpTeamName,_tmpGroupLen,_tmpDeviceLen,_tmpTeamId,_tmpStatus,_tmpDismiss,_tmpUpdateAt,_tmpCreateAt,_tmpShareCode,_tmpShareTime,_tmpTeamCnt,_tmpTmpCnt,_tmpComeFrom,_tmpUserKey,_tmpName,_tmpTag,_tmpDevices,_tmpGroups,_tmpLayouts,_tmpLayouts2,_tmpActiveLayout,_tmpDemo,_tmpDescription,_tmpTime,_tmpUtime,_tmpKey,_tmpNetInfo,_tmpSort,_tmpId,_tmpPage)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * A blocking read of a row with demo = 1. With several demo rows only the first one SQLite
   * yields is returned; with none the result is null.
   */
  public override fun getDemoStudio(): Studio? {
    val _sql: String = "SELECT `Studio`.`studioType` AS `studioType`, `Studio`.`uid` AS `uid`, `Studio`.`nickname` AS `nickname`, `Studio`.`sceneId` AS `sceneId`, `Studio`.`sceneName` AS `sceneName`, `Studio`.`teamName` AS `teamName`, `Studio`.`groupLen` AS `groupLen`, `Studio`.`deviceLen` AS `deviceLen`, `Studio`.`teamId` AS `teamId`, `Studio`.`status` AS `status`, `Studio`.`dismiss` AS `dismiss`, `Studio`.`updateAt` AS `updateAt`, `Studio`.`createAt` AS `createAt`, `Studio`.`shareCode` AS `shareCode`, `Studio`.`shareTime` AS `shareTime`, `Studio`.`teamCnt` AS `teamCnt`, `Studio`.`tmpCnt` AS `tmpCnt`, `Studio`.`comeFrom` AS `comeFrom`, `Studio`.`userKey` AS `userKey`, `Studio`.`name` AS `name`, `Studio`.`tag` AS `tag`, `Studio`.`devices` AS `devices`, `Studio`.`groups` AS `groups`, `Studio`.`layouts` AS `layouts`, `Studio`.`layouts2` AS `layouts2`, `Studio`.`activeLayout` AS `activeLayout`, `Studio`.`demo` AS `demo`, `Studio`.`description` AS `description`, `Studio`.`time` AS `time`, `Studio`.`utime` AS `utime`, `Studio`.`key` AS `key`, `Studio`.`netInfo` AS `netInfo`, `Studio`.`sort` AS `sort`, `Studio`.`id` AS `id`, `Studio`.`page` AS `page` FROM Studio WHERE `demo` = 1"
    // Blocks the caller and returns one snapshot, unlike the Flow readers, which keep emitting.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfStudioType: Int = 0
        val _columnIndexOfUid: Int = 1
        val _columnIndexOfNickname: Int = 2
        val _columnIndexOfSceneId: Int = 3
        val _columnIndexOfSceneName: Int = 4
        val _columnIndexOfTeamName: Int = 5
        val _columnIndexOfGroupLen: Int = 6
        val _columnIndexOfDeviceLen: Int = 7
        val _columnIndexOfTeamId: Int = 8
        val _columnIndexOfStatus: Int = 9
        val _columnIndexOfDismiss: Int = 10
        val _columnIndexOfUpdateAt: Int = 11
        val _columnIndexOfCreateAt: Int = 12
        val _columnIndexOfShareCode: Int = 13
        val _columnIndexOfShareTime: Int = 14
        val _columnIndexOfTeamCnt: Int = 15
        val _columnIndexOfTmpCnt: Int = 16
        val _columnIndexOfComeFrom: Int = 17
        val _columnIndexOfUserKey: Int = 18
        val _columnIndexOfName: Int = 19
        val _columnIndexOfTag: Int = 20
        val _columnIndexOfDevices: Int = 21
        val _columnIndexOfGroups: Int = 22
        val _columnIndexOfLayouts: Int = 23
        val _columnIndexOfLayouts2: Int = 24
        val _columnIndexOfActiveLayout: Int = 25
        val _columnIndexOfDemo: Int = 26
        val _columnIndexOfDescription: Int = 27
        val _columnIndexOfTime: Int = 28
        val _columnIndexOfUtime: Int = 29
        val _columnIndexOfKey: Int = 30
        val _columnIndexOfNetInfo: Int = 31
        val _columnIndexOfSort: Int = 32
        val _columnIndexOfId: Int = 33
        val _columnIndexOfPage: Int = 34
        val _result: Studio?
        if (_stmt.step()) {
          val _tmpStudioType: Int
          _tmpStudioType = _stmt.getLong(_columnIndexOfStudioType).toInt()
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpSceneId: Long
          _tmpSceneId = _stmt.getLong(_columnIndexOfSceneId)
          val _tmpSceneName: String?
          if (_stmt.isNull(_columnIndexOfSceneName)) {
            _tmpSceneName = null
          } else {
            _tmpSceneName = _stmt.getText(_columnIndexOfSceneName)
          }
          val _tmpTeamName: String?
          if (_stmt.isNull(_columnIndexOfTeamName)) {
            _tmpTeamName = null
          } else {
            _tmpTeamName = _stmt.getText(_columnIndexOfTeamName)
          }
          val _tmpGroupLen: Int
          _tmpGroupLen = _stmt.getLong(_columnIndexOfGroupLen).toInt()
          val _tmpDeviceLen: Int
          _tmpDeviceLen = _stmt.getLong(_columnIndexOfDeviceLen).toInt()
          val _tmpTeamId: Long
          _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpDismiss: Int
          _tmpDismiss = _stmt.getLong(_columnIndexOfDismiss).toInt()
          val _tmpUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null
          } else {
            _tmpUpdateAt = _stmt.getText(_columnIndexOfUpdateAt)
          }
          val _tmpCreateAt: String?
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null
          } else {
            _tmpCreateAt = _stmt.getText(_columnIndexOfCreateAt)
          }
          val _tmpShareCode: Int
          _tmpShareCode = _stmt.getLong(_columnIndexOfShareCode).toInt()
          val _tmpShareTime: String?
          if (_stmt.isNull(_columnIndexOfShareTime)) {
            _tmpShareTime = null
          } else {
            _tmpShareTime = _stmt.getText(_columnIndexOfShareTime)
          }
          val _tmpTeamCnt: Int
          _tmpTeamCnt = _stmt.getLong(_columnIndexOfTeamCnt).toInt()
          val _tmpTmpCnt: Int
          _tmpTmpCnt = _stmt.getLong(_columnIndexOfTmpCnt).toInt()
          val _tmpComeFrom: String?
          if (_stmt.isNull(_columnIndexOfComeFrom)) {
            _tmpComeFrom = null
          } else {
            _tmpComeFrom = _stmt.getText(_columnIndexOfComeFrom)
          }
          val _tmpUserKey: String?
          if (_stmt.isNull(_columnIndexOfUserKey)) {
            _tmpUserKey = null
          } else {
            _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTag: TagEntity
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTag)
          }
          val _tmp_1: TagEntity = __converters.parseTagEntity(_tmp)
          _tmpTag = _tmp_1
          val _tmpDevices: List<DeviceEntity>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDevices)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDevices)
          }
          val _tmp_3: List<DeviceEntity>? = __converters.parseDeviceEntityList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.DeviceEntity>', but it was NULL.")
          } else {
            _tmpDevices = _tmp_3
          }
          val _tmpGroups: List<GroupEntity>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfGroups)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfGroups)
          }
          val _tmp_5: List<GroupEntity>? = __converters.parseGroupEntityList(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.GroupEntity>', but it was NULL.")
          } else {
            _tmpGroups = _tmp_5
          }
          val _tmpLayouts: List<Sheet>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLayouts)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLayouts)
          }
          _tmpLayouts = __converters.parseSheetList(_tmp_6)
          val _tmpLayouts2: List<EffectGroup>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfLayouts2)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLayouts2)
          }
          _tmpLayouts2 = __converters.parseEffectGroupList(_tmp_7)
          val _tmpActiveLayout: String
          _tmpActiveLayout = _stmt.getText(_columnIndexOfActiveLayout)
          val _tmpDemo: Int
          _tmpDemo = _stmt.getLong(_columnIndexOfDemo).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpUtime: Long
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpNetInfo: String
          _tmpNetInfo = _stmt.getText(_columnIndexOfNetInfo)
          val _tmpSort: Double
          _tmpSort = _stmt.getDouble(_columnIndexOfSort)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
          _result =
              Studio(_tmpStudioType,_tmpUid,_tmpNickname,_tmpSceneId,_tmpSceneName,_tmpTeamName,_tmpGroupLen,_tmpDeviceLen,_tmpTeamId,_tmpStatus,_tmpDismiss,_tmpUpdateAt,_tmpCreateAt,_tmpShareCode,_tmpShareTime,_tmpTeamCnt,_tmpTmpCnt,_tmpComeFrom,_tmpUserKey,_tmpName,_tmpTag,_tmpDevices,_tmpGroups,_tmpLayouts,_tmpLayouts2,_tmpActiveLayout,_tmpDemo,_tmpDescription,_tmpTime,_tmpUtime,_tmpKey,_tmpNetInfo,_tmpSort,_tmpId,_tmpPage)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * A Flow of every row with no filter and no ORDER BY, so the list order is whatever SQLite
   * returns and is not guaranteed to be stable.
   */
  public override fun getAll(): Flow<List<Studio>> {
    val _sql: String = "SELECT `Studio`.`studioType` AS `studioType`, `Studio`.`uid` AS `uid`, `Studio`.`nickname` AS `nickname`, `Studio`.`sceneId` AS `sceneId`, `Studio`.`sceneName` AS `sceneName`, `Studio`.`teamName` AS `teamName`, `Studio`.`groupLen` AS `groupLen`, `Studio`.`deviceLen` AS `deviceLen`, `Studio`.`teamId` AS `teamId`, `Studio`.`status` AS `status`, `Studio`.`dismiss` AS `dismiss`, `Studio`.`updateAt` AS `updateAt`, `Studio`.`createAt` AS `createAt`, `Studio`.`shareCode` AS `shareCode`, `Studio`.`shareTime` AS `shareTime`, `Studio`.`teamCnt` AS `teamCnt`, `Studio`.`tmpCnt` AS `tmpCnt`, `Studio`.`comeFrom` AS `comeFrom`, `Studio`.`userKey` AS `userKey`, `Studio`.`name` AS `name`, `Studio`.`tag` AS `tag`, `Studio`.`devices` AS `devices`, `Studio`.`groups` AS `groups`, `Studio`.`layouts` AS `layouts`, `Studio`.`layouts2` AS `layouts2`, `Studio`.`activeLayout` AS `activeLayout`, `Studio`.`demo` AS `demo`, `Studio`.`description` AS `description`, `Studio`.`time` AS `time`, `Studio`.`utime` AS `utime`, `Studio`.`key` AS `key`, `Studio`.`netInfo` AS `netInfo`, `Studio`.`sort` AS `sort`, `Studio`.`id` AS `id`, `Studio`.`page` AS `page` FROM Studio "
    // Runs again on every write to the Studio table. Each emission decodes the whole table, so its
    // cost grows with the number of rows.
    return createFlow(__db, false, arrayOf("Studio")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfStudioType: Int = 0
        val _columnIndexOfUid: Int = 1
        val _columnIndexOfNickname: Int = 2
        val _columnIndexOfSceneId: Int = 3
        val _columnIndexOfSceneName: Int = 4
        val _columnIndexOfTeamName: Int = 5
        val _columnIndexOfGroupLen: Int = 6
        val _columnIndexOfDeviceLen: Int = 7
        val _columnIndexOfTeamId: Int = 8
        val _columnIndexOfStatus: Int = 9
        val _columnIndexOfDismiss: Int = 10
        val _columnIndexOfUpdateAt: Int = 11
        val _columnIndexOfCreateAt: Int = 12
        val _columnIndexOfShareCode: Int = 13
        val _columnIndexOfShareTime: Int = 14
        val _columnIndexOfTeamCnt: Int = 15
        val _columnIndexOfTmpCnt: Int = 16
        val _columnIndexOfComeFrom: Int = 17
        val _columnIndexOfUserKey: Int = 18
        val _columnIndexOfName: Int = 19
        val _columnIndexOfTag: Int = 20
        val _columnIndexOfDevices: Int = 21
        val _columnIndexOfGroups: Int = 22
        val _columnIndexOfLayouts: Int = 23
        val _columnIndexOfLayouts2: Int = 24
        val _columnIndexOfActiveLayout: Int = 25
        val _columnIndexOfDemo: Int = 26
        val _columnIndexOfDescription: Int = 27
        val _columnIndexOfTime: Int = 28
        val _columnIndexOfUtime: Int = 29
        val _columnIndexOfKey: Int = 30
        val _columnIndexOfNetInfo: Int = 31
        val _columnIndexOfSort: Int = 32
        val _columnIndexOfId: Int = 33
        val _columnIndexOfPage: Int = 34
        val _result: MutableList<Studio> = mutableListOf()
        // One failed devices or groups parse anywhere in the table stops this emission, since each
        // row is decoded in the same loop.
        while (_stmt.step()) {
          val _item: Studio
          val _tmpStudioType: Int
          _tmpStudioType = _stmt.getLong(_columnIndexOfStudioType).toInt()
          val _tmpUid: Long
          _tmpUid = _stmt.getLong(_columnIndexOfUid)
          val _tmpNickname: String?
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname)
          }
          val _tmpSceneId: Long
          _tmpSceneId = _stmt.getLong(_columnIndexOfSceneId)
          val _tmpSceneName: String?
          if (_stmt.isNull(_columnIndexOfSceneName)) {
            _tmpSceneName = null
          } else {
            _tmpSceneName = _stmt.getText(_columnIndexOfSceneName)
          }
          val _tmpTeamName: String?
          if (_stmt.isNull(_columnIndexOfTeamName)) {
            _tmpTeamName = null
          } else {
            _tmpTeamName = _stmt.getText(_columnIndexOfTeamName)
          }
          val _tmpGroupLen: Int
          _tmpGroupLen = _stmt.getLong(_columnIndexOfGroupLen).toInt()
          val _tmpDeviceLen: Int
          _tmpDeviceLen = _stmt.getLong(_columnIndexOfDeviceLen).toInt()
          val _tmpTeamId: Long
          _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpDismiss: Int
          _tmpDismiss = _stmt.getLong(_columnIndexOfDismiss).toInt()
          val _tmpUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfUpdateAt)) {
            _tmpUpdateAt = null
          } else {
            _tmpUpdateAt = _stmt.getText(_columnIndexOfUpdateAt)
          }
          val _tmpCreateAt: String?
          if (_stmt.isNull(_columnIndexOfCreateAt)) {
            _tmpCreateAt = null
          } else {
            _tmpCreateAt = _stmt.getText(_columnIndexOfCreateAt)
          }
          val _tmpShareCode: Int
          _tmpShareCode = _stmt.getLong(_columnIndexOfShareCode).toInt()
          val _tmpShareTime: String?
          if (_stmt.isNull(_columnIndexOfShareTime)) {
            _tmpShareTime = null
          } else {
            _tmpShareTime = _stmt.getText(_columnIndexOfShareTime)
          }
          val _tmpTeamCnt: Int
          _tmpTeamCnt = _stmt.getLong(_columnIndexOfTeamCnt).toInt()
          val _tmpTmpCnt: Int
          _tmpTmpCnt = _stmt.getLong(_columnIndexOfTmpCnt).toInt()
          val _tmpComeFrom: String?
          if (_stmt.isNull(_columnIndexOfComeFrom)) {
            _tmpComeFrom = null
          } else {
            _tmpComeFrom = _stmt.getText(_columnIndexOfComeFrom)
          }
          val _tmpUserKey: String?
          if (_stmt.isNull(_columnIndexOfUserKey)) {
            _tmpUserKey = null
          } else {
            _tmpUserKey = _stmt.getText(_columnIndexOfUserKey)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTag: TagEntity
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfTag)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfTag)
          }
          val _tmp_1: TagEntity = __converters.parseTagEntity(_tmp)
          _tmpTag = _tmp_1
          val _tmpDevices: List<DeviceEntity>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDevices)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDevices)
          }
          val _tmp_3: List<DeviceEntity>? = __converters.parseDeviceEntityList(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.DeviceEntity>', but it was NULL.")
          } else {
            _tmpDevices = _tmp_3
          }
          val _tmpGroups: List<GroupEntity>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfGroups)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfGroups)
          }
          val _tmp_5: List<GroupEntity>? = __converters.parseGroupEntityList(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.GroupEntity>', but it was NULL.")
          } else {
            _tmpGroups = _tmp_5
          }
          val _tmpLayouts: List<Sheet>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfLayouts)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfLayouts)
          }
          _tmpLayouts = __converters.parseSheetList(_tmp_6)
          val _tmpLayouts2: List<EffectGroup>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfLayouts2)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfLayouts2)
          }
          _tmpLayouts2 = __converters.parseEffectGroupList(_tmp_7)
          val _tmpActiveLayout: String
          _tmpActiveLayout = _stmt.getText(_columnIndexOfActiveLayout)
          val _tmpDemo: Int
          _tmpDemo = _stmt.getLong(_columnIndexOfDemo).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpUtime: Long
          _tmpUtime = _stmt.getLong(_columnIndexOfUtime)
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfKey)
          val _tmpNetInfo: String
          _tmpNetInfo = _stmt.getText(_columnIndexOfNetInfo)
          val _tmpSort: Double
          _tmpSort = _stmt.getDouble(_columnIndexOfSort)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
          _item =
              Studio(_tmpStudioType,_tmpUid,_tmpNickname,_tmpSceneId,_tmpSceneName,_tmpTeamName,_tmpGroupLen,_tmpDeviceLen,_tmpTeamId,_tmpStatus,_tmpDismiss,_tmpUpdateAt,_tmpCreateAt,_tmpShareCode,_tmpShareTime,_tmpTeamCnt,_tmpTmpCnt,_tmpComeFrom,_tmpUserKey,_tmpName,_tmpTag,_tmpDevices,_tmpGroups,_tmpLayouts,_tmpLayouts2,_tmpActiveLayout,_tmpDemo,_tmpDescription,_tmpTime,_tmpUtime,_tmpKey,_tmpNetInfo,_tmpSort,_tmpId,_tmpPage)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Changes only name. utime keeps its stored value, so a rename does not move
   * getLatestUpdateTime, unlike the group, layout, device and tag updates.
   */
  public override suspend fun updateStudioName(name: String, id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Studio SET name = ? WHERE id = ? "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, name)
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      // Runs once. A missing id updates no row, and nothing reports it.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the number of rows the DELETE removed: 1 for an existing id and 0 otherwise.
   */
  public override suspend fun deleteStudioById(id: Long): Int? = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Studio WHERE id = ? "
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
      // getTotalChangedRows reads the change count of the last statement on this connection. It
      // must therefore follow step and come before any other write, and its value becomes the
      // result of the lambda.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Moves every row owned by oldUserKey to newUserKey with one statement inside a write
   * transaction; demo rows with that key move too. Passing the same key twice leaves the data
   * unchanged.
   */
  public override suspend fun replaceUserKey(newUserKey: String, oldUserKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Studio SET userKey = ? WHERE userKey = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, newUserKey)
      _argIndex = 2
      // oldUserKey is the second placeholder, in the WHERE clause. Swapping the two binds would
      // move rows in the opposite direction.
      _stmt.bindText(_argIndex, oldUserKey)
      _stmt.step()
    }
  }

  /**
   * Builds the IN list at call time with one ? per key, so three keys give userKey IN (?,?,?) AND
   * demo = 0. Demo rows survive even when their key is listed. A blocking write inside a
   * transaction.
   */
  public override fun deleteStudiosByUserKeys(userKeys: Collection<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM Studio WHERE userKey IN (")
    val _inputSize: Int = userKeys.size
    // appendPlaceholders writes the comma-separated ? marks. With an empty collection the list is
    // empty and SQLite matches no row, so nothing is deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND demo = 0")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Keys are bound in iteration order starting at 1, one per placeholder. A duplicate key
        // just repeats a value.
        for (_item: String in userKeys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // A single step deletes the rows for all listed keys at once.
        _stmt.step()
      }
    }
  }

  /**
   * Removes non-demo rows whose userKey is outside the given set; keys a and b delete a non-demo
   * row owned by c but keep those of a and b. With a non-empty list, rows with a NULL userKey are
   * kept, because NULL NOT IN (...) is not true.
   */
  public override fun deleteStudiosExceptUserKeys(userKeys: Collection<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM Studio WHERE userKey NOT IN (")
    val _inputSize: Int = userKeys.size
    // An empty collection yields NOT IN (), which SQLite treats as true, so every non-demo row is
    // deleted.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND demo = 0")
    val _sql: String = _stringBuilder.toString()
    performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Bound from index 1 in the collection's iteration order, matching the placeholders one
        // for one.
        for (_item: String in userKeys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      }
    }
  }

  /**
   * Runs the default body of StudioDao inside one suspending transaction. All writes it makes
   * through this DAO commit together, or roll back together when it throws.
   */
  public override suspend fun resortStudioList(studios: List<Studio>, updateContent: List<Studio>): Unit = performInTransactionSuspending(__db) {
        // super@StudioDaoImpl selects the interface's own implementation. Calling resortStudioList
        // on this instead would recurse into this override.
        super@StudioDaoImpl.resortStudioList(studios, updateContent)
      }

  public companion object {
    /**
     * Returns an empty list: this DAO asks the database for no converter, since __converters is
     * constructed directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
