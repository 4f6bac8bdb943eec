/*
 * Stores, changes and reads TeamMessage rows in a Room database through SQLite statements. The
 * constructor builds four adapters, each pairing one SQL statement with a bind function that
 * writes entity fields into its placeholders. The insert, delete and update methods pass an entity
 * or collection to one of these adapters inside performSuspending, which supplies the connection.
 * Hand-written statements cover status changes, clearing the table and fetching the newest row.
 * pagingSource returns a LimitOffsetPagingSource subclass whose queryItems maps rows with the same
 * column indices that getLatest uses.
 */
package data.team.dao

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dorratec.vega.data.team.bean.TeamMessage
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "ArrayInDataClass", "CAST_NEVER_SUCCEEDS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "RemoveRedundantQualifierName", "USELESS_CAST", "UNNECESSARY_NOT_NULL_ASSERTION", "NAME_SHADOWING"])
public class TeamMessageDaoImpl(
  __db: RoomDatabase,
) : TeamMessageDao {
  private val __db: RoomDatabase

  /**
   * Used by insert and insertAll; when a new row collides with an existing key or unique value,
   * SQLite removes the old row before writing the new one.
   */
  private val __insertAdapterOfTeamMessage: EntityInsertAdapter<TeamMessage>

  /**
   * Same columns and binding as the replacing adapter, but a colliding row is kept and the new
   * entity is silently skipped.
   */
  private val __insertIgnoreAdapterOfTeamMessage: EntityInsertAdapter<TeamMessage>

  private val __deleteAdapterOfTeamMessage: EntityDeleteOrUpdateAdapter<TeamMessage>

  private val __updateAdapterOfTeamMessage: EntityDeleteOrUpdateAdapter<TeamMessage>
  init {
    this.__db = __db
    this.__insertAdapterOfTeamMessage = object : EntityInsertAdapter<TeamMessage>() {
      // nullif(?, 0) binds NULL instead of 0 for the id, so an entity with id 0 lets SQLite pick
      // the key when id is an integer primary key; any other id is stored as given.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TeamMessage` (`id`,`type`,`title`,`content`,`createAt`,`status`,`team_id`,`x`,`y`,`read`,`page`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Placeholder numbers follow the column list in createQuery, so adding or reordering a
      // column means changing both together.
      protected override fun bind(statement: SQLiteStatement, entity: TeamMessage) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.type.toLong())
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.content)
        statement.bindText(5, entity.createAt)
        statement.bindLong(6, entity.status.toLong())
        statement.bindLong(7, entity.team_id)
        statement.bindText(8, entity.x)
        statement.bindText(9, entity.y)
        // SQLite has no boolean type, so read is stored as 1 or 0 and turned back into a Boolean
        // by testing for non-zero when rows are read.
        val _tmp: Int = if (entity.read) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindLong(11, entity.page.toLong())
      }
    }
    this.__insertIgnoreAdapterOfTeamMessage = object : EntityInsertAdapter<TeamMessage>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `TeamMessage` (`id`,`type`,`title`,`content`,`createAt`,`status`,`team_id`,`x`,`y`,`read`,`page`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TeamMessage) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.type.toLong())
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.content)
        statement.bindText(5, entity.createAt)
        statement.bindLong(6, entity.status.toLong())
        statement.bindLong(7, entity.team_id)
        statement.bindText(8, entity.x)
        statement.bindText(9, entity.y)
        val _tmp: Int = if (entity.read) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindLong(11, entity.page.toLong())
      }
    }
    this.__deleteAdapterOfTeamMessage = object : EntityDeleteOrUpdateAdapter<TeamMessage>() {
      // Only the id is bound, so rows are matched by id alone and every other field of the passed
      // entity is ignored.
      protected override fun createQuery(): String = "DELETE FROM `TeamMessage` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TeamMessage) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfTeamMessage = object : EntityDeleteOrUpdateAdapter<TeamMessage>() {
      // OR REPLACE means that if the new values clash with a unique constraint on another row,
      // that other row is deleted so this update can go through.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `TeamMessage` SET `id` = ?,`type` = ?,`title` = ?,`content` = ?,`createAt` = ?,`status` = ?,`team_id` = ?,`x` = ?,`y` = ?,`read` = ?,`page` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TeamMessage) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.type.toLong())
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.content)
        statement.bindText(5, entity.createAt)
        statement.bindLong(6, entity.status.toLong())
        statement.bindLong(7, entity.team_id)
        statement.bindText(8, entity.x)
        statement.bindText(9, entity.y)
        val _tmp: Int = if (entity.read) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        statement.bindLong(11, entity.page.toLong())
        // The id is bound a second time for the WHERE clause, so the row is found by the entity's
        // current id and id itself is rewritten to the same value.
        statement.bindLong(12, entity.id)
      }
    }
  }

  /**
   * The flags ask for a write connection inside a transaction, so a failing insert leaves the
   * table unchanged.
   */
  public override suspend fun insert(entity: TeamMessage): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTeamMessage.insert(_connection, entity)
  }

  public override suspend fun insertIgnore(entity: TeamMessage): Unit = performSuspending(__db, false, true) { _connection ->
    __insertIgnoreAdapterOfTeamMessage.insert(_connection, entity)
  }

  /**
   * Every entity goes through the same prepared statement within one transaction; an empty
   * collection writes nothing.
   */
  public override suspend fun insertAll(entities: Collection<TeamMessage>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTeamMessage.insert(_connection, entities)
  }

  public override suspend fun insertAllIgnore(entities: Collection<TeamMessage>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertIgnoreAdapterOfTeamMessage.insert(_connection, entities)
  }

  /**
   * Returns how many rows were removed, which is 0 when no row has this id.
   */
  public override suspend fun delete(message: TeamMessage): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTeamMessage.handle(_connection, message)
  }

  /**
   * Returns the total of rows removed across all entities, for example 2 when three are passed and
   * one is already gone.
   */
  public override suspend fun deleteAll(entities: List<TeamMessage>): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTeamMessage.handleMultiple(_connection, entities)
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's id.
   */
  public override suspend fun update(message: TeamMessage): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTeamMessage.handle(_connection, message)
  }

  public override suspend fun updateAll(messages: Collection<TeamMessage>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTeamMessage.handleMultiple(_connection, messages)
  }

  /**
   * Changes only the status column, so the other fields stay as stored; an unknown id changes
   * nothing and reports nothing.
   */
  public override suspend fun updateStatus(
    id: Long,
    status: Int,
  ) {
    val _sql: String = "UPDATE TeamMessage SET status = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Status takes placeholder 1 and id placeholder 2, matching the SET-before-WHERE order of
        // the SQL.
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in the table; the overload that takes a list deletes only the rows with
   * matching ids.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM TeamMessage"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Ordering by id descending with LIMIT 1 returns the row with the highest id.
   */
  public override suspend fun getLatest(): TeamMessage? {
    val _sql: String = "SELECT `TeamMessage`.`id` AS `id`, `TeamMessage`.`type` AS `type`, `TeamMessage`.`title` AS `title`, `TeamMessage`.`content` AS `content`, `TeamMessage`.`createAt` AS `createAt`, `TeamMessage`.`status` AS `status`, `TeamMessage`.`team_id` AS `team_id`, `TeamMessage`.`x` AS `x`, `TeamMessage`.`y` AS `y`, `TeamMessage`.`read` AS `read`, `TeamMessage`.`page` AS `page` FROM TeamMessage ORDER BY id DESC LIMIT 1"
    // Opened read-only and outside a transaction, unlike the write methods.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // These indices follow the order of the SELECT list, which starts at 0 with id and ends at
        // 10 with page.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfType: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfContent: Int = 3
        val _columnIndexOfCreateAt: Int = 4
        val _columnIndexOfStatus: Int = 5
        val _columnIndexOfTeamId: Int = 6
        val _columnIndexOfX: Int = 7
        val _columnIndexOfY: Int = 8
        val _columnIndexOfRead: Int = 9
        val _columnIndexOfPage: Int = 10
        // Only one row is read because the query limits the result to a single row.
        val _result: TeamMessage?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpCreateAt: String
          _tmpCreateAt = _stmt.getText(_columnIndexOfCreateAt)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpTeam_id: Long
          _tmpTeam_id = _stmt.getLong(_columnIndexOfTeamId)
          val _tmpX: String
          _tmpX = _stmt.getText(_columnIndexOfX)
          val _tmpY: String
          _tmpY = _stmt.getText(_columnIndexOfY)
          val _tmpRead: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          // A stored 1 becomes true and a stored 0 becomes false.
          _tmpRead = _tmp != 0
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
          _result = TeamMessage(_tmpId,_tmpType,_tmpTitle,_tmpContent,_tmpCreateAt,_tmpStatus,_tmpTeam_id,_tmpX,_tmpY,_tmpRead,_tmpPage)
        } else {
          // step returns false when the table is empty, so the caller gets null instead of an
          // error.
          _result = null
        }
        return@performSuspending _result
      } finally {
        // The finally block closes the statement even if reading a column throws.
        _stmt.close()
      }
    }
  }

  /**
   * Lists messages newest first by id; the paging source attaches the LIMIT and OFFSET for each
   * page to this query.
   */
  public override fun pagingSource(): PagingSource<Int, TeamMessage> {
    val _sql: String = "SELECT `TeamMessage`.`id` AS `id`, `TeamMessage`.`type` AS `type`, `TeamMessage`.`title` AS `title`, `TeamMessage`.`content` AS `content`, `TeamMessage`.`createAt` AS `createAt`, `TeamMessage`.`status` AS `status`, `TeamMessage`.`team_id` AS `team_id`, `TeamMessage`.`x` AS `x`, `TeamMessage`.`y` AS `y`, `TeamMessage`.`read` AS `read`, `TeamMessage`.`page` AS `page` FROM TeamMessage ORDER BY id DESC"
    val _statement: RoomRawQuery = RoomRawQuery(_sql)
    // Naming the table lets the paging source become invalid when TeamMessage changes, so fresh
    // pages are loaded after writes.
    val _tables: Array<String> = arrayOf("TeamMessage")
    return MessagesPagingSource(_statement, this, __db, _tables)
  }

  /**
   * Holds the DAO only to reach its database when each page is loaded.
   */
  @Suppress(names = ["NAME_SHADOWING", "DEPRECATION", "UNNECESSARY_NOT_NULL_ASSERTION"])
  private class MessagesPagingSource(
    statement: RoomRawQuery,
    dao: TeamMessageDaoImpl,
    db: RoomDatabase,
    tables: Array<String>,
  ) : LimitOffsetPagingSource<TeamMessage>(statement, db, *tables) {
    private val dao: TeamMessageDaoImpl

    init {
      this.dao = dao
    }

    /**
     * Applies the bindings stored in the page query, such as its limit and offset, then turns
     * every returned row into a TeamMessage.
     */
    private fun queryItems(statement: RoomRawQuery, connection: SQLiteConnection): List<TeamMessage> {
      val _stmt: SQLiteStatement = connection.prepare(statement.sql)
      statement.getBindingFunction().invoke(_stmt)
      try {
        val _columnIndexOfId: Int = 0
        val _columnIndexOfType: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfContent: Int = 3
        val _columnIndexOfCreateAt: Int = 4
        val _columnIndexOfStatus: Int = 5
        val _columnIndexOfTeamId: Int = 6
        val _columnIndexOfX: Int = 7
        val _columnIndexOfY: Int = 8
        val _columnIndexOfRead: Int = 9
        val _columnIndexOfPage: Int = 10
        val _result: MutableList<TeamMessage> = mutableListOf()
        // Each step moves to the next row until it returns false, so an empty page yields an empty
        // list.
        while (_stmt.step()) {
          val _item: TeamMessage
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpType: Int
          _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpContent: String
          _tmpContent = _stmt.getText(_columnIndexOfContent)
          val _tmpCreateAt: String
          _tmpCreateAt = _stmt.getText(_columnIndexOfCreateAt)
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpTeam_id: Long
          _tmpTeam_id = _stmt.getLong(_columnIndexOfTeamId)
          val _tmpX: String
          _tmpX = _stmt.getText(_columnIndexOfX)
          val _tmpY: String
          _tmpY = _stmt.getText(_columnIndexOfY)
          val _tmpRead: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRead).toInt()
          _tmpRead = _tmp != 0
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
          _item = TeamMessage(_tmpId,_tmpType,_tmpTitle,_tmpContent,_tmpCreateAt,_tmpStatus,_tmpTeam_id,_tmpX,_tmpY,_tmpRead,_tmpPage)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs queryItems on a read-only connection outside a transaction, once for each page the
     * source loads.
     */
    protected override suspend fun convertRows(statement: RoomRawQuery, page: Int): List<TeamMessage> {
      val _retVal: List<TeamMessage> = performSuspending(dao.__db, true, false) { _connection ->
        queryItems(statement, _connection)
      }
      return _retVal
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column here maps to a built-in type without a
     * TypeConverter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
