/*
 * Maps FirmwareInfo objects to and from one SQLite table through Room, turning each object into
 * nineteen columns and each result row back into an object. Writes go through four statement
 * adapters built once in the init block: a replace-on-conflict insert, an ignore-on-conflict
 * insert, a delete and an update. The delete and update find a row by model, generation,
 * specification and requestVersion. Every write runs on a write connection inside a transaction
 * via performSuspending, and the one-shot reads use a read-only connection. The observe methods
 * wrap their query in createFlow, which runs it again whenever the FirmwareInfo table changes. All
 * readers decode rows the same way: booleans stored as 0/1 integers, two nullable tip columns, and
 * the note value split over three note_ columns.
 */
package com.dorratec.vega.data.upgrade

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import com.dorratec.vega.data.upgrade.database.TextBean
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
internal class FirmwareInfoDao_Impl(
  __db: RoomDatabase,
) : FirmwareInfoDao {
  /**
   * Database that every adapter call, performSuspending block and createFlow query runs against;
   * it is set once in init from the constructor argument of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter whose statement is INSERT OR REPLACE. When a new row collides with a stored one
   * on a unique or primary key constraint, SQLite deletes the old row and writes the new one, so
   * insert and insertAll overwrite rather than fail.
   */
  private val __insertAdapterOfFirmwareInfo: EntityInsertAdapter<FirmwareInfo>

  /**
   * Same columns and bindings as the adapter above, but with INSERT OR IGNORE. A row that would
   * break a uniqueness constraint is skipped without error and the stored row keeps its values.
   * Only insertIgnore and insertAllIgnore use it.
   */
  private val __insertAdapterOfFirmwareInfo_1: EntityInsertAdapter<FirmwareInfo>

  /**
   * Delete adapter that finds a row by model, generation, specification and requestVersion only;
   * none of the passed object's other fields take part in the match.
   */
  private val __deleteAdapterOfFirmwareInfo: EntityDeleteOrUpdateAdapter<FirmwareInfo>

  /**
   * Update adapter that rewrites every column of the row matched by the same four columns the
   * delete adapter uses.
   */
  private val __updateAdapterOfFirmwareInfo: EntityDeleteOrUpdateAdapter<FirmwareInfo>

  /**
   * The SQL text for each kind of write is fixed here, once per DAO instance, and shared by every
   * later call.
   */
  init {
    // The constructor parameter shadows the property, so the explicit this is what stores the
    // database in the field.
    this.__db = __db
    this.__insertAdapterOfFirmwareInfo = object : EntityInsertAdapter<FirmwareInfo>() {
      // The column list and the placeholders must stay in step with the bind indexes below: 19
      // columns, 19 question marks, bound as 1 through 19.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `FirmwareInfo` (`title`,`model`,`generation`,`specification`,`requestVersion`,`version`,`md5`,`downloadUrl`,`size`,`canIgnore`,`ignore`,`needUpdate`,`otaUpdate`,`usbUpdate`,`beforeUpgradeTip`,`afterUpgradeTip`,`note_simpleChinese`,`note_traditionalChinese`,`note_english`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity into the prepared statement. Parameter indexes are 1-based and follow the
      // column list exactly, so title is 1 and note_english is 19.
      override fun bind(statement: SQLiteStatement, entity: FirmwareInfo) {
        // These eight text values go to bindText with no null check, unlike the two tip columns
        // further down.
        statement.bindText(1, entity.title)
        statement.bindText(2, entity.model)
        statement.bindText(3, entity.generation)
        statement.bindText(4, entity.specification)
        statement.bindText(5, entity.requestVersion)
        statement.bindText(6, entity.version)
        statement.bindText(7, entity.md5)
        statement.bindText(8, entity.downloadUrl)
        // size is bound as a 64-bit integer without conversion.
        statement.bindLong(9, entity.size)
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers in this
        // class turn any non-zero value back into true.
        val _tmp: Int = if (entity.canIgnore) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.ignore) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.needUpdate) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.otaUpdate) 1 else 0
        statement.bindLong(13, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.usbUpdate) 1 else 0
        statement.bindLong(14, _tmp_4.toLong())
        // beforeUpgradeTip is one of only two nullable columns. A null is bound as SQL NULL rather
        // than as text, and every reader checks isNull before reading it.
        val _tmp_5: String? = entity.beforeUpgradeTip
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_5)
        }
        // afterUpgradeTip gets the same null handling, at parameter 16.
        val _tmp_6: String? = entity.afterUpgradeTip
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_6)
        }
        // The note value is flattened into three columns with the note_ prefix, one per field of
        // TextBean, and all three are bound with no null check.
        val _tmp_7: TextBean = entity.note
        statement.bindText(17, _tmp_7.simpleChinese)
        statement.bindText(18, _tmp_7.traditionalChinese)
        statement.bindText(19, _tmp_7.english)
      }
    }
    // Same column list and bindings as the replace adapter; only the conflict clause differs, so
    // any change to the columns must be made in both adapters.
    this.__insertAdapterOfFirmwareInfo_1 = object : EntityInsertAdapter<FirmwareInfo>() {
      // OR IGNORE: a conflicting row is dropped without an error, and the existing row keeps its
      // values.
      override fun createQuery(): String =
          "INSERT OR IGNORE INTO `FirmwareInfo` (`title`,`model`,`generation`,`specification`,`requestVersion`,`version`,`md5`,`downloadUrl`,`size`,`canIgnore`,`ignore`,`needUpdate`,`otaUpdate`,`usbUpdate`,`beforeUpgradeTip`,`afterUpgradeTip`,`note_simpleChinese`,`note_traditionalChinese`,`note_english`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // These bindings mirror the replace adapter's bind, index for index.
      override fun bind(statement: SQLiteStatement, entity: FirmwareInfo) {
        statement.bindText(1, entity.title)
        statement.bindText(2, entity.model)
        statement.bindText(3, entity.generation)
        statement.bindText(4, entity.specification)
        statement.bindText(5, entity.requestVersion)
        statement.bindText(6, entity.version)
        statement.bindText(7, entity.md5)
        statement.bindText(8, entity.downloadUrl)
        statement.bindLong(9, entity.size)
        // Same 1/0 boolean encoding as the replace adapter, so both insert paths store flags
        // identically.
        val _tmp: Int = if (entity.canIgnore) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.ignore) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.needUpdate) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.otaUpdate) 1 else 0
        statement.bindLong(13, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.usbUpdate) 1 else 0
        statement.bindLong(14, _tmp_4.toLong())
        val _tmp_5: String? = entity.beforeUpgradeTip
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_5)
        }
        val _tmp_6: String? = entity.afterUpgradeTip
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_6)
        }
        val _tmp_7: TextBean = entity.note
        statement.bindText(17, _tmp_7.simpleChinese)
        statement.bindText(18, _tmp_7.traditionalChinese)
        statement.bindText(19, _tmp_7.english)
      }
    }
    // Builds the delete adapter used by delete and deleteAll.
    this.__deleteAdapterOfFirmwareInfo = object : EntityDeleteOrUpdateAdapter<FirmwareInfo>() {
      // Only the four key columns are compared, so two objects that differ only in version, size
      // or any other field delete the same row.
      override fun createQuery(): String =
          "DELETE FROM `FirmwareInfo` WHERE `model` = ? AND `generation` = ? AND `specification` = ? AND `requestVersion` = ?"

      // Four parameters are bound, in the order of the WHERE clause: model is 1, generation 2,
      // specification 3 and requestVersion 4.
      override fun bind(statement: SQLiteStatement, entity: FirmwareInfo) {
        statement.bindText(1, entity.model)
        statement.bindText(2, entity.generation)
        statement.bindText(3, entity.specification)
        statement.bindText(4, entity.requestVersion)
      }
    }
    // The update adapter binds 23 parameters: 19 for the SET list and 4 more for the WHERE clause.
    this.__updateAdapterOfFirmwareInfo = object : EntityDeleteOrUpdateAdapter<FirmwareInfo>() {
      // OR REPLACE means that if the SET values collide with another row's unique key, SQLite
      // deletes that other row so the update can proceed. The WHERE values come from the same
      // entity as the SET values, so an object whose key fields were changed updates whichever row
      // already has the new key, not the row it was read from.
      override fun createQuery(): String =
          "UPDATE OR REPLACE `FirmwareInfo` SET `title` = ?,`model` = ?,`generation` = ?,`specification` = ?,`requestVersion` = ?,`version` = ?,`md5` = ?,`downloadUrl` = ?,`size` = ?,`canIgnore` = ?,`ignore` = ?,`needUpdate` = ?,`otaUpdate` = ?,`usbUpdate` = ?,`beforeUpgradeTip` = ?,`afterUpgradeTip` = ?,`note_simpleChinese` = ?,`note_traditionalChinese` = ?,`note_english` = ? WHERE `model` = ? AND `generation` = ? AND `specification` = ? AND `requestVersion` = ?"

      // Indexes 1 through 19 follow the SET list, in the same order the insert adapters use.
      override fun bind(statement: SQLiteStatement, entity: FirmwareInfo) {
        statement.bindText(1, entity.title)
        statement.bindText(2, entity.model)
        statement.bindText(3, entity.generation)
        statement.bindText(4, entity.specification)
        statement.bindText(5, entity.requestVersion)
        statement.bindText(6, entity.version)
        statement.bindText(7, entity.md5)
        statement.bindText(8, entity.downloadUrl)
        statement.bindLong(9, entity.size)
        val _tmp: Int = if (entity.canIgnore) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.ignore) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.needUpdate) 1 else 0
        statement.bindLong(12, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.otaUpdate) 1 else 0
        statement.bindLong(13, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.usbUpdate) 1 else 0
        statement.bindLong(14, _tmp_4.toLong())
        val _tmp_5: String? = entity.beforeUpgradeTip
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_5)
        }
        val _tmp_6: String? = entity.afterUpgradeTip
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_6)
        }
        val _tmp_7: TextBean = entity.note
        statement.bindText(17, _tmp_7.simpleChinese)
        statement.bindText(18, _tmp_7.traditionalChinese)
        statement.bindText(19, _tmp_7.english)
        // Indexes 20 to 23 bind the WHERE key from the same entity. The SET values for these four
        // columns therefore always equal the WHERE values, and this statement never moves a row to
        // a different key.
        statement.bindText(20, entity.model)
        statement.bindText(21, entity.generation)
        statement.bindText(22, entity.specification)
        statement.bindText(23, entity.requestVersion)
      }
    }
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun replaceRemoteFirmwareInfo(firmwareInfo: FirmwareInfo): Unit =
      performInTransactionSuspending(__db) {
    // super@FirmwareInfoDao_Impl calls the default body declared in FirmwareInfoDao, not this
    // override, so there is no recursion. DAO calls made by that body run inside the transaction
    // opened here, and an exception rolls all of them back.
    super@FirmwareInfoDao_Impl.replaceRemoteFirmwareInfo(firmwareInfo)
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun replaceRemoteFirmwareInfo(firmwareInfoList: List<FirmwareInfo>): Unit =
      performInTransactionSuspending(__db) {
    // Same pattern for the list overload: the default body runs once inside one transaction, so
    // its writes for the whole list commit together or not at all.
    super@FirmwareInfoDao_Impl.replaceRemoteFirmwareInfo(firmwareInfoList)
  }

  /**
   * The arguments false, true ask for a write connection inside a transaction. The adapter binds
   * the entity and executes the statement once.
   */
  public override suspend fun insert(firmwareInfo: FirmwareInfo): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfFirmwareInfo.insert(_connection, firmwareInfo)
  }

  /**
   * The adapter runs the statement once per element. Because all of them share one transaction, a
   * failure part way through leaves none of the collection stored. An empty collection stores
   * nothing.
   */
  public override suspend fun insertAll(firmwareInfos: Collection<FirmwareInfo>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFirmwareInfo.insert(_connection, firmwareInfos)
  }

  /**
   * Goes through the OR IGNORE adapter, so inserting an entity whose key already exists leaves the
   * stored row as it was and raises no error.
   */
  public override suspend fun insertIgnore(firmwareInfo: FirmwareInfo): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFirmwareInfo_1.insert(_connection, firmwareInfo)
  }

  /**
   * Same as insertAll but through the OR IGNORE adapter: conflicting elements are skipped one by
   * one while the rest are stored.
   */
  public override suspend fun insertAllIgnore(firmwareInfos: Collection<FirmwareInfo>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFirmwareInfo_1.insert(_connection, firmwareInfos)
  }

  /**
   * handleMultiple runs the delete once per element and adds up the rows each run changed. For
   * three entities where one has no stored row, the result is 2.
   */
  public override suspend fun deleteAll(firmwareInfos: List<FirmwareInfo>): Int =
      performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfFirmwareInfo.handleMultiple(_connection, firmwareInfos)
    // The count is returned as the suspend function's result once the transaction has finished.
    _result
  }

  /**
   * Returns the total rows updated across the collection. An entity with no stored row for its key
   * adds 0 and is not inserted.
   */
  public override suspend fun updateAll(firmwareInfos: Collection<FirmwareInfo>): Int =
      performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfFirmwareInfo.handleMultiple(_connection, firmwareInfos)
    _result
  }

  /**
   * Returns the number of rows the single UPDATE changed, which is 0 when no stored row has the
   * entity's four key values.
   */
  public override suspend fun update(firmwareInfo: FirmwareInfo): Int =
      performSuspending(__db, false, true) { _connection ->
    val _result: Int = __updateAdapterOfFirmwareInfo.handle(_connection, firmwareInfo)
    _result
  }

  /**
   * Returns the number of rows deleted, which is 0 when no stored row has the entity's four key
   * values.
   */
  public override suspend fun delete(firmwareInfo: FirmwareInfo): Int =
      performSuspending(__db, false, true) { _connection ->
    val _result: Int = __deleteAdapterOfFirmwareInfo.handle(_connection, firmwareInfo)
    _result
  }

  /**
   * createFlow runs the query when the Flow is collected and again after each write that touches
   * FirmwareInfo, emitting the current matching row or null. The false argument means the query is
   * not wrapped in a transaction.
   */
  public override fun observeByModel(deviceModel: String): Flow<FirmwareInfo?> =
      createFlow(__db, false, arrayOf("FirmwareInfo")) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM FirmwareInfo WHERE model = ?")
        try {
          var _argIndex: Int = 1
          // The model is the only parameter, at index 1.
          _stmt.bindText(_argIndex, deviceModel)
          // Column positions are looked up by name because SELECT * leaves their order to the
          // table definition. A missing column makes getColumnIndexOrThrow throw instead of
          // reading a wrong position.
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
          val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
          val _columnIndexOfSpecification: Int = getColumnIndexOrThrow(_stmt, "specification")
          val _columnIndexOfRequestVersion: Int = getColumnIndexOrThrow(_stmt, "requestVersion")
          val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
          val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
          val _columnIndexOfDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "downloadUrl")
          val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
          val _columnIndexOfCanIgnore: Int = getColumnIndexOrThrow(_stmt, "canIgnore")
          val _columnIndexOfIgnore: Int = getColumnIndexOrThrow(_stmt, "ignore")
          val _columnIndexOfNeedUpdate: Int = getColumnIndexOrThrow(_stmt, "needUpdate")
          val _columnIndexOfOtaUpdate: Int = getColumnIndexOrThrow(_stmt, "otaUpdate")
          val _columnIndexOfUsbUpdate: Int = getColumnIndexOrThrow(_stmt, "usbUpdate")
          val _columnIndexOfBeforeUpgradeTip: Int = getColumnIndexOrThrow(_stmt, "beforeUpgradeTip")
          val _columnIndexOfAfterUpgradeTip: Int = getColumnIndexOrThrow(_stmt, "afterUpgradeTip")
          val _columnIndexOfNoteSimpleChinese: Int = getColumnIndexOrThrow(_stmt, "note_simpleChinese")
          val _columnIndexOfNoteTraditionalChinese: Int = getColumnIndexOrThrow(_stmt, "note_traditionalChinese")
          val _columnIndexOfNoteEnglish: Int = getColumnIndexOrThrow(_stmt, "note_english")
          val _result: FirmwareInfo?
          if (_stmt.step()) {
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpModel: String
            _tmpModel = _stmt.getText(_columnIndexOfModel)
            val _tmpGeneration: String
            _tmpGeneration = _stmt.getText(_columnIndexOfGeneration)
            val _tmpSpecification: String
            _tmpSpecification = _stmt.getText(_columnIndexOfSpecification)
            val _tmpRequestVersion: String
            _tmpRequestVersion = _stmt.getText(_columnIndexOfRequestVersion)
            val _tmpVersion: String
            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
            val _tmpMd5: String
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
            val _tmpDownloadUrl: String
            _tmpDownloadUrl = _stmt.getText(_columnIndexOfDownloadUrl)
            val _tmpSize: Long
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
            val _tmpCanIgnore: Boolean
            val _tmp: Int
            // The stored Long is narrowed to Int and then compared with 0, so a stored 1 or 2
            // reads as true and 0 reads as false; only the low 32 bits take part in the test.
            _tmp = _stmt.getLong(_columnIndexOfCanIgnore).toInt()
            _tmpCanIgnore = _tmp != 0
            val _tmpIgnore: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIgnore).toInt()
            _tmpIgnore = _tmp_1 != 0
            val _tmpNeedUpdate: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfNeedUpdate).toInt()
            _tmpNeedUpdate = _tmp_2 != 0
            val _tmpOtaUpdate: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfOtaUpdate).toInt()
            _tmpOtaUpdate = _tmp_3 != 0
            val _tmpUsbUpdate: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_columnIndexOfUsbUpdate).toInt()
            _tmpUsbUpdate = _tmp_4 != 0
            val _tmpBeforeUpgradeTip: String?
            if (_stmt.isNull(_columnIndexOfBeforeUpgradeTip)) {
              _tmpBeforeUpgradeTip = null
            } else {
              _tmpBeforeUpgradeTip = _stmt.getText(_columnIndexOfBeforeUpgradeTip)
            }
            val _tmpAfterUpgradeTip: String?
            if (_stmt.isNull(_columnIndexOfAfterUpgradeTip)) {
              _tmpAfterUpgradeTip = null
            } else {
              _tmpAfterUpgradeTip = _stmt.getText(_columnIndexOfAfterUpgradeTip)
            }
            // The note value is rebuilt from its three prefixed columns before the outer object,
            // because the FirmwareInfo constructor takes it as one argument.
            val _tmpNote: TextBean
            val _tmpSimpleChinese: String
            _tmpSimpleChinese = _stmt.getText(_columnIndexOfNoteSimpleChinese)
            val _tmpTraditionalChinese: String
            _tmpTraditionalChinese = _stmt.getText(_columnIndexOfNoteTraditionalChinese)
            val _tmpEnglish: String
            _tmpEnglish = _stmt.getText(_columnIndexOfNoteEnglish)
            _tmpNote = TextBean(_tmpSimpleChinese,_tmpTraditionalChinese,_tmpEnglish)
            // The constructor order differs from the column order: note is passed ninth, after
            // downloadUrl and before size. Any change to the FirmwareInfo constructor has to be
            // mirrored in every reader in this class.
            _result = FirmwareInfo(_tmpTitle,_tmpModel,_tmpGeneration,_tmpSpecification,_tmpRequestVersion,_tmpVersion,_tmpMd5,_tmpDownloadUrl,_tmpNote,_tmpSize,_tmpCanIgnore,_tmpIgnore,_tmpNeedUpdate,_tmpOtaUpdate,_tmpUsbUpdate,_tmpBeforeUpgradeTip,_tmpAfterUpgradeTip)
          } else {
            // No matching row gives null rather than an exception.
            _result = null
          }
          return@createFlow _result
        } finally {
          // Closing in finally releases the statement even when a column lookup or a read throws.
          _stmt.close()
        }
      }

  /**
   * One-shot form of observeByModel: the same query and decoding, run once and returned directly.
   */
  public override suspend fun findByModel(deviceModel: String): FirmwareInfo? {
    val _sql: String = "SELECT * FROM FirmwareInfo WHERE model = ?"
    // true, false selects a read-only connection with no transaction, since the block only reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceModel)
        // Positions are resolved by name here too, because the query is SELECT *.
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
        val _columnIndexOfSpecification: Int = getColumnIndexOrThrow(_stmt, "specification")
        val _columnIndexOfRequestVersion: Int = getColumnIndexOrThrow(_stmt, "requestVersion")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
        val _columnIndexOfDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "downloadUrl")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfCanIgnore: Int = getColumnIndexOrThrow(_stmt, "canIgnore")
        val _columnIndexOfIgnore: Int = getColumnIndexOrThrow(_stmt, "ignore")
        val _columnIndexOfNeedUpdate: Int = getColumnIndexOrThrow(_stmt, "needUpdate")
        val _columnIndexOfOtaUpdate: Int = getColumnIndexOrThrow(_stmt, "otaUpdate")
        val _columnIndexOfUsbUpdate: Int = getColumnIndexOrThrow(_stmt, "usbUpdate")
        val _columnIndexOfBeforeUpgradeTip: Int = getColumnIndexOrThrow(_stmt, "beforeUpgradeTip")
        val _columnIndexOfAfterUpgradeTip: Int = getColumnIndexOrThrow(_stmt, "afterUpgradeTip")
        val _columnIndexOfNoteSimpleChinese: Int = getColumnIndexOrThrow(_stmt, "note_simpleChinese")
        val _columnIndexOfNoteTraditionalChinese: Int = getColumnIndexOrThrow(_stmt, "note_traditionalChinese")
        val _columnIndexOfNoteEnglish: Int = getColumnIndexOrThrow(_stmt, "note_english")
        val _result: FirmwareInfo?
        if (_stmt.step()) {
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpModel: String
          _tmpModel = _stmt.getText(_columnIndexOfModel)
          val _tmpGeneration: String
          _tmpGeneration = _stmt.getText(_columnIndexOfGeneration)
          val _tmpSpecification: String
          _tmpSpecification = _stmt.getText(_columnIndexOfSpecification)
          val _tmpRequestVersion: String
          _tmpRequestVersion = _stmt.getText(_columnIndexOfRequestVersion)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpMd5: String
          _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
          val _tmpDownloadUrl: String
          _tmpDownloadUrl = _stmt.getText(_columnIndexOfDownloadUrl)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpCanIgnore: Boolean
          val _tmp: Int
          // Any non-zero flag value reads as true.
          _tmp = _stmt.getLong(_columnIndexOfCanIgnore).toInt()
          _tmpCanIgnore = _tmp != 0
          val _tmpIgnore: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIgnore).toInt()
          _tmpIgnore = _tmp_1 != 0
          val _tmpNeedUpdate: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfNeedUpdate).toInt()
          _tmpNeedUpdate = _tmp_2 != 0
          val _tmpOtaUpdate: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOtaUpdate).toInt()
          _tmpOtaUpdate = _tmp_3 != 0
          val _tmpUsbUpdate: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfUsbUpdate).toInt()
          _tmpUsbUpdate = _tmp_4 != 0
          val _tmpBeforeUpgradeTip: String?
          if (_stmt.isNull(_columnIndexOfBeforeUpgradeTip)) {
            _tmpBeforeUpgradeTip = null
          } else {
            _tmpBeforeUpgradeTip = _stmt.getText(_columnIndexOfBeforeUpgradeTip)
          }
          val _tmpAfterUpgradeTip: String?
          if (_stmt.isNull(_columnIndexOfAfterUpgradeTip)) {
            _tmpAfterUpgradeTip = null
          } else {
            _tmpAfterUpgradeTip = _stmt.getText(_columnIndexOfAfterUpgradeTip)
          }
          val _tmpNote: TextBean
          val _tmpSimpleChinese: String
          _tmpSimpleChinese = _stmt.getText(_columnIndexOfNoteSimpleChinese)
          val _tmpTraditionalChinese: String
          _tmpTraditionalChinese = _stmt.getText(_columnIndexOfNoteTraditionalChinese)
          val _tmpEnglish: String
          _tmpEnglish = _stmt.getText(_columnIndexOfNoteEnglish)
          _tmpNote = TextBean(_tmpSimpleChinese,_tmpTraditionalChinese,_tmpEnglish)
          // Same constructor order as in observeByModel, with note between downloadUrl and size.
          _result = FirmwareInfo(_tmpTitle,_tmpModel,_tmpGeneration,_tmpSpecification,_tmpRequestVersion,_tmpVersion,_tmpMd5,_tmpDownloadUrl,_tmpNote,_tmpSize,_tmpCanIgnore,_tmpIgnore,_tmpNeedUpdate,_tmpOtaUpdate,_tmpUsbUpdate,_tmpBeforeUpgradeTip,_tmpAfterUpgradeTip)
        } else {
          // An unknown model returns null.
          _result = null
        }
        return@performSuspending _result
      } finally {
        // The statement is closed whether decoding succeeds or throws.
        _stmt.close()
      }
    }
  }

  /**
   * The IN list is built at call time because its length depends on the input. For two models, the
   * SQL ends in IN (?,?).
   */
  public override suspend fun findByModels(deviceModels: List<String>): List<FirmwareInfo> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FirmwareInfo WHERE model IN (")
    val _inputSize: Int = deviceModels.size
    // For an empty list no placeholder is added, giving IN (). SQLite accepts that and matches no
    // row, so the result is an empty list.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the models in list order, starting at index 1, so the k-th model fills the k-th
        // placeholder. A model listed twice is bound twice, yet each matching row is still
        // returned once.
        for (_item: String in deviceModels) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
        val _columnIndexOfSpecification: Int = getColumnIndexOrThrow(_stmt, "specification")
        val _columnIndexOfRequestVersion: Int = getColumnIndexOrThrow(_stmt, "requestVersion")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
        val _columnIndexOfDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "downloadUrl")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfCanIgnore: Int = getColumnIndexOrThrow(_stmt, "canIgnore")
        val _columnIndexOfIgnore: Int = getColumnIndexOrThrow(_stmt, "ignore")
        val _columnIndexOfNeedUpdate: Int = getColumnIndexOrThrow(_stmt, "needUpdate")
        val _columnIndexOfOtaUpdate: Int = getColumnIndexOrThrow(_stmt, "otaUpdate")
        val _columnIndexOfUsbUpdate: Int = getColumnIndexOrThrow(_stmt, "usbUpdate")
        val _columnIndexOfBeforeUpgradeTip: Int = getColumnIndexOrThrow(_stmt, "beforeUpgradeTip")
        val _columnIndexOfAfterUpgradeTip: Int = getColumnIndexOrThrow(_stmt, "afterUpgradeTip")
        val _columnIndexOfNoteSimpleChinese: Int = getColumnIndexOrThrow(_stmt, "note_simpleChinese")
        val _columnIndexOfNoteTraditionalChinese: Int = getColumnIndexOrThrow(_stmt, "note_traditionalChinese")
        val _columnIndexOfNoteEnglish: Int = getColumnIndexOrThrow(_stmt, "note_english")
        // Rows are added in the order SQLite returns them. There is no ORDER BY, so the list need
        // not follow the order of deviceModels.
        val _result: MutableList<FirmwareInfo> = ArrayList<FirmwareInfo>()
        // Each step decodes one row the same way the single-row readers do, and the loop ends when
        // step returns false.
        while (_stmt.step()) {
          val _item_1: FirmwareInfo
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpModel: String
          _tmpModel = _stmt.getText(_columnIndexOfModel)
          val _tmpGeneration: String
          _tmpGeneration = _stmt.getText(_columnIndexOfGeneration)
          val _tmpSpecification: String
          _tmpSpecification = _stmt.getText(_columnIndexOfSpecification)
          val _tmpRequestVersion: String
          _tmpRequestVersion = _stmt.getText(_columnIndexOfRequestVersion)
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpMd5: String
          _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
          val _tmpDownloadUrl: String
          _tmpDownloadUrl = _stmt.getText(_columnIndexOfDownloadUrl)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpCanIgnore: Boolean
          val _tmp: Int
          // Same non-zero-is-true rule as in every other reader.
          _tmp = _stmt.getLong(_columnIndexOfCanIgnore).toInt()
          _tmpCanIgnore = _tmp != 0
          val _tmpIgnore: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIgnore).toInt()
          _tmpIgnore = _tmp_1 != 0
          val _tmpNeedUpdate: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfNeedUpdate).toInt()
          _tmpNeedUpdate = _tmp_2 != 0
          val _tmpOtaUpdate: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfOtaUpdate).toInt()
          _tmpOtaUpdate = _tmp_3 != 0
          val _tmpUsbUpdate: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfUsbUpdate).toInt()
          _tmpUsbUpdate = _tmp_4 != 0
          val _tmpBeforeUpgradeTip: String?
          if (_stmt.isNull(_columnIndexOfBeforeUpgradeTip)) {
            _tmpBeforeUpgradeTip = null
          } else {
            _tmpBeforeUpgradeTip = _stmt.getText(_columnIndexOfBeforeUpgradeTip)
          }
          val _tmpAfterUpgradeTip: String?
          if (_stmt.isNull(_columnIndexOfAfterUpgradeTip)) {
            _tmpAfterUpgradeTip = null
          } else {
            _tmpAfterUpgradeTip = _stmt.getText(_columnIndexOfAfterUpgradeTip)
          }
          val _tmpNote: TextBean
          val _tmpSimpleChinese: String
          _tmpSimpleChinese = _stmt.getText(_columnIndexOfNoteSimpleChinese)
          val _tmpTraditionalChinese: String
          _tmpTraditionalChinese = _stmt.getText(_columnIndexOfNoteTraditionalChinese)
          val _tmpEnglish: String
          _tmpEnglish = _stmt.getText(_columnIndexOfNoteEnglish)
          // The note value is assembled from its three columns before the row object is built.
          _tmpNote = TextBean(_tmpSimpleChinese,_tmpTraditionalChinese,_tmpEnglish)
          _item_1 = FirmwareInfo(_tmpTitle,_tmpModel,_tmpGeneration,_tmpSpecification,_tmpRequestVersion,_tmpVersion,_tmpMd5,_tmpDownloadUrl,_tmpNote,_tmpSize,_tmpCanIgnore,_tmpIgnore,_tmpNeedUpdate,_tmpOtaUpdate,_tmpUsbUpdate,_tmpBeforeUpgradeTip,_tmpAfterUpgradeTip)
          // Every matching row is kept, so one model can contribute several entries.
          _result.add(_item_1)
        }
        return@performSuspending _result
      } finally {
        // The finally block closes the statement even if a row fails to decode.
        _stmt.close()
      }
    }
  }

  /**
   * Observable form of findByModels. The SQL, with one placeholder per model, is built once here
   * when the Flow is created and reused on every run of the block below.
   */
  public override fun observeByModels(deviceModels: List<String>): Flow<List<FirmwareInfo>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM FirmwareInfo WHERE model IN (")
    val _inputSize: Int = deviceModels.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The query runs again after any write to FirmwareInfo, and each run emits a whole new list.
    return createFlow(__db, false, arrayOf("FirmwareInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // Bindings are redone on every run, because each run prepares a new statement.
          for (_item: String in deviceModels) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
          }
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
          val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
          val _columnIndexOfSpecification: Int = getColumnIndexOrThrow(_stmt, "specification")
          val _columnIndexOfRequestVersion: Int = getColumnIndexOrThrow(_stmt, "requestVersion")
          val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
          val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
          val _columnIndexOfDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "downloadUrl")
          val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
          val _columnIndexOfCanIgnore: Int = getColumnIndexOrThrow(_stmt, "canIgnore")
          val _columnIndexOfIgnore: Int = getColumnIndexOrThrow(_stmt, "ignore")
          val _columnIndexOfNeedUpdate: Int = getColumnIndexOrThrow(_stmt, "needUpdate")
          val _columnIndexOfOtaUpdate: Int = getColumnIndexOrThrow(_stmt, "otaUpdate")
          val _columnIndexOfUsbUpdate: Int = getColumnIndexOrThrow(_stmt, "usbUpdate")
          val _columnIndexOfBeforeUpgradeTip: Int = getColumnIndexOrThrow(_stmt, "beforeUpgradeTip")
          val _columnIndexOfAfterUpgradeTip: Int = getColumnIndexOrThrow(_stmt, "afterUpgradeTip")
          val _columnIndexOfNoteSimpleChinese: Int = getColumnIndexOrThrow(_stmt, "note_simpleChinese")
          val _columnIndexOfNoteTraditionalChinese: Int = getColumnIndexOrThrow(_stmt, "note_traditionalChinese")
          val _columnIndexOfNoteEnglish: Int = getColumnIndexOrThrow(_stmt, "note_english")
          val _result: MutableList<FirmwareInfo> = ArrayList<FirmwareInfo>()
          // Rows are decoded one per step, as in findByModels.
          while (_stmt.step()) {
            val _item_1: FirmwareInfo
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpModel: String
            _tmpModel = _stmt.getText(_columnIndexOfModel)
            val _tmpGeneration: String
            _tmpGeneration = _stmt.getText(_columnIndexOfGeneration)
            val _tmpSpecification: String
            _tmpSpecification = _stmt.getText(_columnIndexOfSpecification)
            val _tmpRequestVersion: String
            _tmpRequestVersion = _stmt.getText(_columnIndexOfRequestVersion)
            val _tmpVersion: String
            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
            val _tmpMd5: String
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
            val _tmpDownloadUrl: String
            _tmpDownloadUrl = _stmt.getText(_columnIndexOfDownloadUrl)
            val _tmpSize: Long
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
            val _tmpCanIgnore: Boolean
            val _tmp: Int
            // The stored integer becomes true when it is non-zero.
            _tmp = _stmt.getLong(_columnIndexOfCanIgnore).toInt()
            _tmpCanIgnore = _tmp != 0
            val _tmpIgnore: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIgnore).toInt()
            _tmpIgnore = _tmp_1 != 0
            val _tmpNeedUpdate: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfNeedUpdate).toInt()
            _tmpNeedUpdate = _tmp_2 != 0
            val _tmpOtaUpdate: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfOtaUpdate).toInt()
            _tmpOtaUpdate = _tmp_3 != 0
            val _tmpUsbUpdate: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_columnIndexOfUsbUpdate).toInt()
            _tmpUsbUpdate = _tmp_4 != 0
            val _tmpBeforeUpgradeTip: String?
            if (_stmt.isNull(_columnIndexOfBeforeUpgradeTip)) {
              _tmpBeforeUpgradeTip = null
            } else {
              _tmpBeforeUpgradeTip = _stmt.getText(_columnIndexOfBeforeUpgradeTip)
            }
            val _tmpAfterUpgradeTip: String?
            if (_stmt.isNull(_columnIndexOfAfterUpgradeTip)) {
              _tmpAfterUpgradeTip = null
            } else {
              _tmpAfterUpgradeTip = _stmt.getText(_columnIndexOfAfterUpgradeTip)
            }
            val _tmpNote: TextBean
            val _tmpSimpleChinese: String
            _tmpSimpleChinese = _stmt.getText(_columnIndexOfNoteSimpleChinese)
            val _tmpTraditionalChinese: String
            _tmpTraditionalChinese = _stmt.getText(_columnIndexOfNoteTraditionalChinese)
            val _tmpEnglish: String
            _tmpEnglish = _stmt.getText(_columnIndexOfNoteEnglish)
            _tmpNote = TextBean(_tmpSimpleChinese,_tmpTraditionalChinese,_tmpEnglish)
            _item_1 = FirmwareInfo(_tmpTitle,_tmpModel,_tmpGeneration,_tmpSpecification,_tmpRequestVersion,_tmpVersion,_tmpMd5,_tmpDownloadUrl,_tmpNote,_tmpSize,_tmpCanIgnore,_tmpIgnore,_tmpNeedUpdate,_tmpOtaUpdate,_tmpUsbUpdate,_tmpBeforeUpgradeTip,_tmpAfterUpgradeTip)
            _result.add(_item_1)
          }
          // An empty result emits an empty list, not null.
          return@createFlow _result
        } finally {
          _stmt.close()
        }
      }
  }

  /**
   * Reads every row. The select list is written out column by column, so each column's position is
   * known in advance and set as a constant below instead of being looked up.
   */
  public override fun observeAll(): Flow<List<FirmwareInfo>> {
    // The three note_ columns come first, at positions 0 to 2, and the table columns follow at
    // positions 3 to 18, each aliased to its own name. The constants below depend on this exact
    // order.
    val _sql: String = "SELECT `note_simpleChinese`, `note_traditionalChinese`, `note_english`, `FirmwareInfo`.`title` AS `title`, `FirmwareInfo`.`model` AS `model`, `FirmwareInfo`.`generation` AS `generation`, `FirmwareInfo`.`specification` AS `specification`, `FirmwareInfo`.`requestVersion` AS `requestVersion`, `FirmwareInfo`.`version` AS `version`, `FirmwareInfo`.`md5` AS `md5`, `FirmwareInfo`.`downloadUrl` AS `downloadUrl`, `FirmwareInfo`.`size` AS `size`, `FirmwareInfo`.`canIgnore` AS `canIgnore`, `FirmwareInfo`.`ignore` AS `ignore`, `FirmwareInfo`.`needUpdate` AS `needUpdate`, `FirmwareInfo`.`otaUpdate` AS `otaUpdate`, `FirmwareInfo`.`usbUpdate` AS `usbUpdate`, `FirmwareInfo`.`beforeUpgradeTip` AS `beforeUpgradeTip`, `FirmwareInfo`.`afterUpgradeTip` AS `afterUpgradeTip` FROM FirmwareInfo"
    return createFlow(__db, false, arrayOf("FirmwareInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Positions are 0-based, so title, the fourth selected column, is 3. Reordering the
          // select list without updating these constants would read the wrong columns.
          val _columnIndexOfTitle: Int = 3
          val _columnIndexOfModel: Int = 4
          val _columnIndexOfGeneration: Int = 5
          val _columnIndexOfSpecification: Int = 6
          val _columnIndexOfRequestVersion: Int = 7
          val _columnIndexOfVersion: Int = 8
          val _columnIndexOfMd5: Int = 9
          val _columnIndexOfDownloadUrl: Int = 10
          val _columnIndexOfSize: Int = 11
          val _columnIndexOfCanIgnore: Int = 12
          val _columnIndexOfIgnore: Int = 13
          val _columnIndexOfNeedUpdate: Int = 14
          val _columnIndexOfOtaUpdate: Int = 15
          val _columnIndexOfUsbUpdate: Int = 16
          val _columnIndexOfBeforeUpgradeTip: Int = 17
          val _columnIndexOfAfterUpgradeTip: Int = 18
          // The note columns sit at the front of the select list, hence 0, 1 and 2.
          val _columnIndexOfNoteSimpleChinese: Int = 0
          val _columnIndexOfNoteTraditionalChinese: Int = 1
          val _columnIndexOfNoteEnglish: Int = 2
          // An empty table emits an empty list.
          val _result: MutableList<FirmwareInfo> = ArrayList<FirmwareInfo>()
          while (_stmt.step()) {
            val _item: FirmwareInfo
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpModel: String
            _tmpModel = _stmt.getText(_columnIndexOfModel)
            val _tmpGeneration: String
            _tmpGeneration = _stmt.getText(_columnIndexOfGeneration)
            val _tmpSpecification: String
            _tmpSpecification = _stmt.getText(_columnIndexOfSpecification)
            val _tmpRequestVersion: String
            _tmpRequestVersion = _stmt.getText(_columnIndexOfRequestVersion)
            val _tmpVersion: String
            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
            val _tmpMd5: String
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
            val _tmpDownloadUrl: String
            _tmpDownloadUrl = _stmt.getText(_columnIndexOfDownloadUrl)
            val _tmpSize: Long
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
            val _tmpCanIgnore: Boolean
            val _tmp: Int
            // The same 1/0 decoding as elsewhere, read from the fixed position 12.
            _tmp = _stmt.getLong(_columnIndexOfCanIgnore).toInt()
            _tmpCanIgnore = _tmp != 0
            val _tmpIgnore: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIgnore).toInt()
            _tmpIgnore = _tmp_1 != 0
            val _tmpNeedUpdate: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfNeedUpdate).toInt()
            _tmpNeedUpdate = _tmp_2 != 0
            val _tmpOtaUpdate: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfOtaUpdate).toInt()
            _tmpOtaUpdate = _tmp_3 != 0
            val _tmpUsbUpdate: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_columnIndexOfUsbUpdate).toInt()
            _tmpUsbUpdate = _tmp_4 != 0
            val _tmpBeforeUpgradeTip: String?
            if (_stmt.isNull(_columnIndexOfBeforeUpgradeTip)) {
              _tmpBeforeUpgradeTip = null
            } else {
              _tmpBeforeUpgradeTip = _stmt.getText(_columnIndexOfBeforeUpgradeTip)
            }
            val _tmpAfterUpgradeTip: String?
            if (_stmt.isNull(_columnIndexOfAfterUpgradeTip)) {
              _tmpAfterUpgradeTip = null
            } else {
              _tmpAfterUpgradeTip = _stmt.getText(_columnIndexOfAfterUpgradeTip)
            }
            val _tmpNote: TextBean
            val _tmpSimpleChinese: String
            _tmpSimpleChinese = _stmt.getText(_columnIndexOfNoteSimpleChinese)
            val _tmpTraditionalChinese: String
            _tmpTraditionalChinese = _stmt.getText(_columnIndexOfNoteTraditionalChinese)
            val _tmpEnglish: String
            _tmpEnglish = _stmt.getText(_columnIndexOfNoteEnglish)
            _tmpNote = TextBean(_tmpSimpleChinese,_tmpTraditionalChinese,_tmpEnglish)
            // Same constructor order as the other readers, with note between downloadUrl and size.
            _item = FirmwareInfo(_tmpTitle,_tmpModel,_tmpGeneration,_tmpSpecification,_tmpRequestVersion,_tmpVersion,_tmpMd5,_tmpDownloadUrl,_tmpNote,_tmpSize,_tmpCanIgnore,_tmpIgnore,_tmpNeedUpdate,_tmpOtaUpdate,_tmpUsbUpdate,_tmpBeforeUpgradeTip,_tmpAfterUpgradeTip)
            _result.add(_item)
          }
          return@createFlow _result
        } finally {
          // The statement is closed after every run of the query.
          _stmt.close()
        }
      }
  }

  // Only rows whose `ignore` flag is set.
  public override fun observeIgnored(): Flow<List<FirmwareInfo>> {
    // WHERE `ignore` relies on SQLite treating a non-zero integer as true, so rows stored with 1
    // match and rows with 0 or NULL do not. This agrees with how the readers decode the flag.
    val _sql: String = "SELECT `note_simpleChinese`, `note_traditionalChinese`, `note_english`, `FirmwareInfo`.`title` AS `title`, `FirmwareInfo`.`model` AS `model`, `FirmwareInfo`.`generation` AS `generation`, `FirmwareInfo`.`specification` AS `specification`, `FirmwareInfo`.`requestVersion` AS `requestVersion`, `FirmwareInfo`.`version` AS `version`, `FirmwareInfo`.`md5` AS `md5`, `FirmwareInfo`.`downloadUrl` AS `downloadUrl`, `FirmwareInfo`.`size` AS `size`, `FirmwareInfo`.`canIgnore` AS `canIgnore`, `FirmwareInfo`.`ignore` AS `ignore`, `FirmwareInfo`.`needUpdate` AS `needUpdate`, `FirmwareInfo`.`otaUpdate` AS `otaUpdate`, `FirmwareInfo`.`usbUpdate` AS `usbUpdate`, `FirmwareInfo`.`beforeUpgradeTip` AS `beforeUpgradeTip`, `FirmwareInfo`.`afterUpgradeTip` AS `afterUpgradeTip` FROM FirmwareInfo WHERE `ignore`"
    return createFlow(__db, false, arrayOf("FirmwareInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Same fixed positions as observeAll, because the select list is identical.
          val _columnIndexOfTitle: Int = 3
          val _columnIndexOfModel: Int = 4
          val _columnIndexOfGeneration: Int = 5
          val _columnIndexOfSpecification: Int = 6
          val _columnIndexOfRequestVersion: Int = 7
          val _columnIndexOfVersion: Int = 8
          val _columnIndexOfMd5: Int = 9
          val _columnIndexOfDownloadUrl: Int = 10
          val _columnIndexOfSize: Int = 11
          val _columnIndexOfCanIgnore: Int = 12
          val _columnIndexOfIgnore: Int = 13
          val _columnIndexOfNeedUpdate: Int = 14
          val _columnIndexOfOtaUpdate: Int = 15
          val _columnIndexOfUsbUpdate: Int = 16
          val _columnIndexOfBeforeUpgradeTip: Int = 17
          val _columnIndexOfAfterUpgradeTip: Int = 18
          val _columnIndexOfNoteSimpleChinese: Int = 0
          val _columnIndexOfNoteTraditionalChinese: Int = 1
          val _columnIndexOfNoteEnglish: Int = 2
          val _result: MutableList<FirmwareInfo> = ArrayList<FirmwareInfo>()
          // Each matching row is decoded in full, including its ignore flag, which is always true
          // for rows this query returns.
          while (_stmt.step()) {
            val _item: FirmwareInfo
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpModel: String
            _tmpModel = _stmt.getText(_columnIndexOfModel)
            val _tmpGeneration: String
            _tmpGeneration = _stmt.getText(_columnIndexOfGeneration)
            val _tmpSpecification: String
            _tmpSpecification = _stmt.getText(_columnIndexOfSpecification)
            val _tmpRequestVersion: String
            _tmpRequestVersion = _stmt.getText(_columnIndexOfRequestVersion)
            val _tmpVersion: String
            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
            val _tmpMd5: String
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
            val _tmpDownloadUrl: String
            _tmpDownloadUrl = _stmt.getText(_columnIndexOfDownloadUrl)
            val _tmpSize: Long
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
            val _tmpCanIgnore: Boolean
            val _tmp: Int
            // The flag column is still decoded here even though the query already filtered on it,
            // so the object carries the stored value.
            _tmp = _stmt.getLong(_columnIndexOfCanIgnore).toInt()
            _tmpCanIgnore = _tmp != 0
            val _tmpIgnore: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIgnore).toInt()
            _tmpIgnore = _tmp_1 != 0
            val _tmpNeedUpdate: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfNeedUpdate).toInt()
            _tmpNeedUpdate = _tmp_2 != 0
            val _tmpOtaUpdate: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfOtaUpdate).toInt()
            _tmpOtaUpdate = _tmp_3 != 0
            val _tmpUsbUpdate: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_columnIndexOfUsbUpdate).toInt()
            _tmpUsbUpdate = _tmp_4 != 0
            val _tmpBeforeUpgradeTip: String?
            if (_stmt.isNull(_columnIndexOfBeforeUpgradeTip)) {
              _tmpBeforeUpgradeTip = null
            } else {
              _tmpBeforeUpgradeTip = _stmt.getText(_columnIndexOfBeforeUpgradeTip)
            }
            val _tmpAfterUpgradeTip: String?
            if (_stmt.isNull(_columnIndexOfAfterUpgradeTip)) {
              _tmpAfterUpgradeTip = null
            } else {
              _tmpAfterUpgradeTip = _stmt.getText(_columnIndexOfAfterUpgradeTip)
            }
            val _tmpNote: TextBean
            val _tmpSimpleChinese: String
            _tmpSimpleChinese = _stmt.getText(_columnIndexOfNoteSimpleChinese)
            val _tmpTraditionalChinese: String
            _tmpTraditionalChinese = _stmt.getText(_columnIndexOfNoteTraditionalChinese)
            val _tmpEnglish: String
            _tmpEnglish = _stmt.getText(_columnIndexOfNoteEnglish)
            _tmpNote = TextBean(_tmpSimpleChinese,_tmpTraditionalChinese,_tmpEnglish)
            // Built with the same argument order as in observeAll.
            _item = FirmwareInfo(_tmpTitle,_tmpModel,_tmpGeneration,_tmpSpecification,_tmpRequestVersion,_tmpVersion,_tmpMd5,_tmpDownloadUrl,_tmpNote,_tmpSize,_tmpCanIgnore,_tmpIgnore,_tmpNeedUpdate,_tmpOtaUpdate,_tmpUsbUpdate,_tmpBeforeUpgradeTip,_tmpAfterUpgradeTip)
            _result.add(_item)
          }
          return@createFlow _result
        } finally {
          _stmt.close()
        }
      }
  }

  /**
   * Matches on five columns: the four key columns used by the update and delete adapters, plus
   * version. The Flow emits null while the stored row for that key has a different version.
   */
  public override fun observeByKey(
    model: String,
    generation: String,
    specification: String,
    requestVersion: String,
    version: String,
  ): Flow<FirmwareInfo?> {
    val _sql: String =
        "SELECT * FROM FirmwareInfo WHERE model = ? AND generation = ? AND specification = ? AND requestVersion = ? AND version = ?"
    return createFlow(__db, false, arrayOf("FirmwareInfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Parameters are bound in the order of the WHERE clause, 1 to 5, and each index is set
          // explicitly.
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, model)
          _argIndex = 2
          _stmt.bindText(_argIndex, generation)
          _argIndex = 3
          _stmt.bindText(_argIndex, specification)
          _argIndex = 4
          _stmt.bindText(_argIndex, requestVersion)
          _argIndex = 5
          _stmt.bindText(_argIndex, version)
          // Positions are looked up by name, since this query uses SELECT *.
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
          val _columnIndexOfGeneration: Int = getColumnIndexOrThrow(_stmt, "generation")
          val _columnIndexOfSpecification: Int = getColumnIndexOrThrow(_stmt, "specification")
          val _columnIndexOfRequestVersion: Int = getColumnIndexOrThrow(_stmt, "requestVersion")
          val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
          val _columnIndexOfMd5: Int = getColumnIndexOrThrow(_stmt, "md5")
          val _columnIndexOfDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "downloadUrl")
          val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
          val _columnIndexOfCanIgnore: Int = getColumnIndexOrThrow(_stmt, "canIgnore")
          val _columnIndexOfIgnore: Int = getColumnIndexOrThrow(_stmt, "ignore")
          val _columnIndexOfNeedUpdate: Int = getColumnIndexOrThrow(_stmt, "needUpdate")
          val _columnIndexOfOtaUpdate: Int = getColumnIndexOrThrow(_stmt, "otaUpdate")
          val _columnIndexOfUsbUpdate: Int = getColumnIndexOrThrow(_stmt, "usbUpdate")
          val _columnIndexOfBeforeUpgradeTip: Int = getColumnIndexOrThrow(_stmt, "beforeUpgradeTip")
          val _columnIndexOfAfterUpgradeTip: Int = getColumnIndexOrThrow(_stmt, "afterUpgradeTip")
          val _columnIndexOfNoteSimpleChinese: Int = getColumnIndexOrThrow(_stmt, "note_simpleChinese")
          val _columnIndexOfNoteTraditionalChinese: Int = getColumnIndexOrThrow(_stmt, "note_traditionalChinese")
          val _columnIndexOfNoteEnglish: Int = getColumnIndexOrThrow(_stmt, "note_english")
          val _result: FirmwareInfo?
          if (_stmt.step()) {
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpModel: String
            _tmpModel = _stmt.getText(_columnIndexOfModel)
            val _tmpGeneration: String
            _tmpGeneration = _stmt.getText(_columnIndexOfGeneration)
            val _tmpSpecification: String
            _tmpSpecification = _stmt.getText(_columnIndexOfSpecification)
            val _tmpRequestVersion: String
            _tmpRequestVersion = _stmt.getText(_columnIndexOfRequestVersion)
            val _tmpVersion: String
            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
            val _tmpMd5: String
            _tmpMd5 = _stmt.getText(_columnIndexOfMd5)
            val _tmpDownloadUrl: String
            _tmpDownloadUrl = _stmt.getText(_columnIndexOfDownloadUrl)
            val _tmpSize: Long
            _tmpSize = _stmt.getLong(_columnIndexOfSize)
            val _tmpCanIgnore: Boolean
            val _tmp: Int
            // The same non-zero-is-true decoding as elsewhere.
            _tmp = _stmt.getLong(_columnIndexOfCanIgnore).toInt()
            _tmpCanIgnore = _tmp != 0
            val _tmpIgnore: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIgnore).toInt()
            _tmpIgnore = _tmp_1 != 0
            val _tmpNeedUpdate: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfNeedUpdate).toInt()
            _tmpNeedUpdate = _tmp_2 != 0
            val _tmpOtaUpdate: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(_columnIndexOfOtaUpdate).toInt()
            _tmpOtaUpdate = _tmp_3 != 0
            val _tmpUsbUpdate: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(_columnIndexOfUsbUpdate).toInt()
            _tmpUsbUpdate = _tmp_4 != 0
            // A NULL tip becomes null.
            val _tmpBeforeUpgradeTip: String?
            if (_stmt.isNull(_columnIndexOfBeforeUpgradeTip)) {
              _tmpBeforeUpgradeTip = null
            } else {
              _tmpBeforeUpgradeTip = _stmt.getText(_columnIndexOfBeforeUpgradeTip)
            }
            val _tmpAfterUpgradeTip: String?
            if (_stmt.isNull(_columnIndexOfAfterUpgradeTip)) {
              _tmpAfterUpgradeTip = null
            } else {
              _tmpAfterUpgradeTip = _stmt.getText(_columnIndexOfAfterUpgradeTip)
            }
            val _tmpNote: TextBean
            val _tmpSimpleChinese: String
            _tmpSimpleChinese = _stmt.getText(_columnIndexOfNoteSimpleChinese)
            val _tmpTraditionalChinese: String
            _tmpTraditionalChinese = _stmt.getText(_columnIndexOfNoteTraditionalChinese)
            val _tmpEnglish: String
            _tmpEnglish = _stmt.getText(_columnIndexOfNoteEnglish)
            _tmpNote = TextBean(_tmpSimpleChinese,_tmpTraditionalChinese,_tmpEnglish)
            _result = FirmwareInfo(_tmpTitle,_tmpModel,_tmpGeneration,_tmpSpecification,_tmpRequestVersion,_tmpVersion,_tmpMd5,_tmpDownloadUrl,_tmpNote,_tmpSize,_tmpCanIgnore,_tmpIgnore,_tmpNeedUpdate,_tmpOtaUpdate,_tmpUsbUpdate,_tmpBeforeUpgradeTip,_tmpAfterUpgradeTip)
          } else {
            // Null is emitted when no row has all five values, including when only the version
            // differs.
            _result = null
          }
          return@createFlow _result
        } finally {
          // The statement is released after each run, successful or not.
          _stmt.close()
        }
      }
  }

  /**
   * Sets the ignore flag on every row with this model, whatever its generation, specification or
   * versions. Nothing is returned, so the caller cannot tell whether any row matched.
   */
  public override suspend fun updateIgnore(
    deviceModel: String,
    ignore: Boolean,
  ): Unit {
    // Only the ignore column is written; every other column keeps its stored value.
    val _sql: String = "UPDATE FirmwareInfo SET `ignore` = ? WHERE model = ?"
    // false, true asks for a write connection and a transaction, as for the adapter-based writes.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Same 1/0 encoding as the adapters, so observeIgnored and the readers see the new value
        // the same way as an inserted one.
        val _tmp: Int = if (ignore) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, deviceModel)
        // A single step executes the UPDATE. It commits with the transaction opened by
        // performSuspending, and the change to FirmwareInfo makes every open observe Flow run its
        // query again.
        _stmt.step()
      } finally {
        // The statement is closed even if the update throws.
        _stmt.close()
      }
    }
  }

  /**
   * Reports that no type converter classes are needed: every column is written and read as text or
   * integer directly in this class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
