/*
 * Maps EventLog entities to and from rows of the EventLog SQLite table through Room. Five
 * statement adapters are built once in the constructor; each binds an entity's sixteen properties,
 * or just its id for deletes, to the positional parameters of its SQL. The read methods prepare a
 * SELECT, find each column by name and turn rows back into EventLog objects. Every public method
 * runs its work through performSuspending on the shared RoomDatabase: writes ask for a writable
 * connection inside a transaction, and reads ask for a read-only one without a transaction.
 * Several properties are stored under other column names, so each SQL column list, bind method and
 * read block must stay in the same order.
 */
package app.eventlog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter as EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Implements EventLogDao on top of one RoomDatabase and reuses the same adapter objects for every
 * call. The companion reports that no type converters are needed, because each column is bound and
 * read as Long, Int or String.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier", "RemoveRedundantBackticks", "ConvertSecondaryConstructorToPrimary", "RedundantUnitReturnType", "SimpleRedundantLet", "RedundantSemicolon", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "JoinDeclarationAndAssignment", "USELESS_CAST", "RedundantExplicitType", "LocalVariableType")
public class EventLogDaoImpl(
  __db: RoomDatabase,
) : EventLogDao {
  /**
   * The database every method passes to performSuspending, which supplies the connection that each
   * adapter or prepared statement runs on.
   */
  private val __db: RoomDatabase

  /**
   * INSERT OR REPLACE adapter: when a row would break a primary key or unique constraint, the
   * stored row is deleted and the new one inserted in its place. insertOrReplaceEvent, insert,
   * insertAll and upsertAll all write through this one.
   */
  private val __insertOrReplaceEventLog_EventLog: EntityInsertAdapter<EventLog>

  /**
   * INSERT OR IGNORE adapter, used only by insertIgnore and insertAllIgnore; on a constraint
   * conflict the new row is dropped, the stored row stays and no error is raised.
   */
  private val __insertAdapterOfEventLog: EntityInsertAdapter<EventLog>

  /**
   * Deletes by the entity's eventId alone; delete and deleteAll share it, and no other property of
   * the passed entity is read.
   */
  private val __deleteAdapterOfEventLog: EntityDeleteOrUpdateAdapter<EventLog>

  /**
   * Rewrites all sixteen columns of the row whose id equals eventId, using OR REPLACE conflict
   * handling; update and updateAll share it.
   */
  private val __updateAdapterOfEventLog: EntityDeleteOrUpdateAdapter<EventLog>

  /**
   * Pairs a plain INSERT with a plain UPDATE of the same columns, and only insertEvent uses it.
   */
  private val __upsertAdapterOfEventLog: EntityUpsertionAdapter<EventLog>

  init {
    // Stored first; the adapters below never read it, but every public method passes it to
    // performSuspending.
    this.__db = __db
    // Column list and bindings here are repeated in the OR IGNORE and upsert inserts, so a column
    // added to the table has to be added to every INSERT and UPDATE string and its bind method
    // together.
    this.__insertOrReplaceEventLog_EventLog = object : EntityInsertAdapter<EventLog>() {
      // The id placeholder is wrapped in nullif(?, 0), so an eventId of 0 is written as NULL and
      // any other value as itself: eventId 0 gives NULL, eventId 42 gives 42. The order of the
      // column list fixes which parameter number each bind call below must use.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `EventLog` (`id`,`userId`,`eventType`,`startTime`,`endTime`,`longitude`,`latitude`,`deviceName`,`sn`,`generation`,`modelName`,`deviceVersion`,`paramStr1`,`paramStr2`,`paramInt1`,`paramInt2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds parameters 1 to 16 in the column order of the SQL above; if one side shifts, values
      // land in the wrong columns without any error, because most of them are text.
      protected override fun bind(statement: SQLiteStatement, entity: EventLog) {
        // Parameter 1 is the value nullif inspects, so a zero here is what turns into NULL in the
        // stored row.
        statement.bindLong(1, entity.eventId)
        // userId is an Int widened to Long for bindLong, so every Int value is stored without
        // loss.
        statement.bindLong(2, entity.userId.toLong())
        // eventType and startTime are bound as text directly, with no null branch, unlike the
        // nullable properties from parameter 5 on.
        statement.bindText(3, entity.eventType)
        statement.bindText(4, entity.startTime)
        // Each nullable property is copied to a local and then bound either as SQL NULL or as its
        // value; the local lets the non-null smart cast hold between the check and the bind.
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEndTime)
        }
        val _tmpLongitude: String? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLongitude)
        }
        val _tmpLatitude: String? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLatitude)
        }
        val _tmpDeviceName: String? = entity.deviceName
        if (_tmpDeviceName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeviceName)
        }
        // The deviceSn property is written to the sn column as parameter 9.
        val _tmpDeviceSn: String? = entity.deviceSn
        if (_tmpDeviceSn == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDeviceSn)
        }
        // The deviceCode property is written to the column named generation, parameter 10.
        val _tmpDeviceCode: String? = entity.deviceCode
        if (_tmpDeviceCode == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeviceCode)
        }
        // deviceModel is written to the modelName column.
        val _tmpDeviceModel: String? = entity.deviceModel
        if (_tmpDeviceModel == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDeviceModel)
        }
        // deviceVer is written to the deviceVersion column.
        val _tmpDeviceVer: String? = entity.deviceVer
        if (_tmpDeviceVer == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDeviceVer)
        }
        val _tmpParamStr1: String? = entity.paramStr1
        if (_tmpParamStr1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpParamStr1)
        }
        val _tmpParamStr2: String? = entity.paramStr2
        if (_tmpParamStr2 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpParamStr2)
        }
        // The two nullable Int parameters are widened to Long for bindLong; a null leaves the
        // column NULL rather than storing 0, so paramInt1 of 5 stores 5 and null stores NULL.
        val _tmpParamInt1: Int? = entity.paramInt1
        if (_tmpParamInt1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpParamInt1.toLong())
        }
        val _tmpParamInt2: Int? = entity.paramInt2
        if (_tmpParamInt2 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpParamInt2.toLong())
        }
      }
    }
    // Same column list and bindings as the replace adapter; only the conflict clause differs, so a
    // row that breaks a constraint is skipped instead of replacing the stored one.
    this.__insertAdapterOfEventLog = object : EntityInsertAdapter<EventLog>() {
      // OR IGNORE drops only the offending row when a constraint fails; the statement still
      // completes normally, so the caller sees no exception.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `EventLog` (`id`,`userId`,`eventType`,`startTime`,`endTime`,`longitude`,`latitude`,`deviceName`,`sn`,`generation`,`modelName`,`deviceVersion`,`paramStr1`,`paramStr2`,`paramInt1`,`paramInt2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Mirrors the replace adapter parameter for parameter; the two bind bodies have to change
      // together whenever a column changes.
      protected override fun bind(statement: SQLiteStatement, entity: EventLog) {
        // eventId passes through nullif(?, 0) here as well, so 0 is inserted as NULL.
        statement.bindLong(1, entity.eventId)
        statement.bindLong(2, entity.userId.toLong())
        statement.bindText(3, entity.eventType)
        statement.bindText(4, entity.startTime)
        // endTime is the first nullable column; an event without an end time is stored with NULL
        // in that column.
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEndTime)
        }
        // Longitude and latitude are bound as text, not numbers, so they are stored and later
        // compared as the exact strings given.
        val _tmpLongitude: String? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLongitude)
        }
        val _tmpLatitude: String? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLatitude)
        }
        val _tmpDeviceName: String? = entity.deviceName
        if (_tmpDeviceName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeviceName)
        }
        // Parameter 9 writes deviceSn into sn, the column that selectBySn and selectBySnAndType
        // filter on.
        val _tmpDeviceSn: String? = entity.deviceSn
        if (_tmpDeviceSn == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDeviceSn)
        }
        val _tmpDeviceCode: String? = entity.deviceCode
        if (_tmpDeviceCode == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeviceCode)
        }
        val _tmpDeviceModel: String? = entity.deviceModel
        if (_tmpDeviceModel == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDeviceModel)
        }
        val _tmpDeviceVer: String? = entity.deviceVer
        if (_tmpDeviceVer == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDeviceVer)
        }
        val _tmpParamStr1: String? = entity.paramStr1
        if (_tmpParamStr1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpParamStr1)
        }
        val _tmpParamStr2: String? = entity.paramStr2
        if (_tmpParamStr2 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpParamStr2)
        }
        // Nullable Ints bind as integers when present: 5 binds as 5, and null binds as NULL.
        val _tmpParamInt1: Int? = entity.paramInt1
        if (_tmpParamInt1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpParamInt1.toLong())
        }
        val _tmpParamInt2: Int? = entity.paramInt2
        if (_tmpParamInt2 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpParamInt2.toLong())
        }
      }
    }
    // handle runs this statement once for one entity and returns the number of rows SQLite reports
    // as changed, which delete and deleteAll add up.
    this.__deleteAdapterOfEventLog = object : EntityDeleteOrUpdateAdapter<EventLog>() {
      // Matches on id only; eventId 0 finds nothing unless some row actually has id 0.
      protected override fun createQuery(): String = "DELETE FROM `EventLog` WHERE `id` = ?"

      // Binds a single parameter, so the other fifteen properties of the entity can hold anything.
      protected override fun bind(statement: SQLiteStatement, entity: EventLog) {
        // eventId is bound as given, with no nullif, because the WHERE clause needs the real key.
        statement.bindLong(1, entity.eventId)
      }
    }
    // The UPDATE binds seventeen parameters: sixteen for the SET list and one more for the WHERE
    // clause.
    this.__updateAdapterOfEventLog = object : EntityDeleteOrUpdateAdapter<EventLog>() {
      // SET writes id back to the same eventId that WHERE matches, so the key itself never
      // changes. OR REPLACE means that if the new values break a unique constraint held by another
      // row, that other row is deleted and the update then goes through.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `EventLog` SET `id` = ?,`userId` = ?,`eventType` = ?,`startTime` = ?,`endTime` = ?,`longitude` = ?,`latitude` = ?,`deviceName` = ?,`sn` = ?,`generation` = ?,`modelName` = ?,`deviceVersion` = ?,`paramStr1` = ?,`paramStr2` = ?,`paramInt1` = ?,`paramInt2` = ? WHERE `id` = ?"

      // Parameters 1 to 16 follow the SET list, which uses the same column order as the INSERT
      // statements.
      protected override fun bind(statement: SQLiteStatement, entity: EventLog) {
        // Unlike the inserts, id is bound raw, so eventId 0 sets and matches id 0 rather than
        // NULL.
        statement.bindLong(1, entity.eventId)
        statement.bindLong(2, entity.userId.toLong())
        statement.bindText(3, entity.eventType)
        statement.bindText(4, entity.startTime)
        // A null property writes NULL over whatever the column held; the update never keeps an old
        // value for a column.
        val _tmpEndTime: String? = entity.endTime
        if (_tmpEndTime == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEndTime)
        }
        val _tmpLongitude: String? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLongitude)
        }
        val _tmpLatitude: String? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLatitude)
        }
        val _tmpDeviceName: String? = entity.deviceName
        if (_tmpDeviceName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeviceName)
        }
        val _tmpDeviceSn: String? = entity.deviceSn
        if (_tmpDeviceSn == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpDeviceSn)
        }
        val _tmpDeviceCode: String? = entity.deviceCode
        if (_tmpDeviceCode == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeviceCode)
        }
        val _tmpDeviceModel: String? = entity.deviceModel
        if (_tmpDeviceModel == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDeviceModel)
        }
        val _tmpDeviceVer: String? = entity.deviceVer
        if (_tmpDeviceVer == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDeviceVer)
        }
        val _tmpParamStr1: String? = entity.paramStr1
        if (_tmpParamStr1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpParamStr1)
        }
        val _tmpParamStr2: String? = entity.paramStr2
        if (_tmpParamStr2 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpParamStr2)
        }
        val _tmpParamInt1: Int? = entity.paramInt1
        if (_tmpParamInt1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpParamInt1.toLong())
        }
        val _tmpParamInt2: Int? = entity.paramInt2
        if (_tmpParamInt2 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpParamInt2.toLong())
        }
        // Parameter 17 is the WHERE id. With eventId 7 only the row with id 7 is rewritten, and
        // when no such row exists the statement changes 0 rows and inserts nothing.
        statement.bindLong(17, entity.eventId)
      }
    }
    // EntityUpsertAdapter tries the insert first and, when it fails on a primary key or unique
    // constraint, runs the update with the same entity instead.
    this.__upsertAdapterOfEventLog = EntityUpsertionAdapter<EventLog>(
      entityInsertAdapter = object : EntityInsertAdapter<EventLog>() {
        // Plain INSERT with no conflict clause, so a clash raises the constraint error that the
        // upsert adapter catches before switching to the update.
        protected override fun createQuery(): String =
            "INSERT INTO `EventLog` (`id`,`userId`,`eventType`,`startTime`,`endTime`,`longitude`,`latitude`,`deviceName`,`sn`,`generation`,`modelName`,`deviceVersion`,`paramStr1`,`paramStr2`,`paramInt1`,`paramInt2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Same sixteen bindings as the other two inserts, with the same property to column
        // mapping.
        protected override fun bind(statement: SQLiteStatement, entity: EventLog) {
          // Parameter 1 goes through nullif in this INSERT, while the paired update below binds
          // eventId raw.
          statement.bindLong(1, entity.eventId)
          statement.bindLong(2, entity.userId.toLong())
          statement.bindText(3, entity.eventType)
          statement.bindText(4, entity.startTime)
          val _tmpEndTime: String? = entity.endTime
          if (_tmpEndTime == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpEndTime)
          }
          val _tmpLongitude: String? = entity.longitude
          if (_tmpLongitude == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpLongitude)
          }
          val _tmpLatitude: String? = entity.latitude
          if (_tmpLatitude == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpLatitude)
          }
          val _tmpDeviceName: String? = entity.deviceName
          if (_tmpDeviceName == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpDeviceName)
          }
          val _tmpDeviceSn: String? = entity.deviceSn
          if (_tmpDeviceSn == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpDeviceSn)
          }
          val _tmpDeviceCode: String? = entity.deviceCode
          if (_tmpDeviceCode == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpDeviceCode)
          }
          val _tmpDeviceModel: String? = entity.deviceModel
          if (_tmpDeviceModel == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpDeviceModel)
          }
          val _tmpDeviceVer: String? = entity.deviceVer
          if (_tmpDeviceVer == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpDeviceVer)
          }
          val _tmpParamStr1: String? = entity.paramStr1
          if (_tmpParamStr1 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpParamStr1)
          }
          val _tmpParamStr2: String? = entity.paramStr2
          if (_tmpParamStr2 == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpParamStr2)
          }
          val _tmpParamInt1: Int? = entity.paramInt1
          if (_tmpParamInt1 == null) {
            statement.bindNull(15)
          } else {
            statement.bindLong(15, _tmpParamInt1.toLong())
          }
          val _tmpParamInt2: Int? = entity.paramInt2
          if (_tmpParamInt2 == null) {
            statement.bindNull(16)
          } else {
            statement.bindLong(16, _tmpParamInt2.toLong())
          }
        }
      },
      updateAdapter = object : EntityDeleteOrUpdateAdapter<EventLog>() {
        // Plain UPDATE keyed by id, without OR REPLACE; it runs only after the insert above failed
        // on a constraint.
        protected override fun createQuery(): String =
            "UPDATE `EventLog` SET `id` = ?,`userId` = ?,`eventType` = ?,`startTime` = ?,`endTime` = ?,`longitude` = ?,`latitude` = ?,`deviceName` = ?,`sn` = ?,`generation` = ?,`modelName` = ?,`deviceVersion` = ?,`paramStr1` = ?,`paramStr2` = ?,`paramInt1` = ?,`paramInt2` = ? WHERE `id` = ?"

        // Sixteen SET values followed by eventId again for the WHERE clause, the same layout as
        // the standalone update adapter.
        protected override fun bind(statement: SQLiteStatement, entity: EventLog) {
          statement.bindLong(1, entity.eventId)
          statement.bindLong(2, entity.userId.toLong())
          statement.bindText(3, entity.eventType)
          statement.bindText(4, entity.startTime)
          // On the update path every column is overwritten, so a null property clears the stored
          // value.
          val _tmpEndTime: String? = entity.endTime
          if (_tmpEndTime == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpEndTime)
          }
          val _tmpLongitude: String? = entity.longitude
          if (_tmpLongitude == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpLongitude)
          }
          val _tmpLatitude: String? = entity.latitude
          if (_tmpLatitude == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpLatitude)
          }
          val _tmpDeviceName: String? = entity.deviceName
          if (_tmpDeviceName == null) {
            statement.bindNull(8)
          } else {
            statement.bindText(8, _tmpDeviceName)
          }
          val _tmpDeviceSn: String? = entity.deviceSn
          if (_tmpDeviceSn == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpDeviceSn)
          }
          val _tmpDeviceCode: String? = entity.deviceCode
          if (_tmpDeviceCode == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpDeviceCode)
          }
          val _tmpDeviceModel: String? = entity.deviceModel
          if (_tmpDeviceModel == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpDeviceModel)
          }
          val _tmpDeviceVer: String? = entity.deviceVer
          if (_tmpDeviceVer == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpDeviceVer)
          }
          val _tmpParamStr1: String? = entity.paramStr1
          if (_tmpParamStr1 == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpParamStr1)
          }
          val _tmpParamStr2: String? = entity.paramStr2
          if (_tmpParamStr2 == null) {
            statement.bindNull(14)
          } else {
            statement.bindText(14, _tmpParamStr2)
          }
          val _tmpParamInt1: Int? = entity.paramInt1
          if (_tmpParamInt1 == null) {
            statement.bindNull(15)
          } else {
            statement.bindLong(15, _tmpParamInt1.toLong())
          }
          val _tmpParamInt2: Int? = entity.paramInt2
          if (_tmpParamInt2 == null) {
            statement.bindNull(16)
          } else {
            statement.bindLong(16, _tmpParamInt2.toLong())
          }
          // WHERE id takes the raw eventId, so the row updated is the one whose id equals the
          // entity's eventId.
          statement.bindLong(17, entity.eventId)
        }
      }
    )
  }

  /**
   * Writable connection inside a transaction (isReadOnly false, inTransaction true). Nothing is
   * returned, so the id the row ends up with is not reported to the caller.
   */
  public override suspend fun insertOrReplaceEvent(event: EventLog) {
    return performSuspending(__db, false, true) { _connection ->
      __insertOrReplaceEventLog_EventLog.insert(_connection, event)
    }
  }

  /**
   * Writes through the OR REPLACE adapter, not the OR IGNORE one, so it behaves exactly like
   * insertOrReplaceEvent: a stored row with a clashing key is replaced.
   */
  public override suspend fun insert(event: EventLog) {
    return performSuspending(__db, false, true) { _connection ->
      __insertOrReplaceEventLog_EventLog.insert(_connection, event)
    }
  }

  /**
   * Binds and runs the replace statement once per element inside the single transaction opened by
   * performSuspending, so an exception part way rolls back the whole batch. An empty collection
   * writes nothing.
   */
  public override suspend fun insertAll(events: Collection<EventLog>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertOrReplaceEventLog_EventLog.insert(_connection, events)
    }
  }

  /**
   * Routes the list through the INSERT OR REPLACE adapter, the same one insertAll uses, so on a
   * key conflict the old row is deleted and a new one inserted rather than updated in place.
   */
  public override suspend fun upsertAll(list: List<EventLog>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertOrReplaceEventLog_EventLog.insert(_connection, list)
    }
  }

  /**
   * Returns the number of rows removed: 1 when a row with the entity's eventId exists, 0 when none
   * does.
   */
  public override suspend fun delete(event: EventLog): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfEventLog.handle(_connection, event)
    _result
  }

  /**
   * Returns the row count from UPDATE OR REPLACE; 0 means no row had that id, and nothing is
   * inserted in that case.
   */
  public override suspend fun update(event: EventLog): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfEventLog.handle(_connection, event)
    _result
  }

  /**
   * handleMultiple runs the update for each entity and adds the counts, so updating ids 1, 2 and
   * 99 where only 1 and 2 exist returns 2. All of them run in one transaction.
   */
  public override suspend fun updateAll(events: Collection<EventLog>): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfEventLog.handleMultiple(_connection, events)
    _result
  }

  /**
   * The only caller of the upsert adapter; upsertAndReturnId tries the insert, falls back to the
   * update on a constraint conflict, and its Long result is returned as is.
   */
  public override suspend fun insertEvent(event: EventLog): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __upsertAdapterOfEventLog.upsertAndReturnId(_connection, event)
    _result
  }

  /**
   * Read-only connection, no transaction. Returns the first row whose sn equals deviceSn, or null
   * when none does; with several matches and no ORDER BY, SQLite decides which row comes first.
   */
  public override suspend fun selectBySn(deviceSn: String): EventLog? {
    val _sql: String = "SELECT * FROM EventLog WHERE sn = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // deviceSn is compared as text; a row whose sn is NULL never matches.
        _stmt.bindText(_argIndex, deviceSn)
        // Column positions are looked up by name on the prepared statement rather than assumed
        // from SELECT *, so a different physical column order still reads correctly; a missing
        // column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDeviceSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        // deviceCode is read from the generation column, matching where the adapters write it.
        val _columnIndexOfDeviceCode: Int = getColumnIndexOrThrow(_stmt, "generation")
        val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "modelName")
        val _columnIndexOfDeviceVer: Int = getColumnIndexOrThrow(_stmt, "deviceVersion")
        val _columnIndexOfParamStr1: Int = getColumnIndexOrThrow(_stmt, "paramStr1")
        val _columnIndexOfParamStr2: Int = getColumnIndexOrThrow(_stmt, "paramStr2")
        val _columnIndexOfParamInt1: Int = getColumnIndexOrThrow(_stmt, "paramInt1")
        val _columnIndexOfParamInt2: Int = getColumnIndexOrThrow(_stmt, "paramInt2")
        // step() moves to the first result row; when it returns false there is no match and the
        // result is null.
        val _result: EventLog?
        if (_stmt.step()) {
          val _tmpEventId: Long
          // id is read straight into a non-null Long.
          _tmpEventId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Int
          // userId is narrowed with toInt(), which keeps the low 32 bits: a stored 4294967301
          // reads back as 5, while any value written from an Int comes back unchanged.
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpEventType: String
          _tmpEventType = _stmt.getText(_columnIndexOfEventType)
          val _tmpStartTime: String
          _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
          // Each nullable column is checked with isNull first, so SQL NULL becomes Kotlin null
          // instead of being read as text.
          val _tmpEndTime: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmpLongitude: String?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
          }
          val _tmpLatitude: String?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
          }
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpDeviceSn: String?
          if (_stmt.isNull(_columnIndexOfDeviceSn)) {
            _tmpDeviceSn = null
          } else {
            _tmpDeviceSn = _stmt.getText(_columnIndexOfDeviceSn)
          }
          val _tmpDeviceCode: String?
          if (_stmt.isNull(_columnIndexOfDeviceCode)) {
            _tmpDeviceCode = null
          } else {
            _tmpDeviceCode = _stmt.getText(_columnIndexOfDeviceCode)
          }
          val _tmpDeviceModel: String?
          if (_stmt.isNull(_columnIndexOfDeviceModel)) {
            _tmpDeviceModel = null
          } else {
            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
          }
          val _tmpDeviceVer: String?
          if (_stmt.isNull(_columnIndexOfDeviceVer)) {
            _tmpDeviceVer = null
          } else {
            _tmpDeviceVer = _stmt.getText(_columnIndexOfDeviceVer)
          }
          val _tmpParamStr1: String?
          if (_stmt.isNull(_columnIndexOfParamStr1)) {
            _tmpParamStr1 = null
          } else {
            _tmpParamStr1 = _stmt.getText(_columnIndexOfParamStr1)
          }
          val _tmpParamStr2: String?
          if (_stmt.isNull(_columnIndexOfParamStr2)) {
            _tmpParamStr2 = null
          } else {
            _tmpParamStr2 = _stmt.getText(_columnIndexOfParamStr2)
          }
          val _tmpParamInt1: Int?
          if (_stmt.isNull(_columnIndexOfParamInt1)) {
            _tmpParamInt1 = null
          } else {
            // paramInt1 goes through getLong and toInt, the same narrowing applied to userId.
            _tmpParamInt1 = _stmt.getLong(_columnIndexOfParamInt1).toInt()
          }
          val _tmpParamInt2: Int?
          if (_stmt.isNull(_columnIndexOfParamInt2)) {
            _tmpParamInt2 = null
          } else {
            _tmpParamInt2 = _stmt.getLong(_columnIndexOfParamInt2).toInt()
          }
          // Arguments are passed by position, so their order must follow EventLog's constructor;
          // deviceCode sits tenth, between deviceSn and deviceModel.
          _result =
              EventLog(_tmpEventId,_tmpUserId,_tmpEventType,_tmpStartTime,_tmpEndTime,_tmpLongitude,_tmpLatitude,_tmpDeviceName,_tmpDeviceSn,_tmpDeviceCode,_tmpDeviceModel,_tmpDeviceVer,_tmpParamStr1,_tmpParamStr2,_tmpParamInt1,_tmpParamInt2)
        } else {
          _result = null
        }
        // The value of the try block, which performSuspending hands back as the result of the
        // suspend call.
        _result
      } finally {
        // Closing here frees the statement before the connection block ends, on both the success
        // and the failure path.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the OR IGNORE adapter: when the row conflicts, nothing is written and the caller gets no
   * error and no signal.
   */
  public override suspend fun insertIgnore(event: EventLog) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfEventLog.insert(_connection, event)
    }
  }

  /**
   * Each element is tried on its own; conflicting ones are skipped while the rest are inserted,
   * all within one transaction.
   */
  public override suspend fun insertAllIgnore(events: Collection<EventLog>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfEventLog.insert(_connection, events)
    }
  }

  public override suspend fun deleteAll(list: List<EventLog>): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    // handleMultiple deletes each entity by eventId and sums the counts; a list holding id 4 twice
    // returns 1, because the second delete finds no row.
    _result += __deleteAdapterOfEventLog.handleMultiple(_connection, list)
    _result
  }

  /**
   * Exact text match on both startTime and eventType; startTime is not parsed, so it must be
   * passed in the same text form it was stored in. Returns the first match or null.
   */
  public override suspend fun selectByStartTimeAndType(startTime: String, eventType: String):
      EventLog? {
    val _sql: String = "SELECT * FROM EventLog WHERE startTime = ? AND eventType = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameter numbers follow the order of the ? marks: startTime is 1 and eventType is 2;
        // swapping them would look for each value in the other column.
        _stmt.bindText(_argIndex, startTime)
        _argIndex = 2
        _stmt.bindText(_argIndex, eventType)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDeviceSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfDeviceCode: Int = getColumnIndexOrThrow(_stmt, "generation")
        val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "modelName")
        val _columnIndexOfDeviceVer: Int = getColumnIndexOrThrow(_stmt, "deviceVersion")
        val _columnIndexOfParamStr1: Int = getColumnIndexOrThrow(_stmt, "paramStr1")
        val _columnIndexOfParamStr2: Int = getColumnIndexOrThrow(_stmt, "paramStr2")
        val _columnIndexOfParamInt1: Int = getColumnIndexOrThrow(_stmt, "paramInt1")
        val _columnIndexOfParamInt2: Int = getColumnIndexOrThrow(_stmt, "paramInt2")
        // At most one row is read; further matches stay unread and are discarded when the
        // statement closes.
        val _result: EventLog?
        if (_stmt.step()) {
          val _tmpEventId: Long
          _tmpEventId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpEventType: String
          _tmpEventType = _stmt.getText(_columnIndexOfEventType)
          val _tmpStartTime: String
          _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
          val _tmpEndTime: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmpLongitude: String?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
          }
          val _tmpLatitude: String?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
          }
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpDeviceSn: String?
          if (_stmt.isNull(_columnIndexOfDeviceSn)) {
            _tmpDeviceSn = null
          } else {
            _tmpDeviceSn = _stmt.getText(_columnIndexOfDeviceSn)
          }
          val _tmpDeviceCode: String?
          if (_stmt.isNull(_columnIndexOfDeviceCode)) {
            _tmpDeviceCode = null
          } else {
            _tmpDeviceCode = _stmt.getText(_columnIndexOfDeviceCode)
          }
          val _tmpDeviceModel: String?
          if (_stmt.isNull(_columnIndexOfDeviceModel)) {
            _tmpDeviceModel = null
          } else {
            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
          }
          val _tmpDeviceVer: String?
          if (_stmt.isNull(_columnIndexOfDeviceVer)) {
            _tmpDeviceVer = null
          } else {
            _tmpDeviceVer = _stmt.getText(_columnIndexOfDeviceVer)
          }
          val _tmpParamStr1: String?
          if (_stmt.isNull(_columnIndexOfParamStr1)) {
            _tmpParamStr1 = null
          } else {
            _tmpParamStr1 = _stmt.getText(_columnIndexOfParamStr1)
          }
          val _tmpParamStr2: String?
          if (_stmt.isNull(_columnIndexOfParamStr2)) {
            _tmpParamStr2 = null
          } else {
            _tmpParamStr2 = _stmt.getText(_columnIndexOfParamStr2)
          }
          val _tmpParamInt1: Int?
          if (_stmt.isNull(_columnIndexOfParamInt1)) {
            _tmpParamInt1 = null
          } else {
            _tmpParamInt1 = _stmt.getLong(_columnIndexOfParamInt1).toInt()
          }
          val _tmpParamInt2: Int?
          if (_stmt.isNull(_columnIndexOfParamInt2)) {
            _tmpParamInt2 = null
          } else {
            _tmpParamInt2 = _stmt.getLong(_columnIndexOfParamInt2).toInt()
          }
          // Built only when step() found a row; otherwise the else branch sets null.
          _result =
              EventLog(_tmpEventId,_tmpUserId,_tmpEventType,_tmpStartTime,_tmpEndTime,_tmpLongitude,_tmpLatitude,_tmpDeviceName,_tmpDeviceSn,_tmpDeviceCode,_tmpDeviceModel,_tmpDeviceVer,_tmpParamStr1,_tmpParamStr2,_tmpParamInt1,_tmpParamInt2)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The Kotlin parameter order (eventType, deviceSn) matches the ? order in the SQL, so eventType
   * binds to 1 and deviceSn to 2. Returns the first matching row or null.
   */
  public override suspend fun selectBySnAndType(eventType: String, deviceSn: String): EventLog? {
    val _sql: String = "SELECT * FROM EventLog WHERE eventType = ? AND sn = ? "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, eventType)
        _argIndex = 2
        _stmt.bindText(_argIndex, deviceSn)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDeviceSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfDeviceCode: Int = getColumnIndexOrThrow(_stmt, "generation")
        val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "modelName")
        val _columnIndexOfDeviceVer: Int = getColumnIndexOrThrow(_stmt, "deviceVersion")
        val _columnIndexOfParamStr1: Int = getColumnIndexOrThrow(_stmt, "paramStr1")
        val _columnIndexOfParamStr2: Int = getColumnIndexOrThrow(_stmt, "paramStr2")
        val _columnIndexOfParamInt1: Int = getColumnIndexOrThrow(_stmt, "paramInt1")
        val _columnIndexOfParamInt2: Int = getColumnIndexOrThrow(_stmt, "paramInt2")
        // Same single-row pattern as the other lookups: one step(), and null when it returns
        // false.
        val _result: EventLog?
        if (_stmt.step()) {
          val _tmpEventId: Long
          _tmpEventId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpEventType: String
          _tmpEventType = _stmt.getText(_columnIndexOfEventType)
          val _tmpStartTime: String
          _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
          val _tmpEndTime: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmpLongitude: String?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
          }
          val _tmpLatitude: String?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
          }
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpDeviceSn: String?
          if (_stmt.isNull(_columnIndexOfDeviceSn)) {
            _tmpDeviceSn = null
          } else {
            _tmpDeviceSn = _stmt.getText(_columnIndexOfDeviceSn)
          }
          val _tmpDeviceCode: String?
          if (_stmt.isNull(_columnIndexOfDeviceCode)) {
            _tmpDeviceCode = null
          } else {
            _tmpDeviceCode = _stmt.getText(_columnIndexOfDeviceCode)
          }
          val _tmpDeviceModel: String?
          if (_stmt.isNull(_columnIndexOfDeviceModel)) {
            _tmpDeviceModel = null
          } else {
            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
          }
          val _tmpDeviceVer: String?
          if (_stmt.isNull(_columnIndexOfDeviceVer)) {
            _tmpDeviceVer = null
          } else {
            _tmpDeviceVer = _stmt.getText(_columnIndexOfDeviceVer)
          }
          val _tmpParamStr1: String?
          if (_stmt.isNull(_columnIndexOfParamStr1)) {
            _tmpParamStr1 = null
          } else {
            _tmpParamStr1 = _stmt.getText(_columnIndexOfParamStr1)
          }
          val _tmpParamStr2: String?
          if (_stmt.isNull(_columnIndexOfParamStr2)) {
            _tmpParamStr2 = null
          } else {
            _tmpParamStr2 = _stmt.getText(_columnIndexOfParamStr2)
          }
          val _tmpParamInt1: Int?
          if (_stmt.isNull(_columnIndexOfParamInt1)) {
            _tmpParamInt1 = null
          } else {
            _tmpParamInt1 = _stmt.getLong(_columnIndexOfParamInt1).toInt()
          }
          val _tmpParamInt2: Int?
          if (_stmt.isNull(_columnIndexOfParamInt2)) {
            _tmpParamInt2 = null
          } else {
            _tmpParamInt2 = _stmt.getLong(_columnIndexOfParamInt2).toInt()
          }
          _result =
              EventLog(_tmpEventId,_tmpUserId,_tmpEventType,_tmpStartTime,_tmpEndTime,_tmpLongitude,_tmpLatitude,_tmpDeviceName,_tmpDeviceSn,_tmpDeviceCode,_tmpDeviceModel,_tmpDeviceVer,_tmpParamStr1,_tmpParamStr2,_tmpParamInt1,_tmpParamInt2)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with that eventType, in whatever order SQLite yields since there is no ORDER
   * BY; an empty list, never null, when nothing matches.
   */
  public override suspend fun selectByEventType(eventType: String): List<EventLog> {
    val _sql: String = "SELECT * FROM EventLog WHERE eventType = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, eventType)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDeviceSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfDeviceCode: Int = getColumnIndexOrThrow(_stmt, "generation")
        val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "modelName")
        val _columnIndexOfDeviceVer: Int = getColumnIndexOrThrow(_stmt, "deviceVersion")
        val _columnIndexOfParamStr1: Int = getColumnIndexOrThrow(_stmt, "paramStr1")
        val _columnIndexOfParamStr2: Int = getColumnIndexOrThrow(_stmt, "paramStr2")
        val _columnIndexOfParamInt1: Int = getColumnIndexOrThrow(_stmt, "paramInt1")
        val _columnIndexOfParamInt2: Int = getColumnIndexOrThrow(_stmt, "paramInt2")
        // Grows by one entry per step(); stays empty when the first step() returns false.
        val _result: MutableList<EventLog> = mutableListOf()
        // Each step() moves to the next row, and the loop ends once the rows run out.
        while (_stmt.step()) {
          // Declared inside the loop, so each row becomes a separate EventLog object.
          val _item: EventLog
          val _tmpEventId: Long
          _tmpEventId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpEventType: String
          _tmpEventType = _stmt.getText(_columnIndexOfEventType)
          val _tmpStartTime: String
          _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
          val _tmpEndTime: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmpLongitude: String?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
          }
          val _tmpLatitude: String?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
          }
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpDeviceSn: String?
          if (_stmt.isNull(_columnIndexOfDeviceSn)) {
            _tmpDeviceSn = null
          } else {
            _tmpDeviceSn = _stmt.getText(_columnIndexOfDeviceSn)
          }
          val _tmpDeviceCode: String?
          if (_stmt.isNull(_columnIndexOfDeviceCode)) {
            _tmpDeviceCode = null
          } else {
            _tmpDeviceCode = _stmt.getText(_columnIndexOfDeviceCode)
          }
          val _tmpDeviceModel: String?
          if (_stmt.isNull(_columnIndexOfDeviceModel)) {
            _tmpDeviceModel = null
          } else {
            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
          }
          val _tmpDeviceVer: String?
          if (_stmt.isNull(_columnIndexOfDeviceVer)) {
            _tmpDeviceVer = null
          } else {
            _tmpDeviceVer = _stmt.getText(_columnIndexOfDeviceVer)
          }
          val _tmpParamStr1: String?
          if (_stmt.isNull(_columnIndexOfParamStr1)) {
            _tmpParamStr1 = null
          } else {
            _tmpParamStr1 = _stmt.getText(_columnIndexOfParamStr1)
          }
          val _tmpParamStr2: String?
          if (_stmt.isNull(_columnIndexOfParamStr2)) {
            _tmpParamStr2 = null
          } else {
            _tmpParamStr2 = _stmt.getText(_columnIndexOfParamStr2)
          }
          val _tmpParamInt1: Int?
          if (_stmt.isNull(_columnIndexOfParamInt1)) {
            _tmpParamInt1 = null
          } else {
            _tmpParamInt1 = _stmt.getLong(_columnIndexOfParamInt1).toInt()
          }
          val _tmpParamInt2: Int?
          if (_stmt.isNull(_columnIndexOfParamInt2)) {
            _tmpParamInt2 = null
          } else {
            _tmpParamInt2 = _stmt.getLong(_columnIndexOfParamInt2).toInt()
          }
          _item =
              EventLog(_tmpEventId,_tmpUserId,_tmpEventType,_tmpStartTime,_tmpEndTime,_tmpLongitude,_tmpLatitude,_tmpDeviceName,_tmpDeviceSn,_tmpDeviceCode,_tmpDeviceModel,_tmpDeviceVer,_tmpParamStr1,_tmpParamStr2,_tmpParamInt1,_tmpParamInt2)
          _result.add(_item)
        }
        // The filled list is returned after the loop, before finally closes the statement.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds one row of the event type written into the SQL text whose paramStr2 equals cid; returns
   * the first match or null.
   */
  public override suspend fun selectGroupClickByKey(cid: String): EventLog? {
    val _sql: String =
        "SELECT * FROM EventLog WHERE eventType = \"vega_group_click\" AND paramStr2 = ? "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // cid is the only bound parameter; the event type is part of the SQL string, so changing
        // it means editing the query, not the call.
        _stmt.bindText(_argIndex, cid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfEventType: Int = getColumnIndexOrThrow(_stmt, "eventType")
        val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
        val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfDeviceName: Int = getColumnIndexOrThrow(_stmt, "deviceName")
        val _columnIndexOfDeviceSn: Int = getColumnIndexOrThrow(_stmt, "sn")
        val _columnIndexOfDeviceCode: Int = getColumnIndexOrThrow(_stmt, "generation")
        val _columnIndexOfDeviceModel: Int = getColumnIndexOrThrow(_stmt, "modelName")
        val _columnIndexOfDeviceVer: Int = getColumnIndexOrThrow(_stmt, "deviceVersion")
        val _columnIndexOfParamStr1: Int = getColumnIndexOrThrow(_stmt, "paramStr1")
        val _columnIndexOfParamStr2: Int = getColumnIndexOrThrow(_stmt, "paramStr2")
        val _columnIndexOfParamInt1: Int = getColumnIndexOrThrow(_stmt, "paramInt1")
        val _columnIndexOfParamInt2: Int = getColumnIndexOrThrow(_stmt, "paramInt2")
        // Only the first matching row is turned into an EventLog, as in the other single-row
        // lookups.
        val _result: EventLog?
        if (_stmt.step()) {
          val _tmpEventId: Long
          _tmpEventId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpEventType: String
          _tmpEventType = _stmt.getText(_columnIndexOfEventType)
          val _tmpStartTime: String
          _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
          val _tmpEndTime: String?
          if (_stmt.isNull(_columnIndexOfEndTime)) {
            _tmpEndTime = null
          } else {
            _tmpEndTime = _stmt.getText(_columnIndexOfEndTime)
          }
          val _tmpLongitude: String?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
          }
          val _tmpLatitude: String?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
          }
          val _tmpDeviceName: String?
          if (_stmt.isNull(_columnIndexOfDeviceName)) {
            _tmpDeviceName = null
          } else {
            _tmpDeviceName = _stmt.getText(_columnIndexOfDeviceName)
          }
          val _tmpDeviceSn: String?
          if (_stmt.isNull(_columnIndexOfDeviceSn)) {
            _tmpDeviceSn = null
          } else {
            _tmpDeviceSn = _stmt.getText(_columnIndexOfDeviceSn)
          }
          val _tmpDeviceCode: String?
          if (_stmt.isNull(_columnIndexOfDeviceCode)) {
            _tmpDeviceCode = null
          } else {
            _tmpDeviceCode = _stmt.getText(_columnIndexOfDeviceCode)
          }
          val _tmpDeviceModel: String?
          if (_stmt.isNull(_columnIndexOfDeviceModel)) {
            _tmpDeviceModel = null
          } else {
            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel)
          }
          val _tmpDeviceVer: String?
          if (_stmt.isNull(_columnIndexOfDeviceVer)) {
            _tmpDeviceVer = null
          } else {
            _tmpDeviceVer = _stmt.getText(_columnIndexOfDeviceVer)
          }
          val _tmpParamStr1: String?
          if (_stmt.isNull(_columnIndexOfParamStr1)) {
            _tmpParamStr1 = null
          } else {
            _tmpParamStr1 = _stmt.getText(_columnIndexOfParamStr1)
          }
          val _tmpParamStr2: String?
          if (_stmt.isNull(_columnIndexOfParamStr2)) {
            _tmpParamStr2 = null
          } else {
            _tmpParamStr2 = _stmt.getText(_columnIndexOfParamStr2)
          }
          val _tmpParamInt1: Int?
          if (_stmt.isNull(_columnIndexOfParamInt1)) {
            _tmpParamInt1 = null
          } else {
            _tmpParamInt1 = _stmt.getLong(_columnIndexOfParamInt1).toInt()
          }
          val _tmpParamInt2: Int?
          if (_stmt.isNull(_columnIndexOfParamInt2)) {
            _tmpParamInt2 = null
          } else {
            _tmpParamInt2 = _stmt.getLong(_columnIndexOfParamInt2).toInt()
          }
          _result =
              EventLog(_tmpEventId,_tmpUserId,_tmpEventType,_tmpStartTime,_tmpEndTime,_tmpLongitude,_tmpLatitude,_tmpDeviceName,_tmpDeviceSn,_tmpDeviceCode,_tmpDeviceModel,_tmpDeviceVer,_tmpParamStr1,_tmpParamStr2,_tmpParamInt1,_tmpParamInt2)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row with the given eventType in one statement, inside a transaction; it returns
   * Unit, so the number of deleted rows is not reported.
   */
  public override suspend fun deleteByEventType(eventType: String) {
    val _sql: String = "DELETE FROM EventLog WHERE eventType = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, eventType)
        // A DELETE yields no rows, so a single step() runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes by the raw id; 0 matches only a row whose id is 0, and an id with no row deletes
   * nothing without error.
   */
  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM EventLog WHERE id=? "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a Long into the single ? of the DELETE.
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps to Long, Int or String, none of which needs a type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
