/*
 * Stores the message tables in Room and reads them back. Inserts use INSERT OR REPLACE, and paging
 * sources wrap a whole-table SELECT with LimitOffsetPagingSource. Single-row queries and deletes
 * go through query objects that call the companion helpers. Those helpers prepare, bind, step and
 * close a statement on the connection Room lends. Reads run read-only outside a transaction
 * (performSuspending/performBlocking with true, false). Writes run on a writable connection inside
 * a transaction (false, true), so a failed list insert leaves no partial rows.
 */
package app.message

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Room access to the message tables (GeneralMessageEntity, PersonalMessageEntity,
 * MessageUnreadEntity), written in the form of Room's generated DAOs. The single-row queries run
 * through the query objects beside this class (GeneralMessageByIdQuery ...), which call the
 * helpers of the companion.
 */
@Suppress("UNCHECKED_CAST")
public class MessageDaoImpl(private val __db: RoomDatabase) : MessageDao {

  private val __insertAdapterOfGeneralMessageEntity = object : EntityInsertAdapter<GeneralMessageEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `GeneralMessageEntity` (`messageId`,`title`,`content`,`date`,`unread`,`page`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

    // Bind indices follow the column list in createQuery. unread is stored as 1 or 0, and
    // readGeneralMessage turns it back into a Boolean with != 0.
    override fun bind(statement: SQLiteStatement, entity: GeneralMessageEntity) {
      statement.bindLong(1, entity.messageId)
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.content)
      statement.bindText(4, entity.date)
      statement.bindLong(5, if (entity.unread) 1L else 0L)
      statement.bindLong(6, entity.page.toLong())
      statement.bindLong(7, entity.id)
    }
  }

  /**
   * The id column is filled from rowId, so a rowId of 0 inserts a new row and any other value
   * replaces that row.
   */
  private val __insertAdapterOfPersonalMessageEntity = object : EntityInsertAdapter<PersonalMessageEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `PersonalMessageEntity` (`messageId`,`type`,`date`,`violationDate`,`violationReason`,`restoreDate`,`page`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))"

    override fun bind(statement: SQLiteStatement, entity: PersonalMessageEntity) {
      statement.bindLong(1, entity.messageId)
      statement.bindText(2, entity.type)
      statement.bindText(3, entity.date)
      // These three columns may be null; bindNullableText binds SQL NULL for a null string.
      bindNullableText(statement, 4, entity.violationDate)
      bindNullableText(statement, 5, entity.violationReason)
      bindNullableText(statement, 6, entity.restoreDate)
      statement.bindLong(7, entity.page.toLong())
      statement.bindLong(8, entity.rowId)
    }
  }

  /**
   * The id is bound as is, with no nullif. getUnread looks rows up by a user id, so saving the
   * same id again replaces that row's counts.
   */
  private val __insertAdapterOfMessageUnreadEntity = object : EntityInsertAdapter<MessageUnreadEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `MessageUnreadEntity` (`id`,`generalCount`,`personalCount`) VALUES (?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: MessageUnreadEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.generalCount.toLong())
      statement.bindLong(3, entity.personalCount.toLong())
    }
  }

  /**
   * LimitOffsetPagingSource adds LIMIT and OFFSET to this query per page. Naming the table makes
   * it invalidate the source when that table changes.
   */
  public override fun getPersonalMessages(): PagingSource<Int, PersonalMessageEntity> =
      object : LimitOffsetPagingSource<PersonalMessageEntity>(RoomRawQuery("SELECT * FROM PersonalMessageEntity"), __db, "PersonalMessageEntity") {
        override suspend fun convertRows(statement: RoomRawQuery, page: Int): List<PersonalMessageEntity> =
            performSuspending(__db, true, false) { _connection ->
              val _stmt: SQLiteStatement = _connection.prepare(statement.sql)
              // Applies the page's LIMIT/OFFSET arguments to the new statement before any step.
              statement.getBindingFunction().invoke(_stmt)
              // The statement is closed in finally, even when reading a row throws.
              try {
                val _result = mutableListOf<PersonalMessageEntity>()
                while (_stmt.step()) {
                  _result.add(readPersonalMessage(_stmt))
                }
                _result
              } finally {
                _stmt.close()
              }
            }
      }

  public override fun getGeneralMessages(): PagingSource<Int, GeneralMessageEntity> =
      object : LimitOffsetPagingSource<GeneralMessageEntity>(RoomRawQuery("SELECT * FROM GeneralMessageEntity"), __db, "GeneralMessageEntity") {
        override suspend fun convertRows(statement: RoomRawQuery, page: Int): List<GeneralMessageEntity> =
            performSuspending(__db, true, false) { _connection ->
              val _stmt: SQLiteStatement = _connection.prepare(statement.sql)
              statement.getBindingFunction().invoke(_stmt)
              try {
                val _result = mutableListOf<GeneralMessageEntity>()
                while (_stmt.step()) {
                  _result.add(readGeneralMessage(_stmt))
                }
                _result
              } finally {
                _stmt.close()
              }
            }
      }

  /**
   * The result is cast to a non-null type, so a query object that yields null makes this call
   * throw. Callers must pass an id that exists.
   */
  public override fun getGeneralMessage(id: Long): GeneralMessageEntity {
    val query = GeneralMessageByIdQuery("SELECT * FROM GeneralMessageEntity WHERE id = ?", id)
    return performBlocking(__db, true, false) { query.invoke(it) as GeneralMessageEntity }
  }

  /**
   * Blocks the calling thread. A user with no saved row gives null.
   */
  public override fun getUnread(userId: Int): MessageUnreadEntity? {
    val query = MessageUnreadByIdQuery("SELECT * FROM MessageUnreadEntity WHERE id = ?", userId)
    return performBlocking(__db, true, false) { query.invoke(it) as MessageUnreadEntity? }
  }

  public override suspend fun getLatestPersonalMessage(): PersonalMessageEntity? {
    // Ids only grow for new rows, so the highest id is the last message inserted with id 0. An
    // empty table gives null.
    val query = PersonalMessageListQuery("SELECT * FROM PersonalMessageEntity ORDER BY id DESC LIMIT 1")
    return performSuspending(__db, true, false) { query.invoke(it) as PersonalMessageEntity? }
  }

  public override suspend fun getLatestGeneralMessage(): GeneralMessageEntity? {
    val query = GeneralMessageListQuery("SELECT * FROM GeneralMessageEntity ORDER BY id DESC LIMIT 1")
    return performSuspending(__db, true, false) { query.invoke(it) as GeneralMessageEntity? }
  }

  /**
   * A single row is written inside its own transaction. A row with the same nonzero id is
   * replaced.
   */
  public override suspend fun saveGeneralMessage(generalMessageEntity: GeneralMessageEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfGeneralMessageEntity.insert(_connection, generalMessageEntity)
      }

  /**
   * The whole list is inserted in one transaction, so an exception part way rolls back every row
   * of the call.
   */
  public override suspend fun savePersonalMessages(list: List<PersonalMessageEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfPersonalMessageEntity.insert(_connection, list)
      }

  public override suspend fun saveGeneralMessages(list: List<GeneralMessageEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfGeneralMessageEntity.insert(_connection, list)
      }

  /**
   * Empties the table. Later inserts with id 0 get new ids from the id generator, not from the
   * rows that were deleted.
   */
  public override suspend fun clearPersonalMessages() {
    val query = PersonalMessageDeleteQuery("DELETE FROM PersonalMessageEntity")
    performSuspending(__db, false, true) { query.invoke(it) }
  }

  public override suspend fun clearGeneralMessages() {
    val query = GeneralMessageDeleteQuery("DELETE FROM GeneralMessageEntity")
    performSuspending(__db, false, true) { query.invoke(it) }
  }

  /**
   * Runs on the calling thread like getGeneralMessage and getUnread. Room rejects this on the main
   * thread unless the database allows main-thread queries.
   */
  public override fun saveUnread(messageUnreadEntity: MessageUnreadEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfMessageUnreadEntity.insert(_connection, messageUnreadEntity)
    }
  }

  public companion object {
    private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
      if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }

    /**
     * Columns are found by name, so the column order of SELECT * does not matter, and a missing
     * column throws.
     */
    private fun readPersonalMessage(_stmt: SQLiteStatement): PersonalMessageEntity {
      val message = PersonalMessageEntity(
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "messageId")),
          _stmt.getText(getColumnIndexOrThrow(_stmt, "type")),
          _stmt.getText(getColumnIndexOrThrow(_stmt, "date")),
          getColumnIndexOrThrow(_stmt, "violationDate").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
          getColumnIndexOrThrow(_stmt, "violationReason").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
          getColumnIndexOrThrow(_stmt, "restoreDate").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "page")).toInt()
      )
      // The row id is not a constructor parameter, so it is set afterwards. A later save then
      // replaces this row instead of adding one.
      message.rowId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "id"))
      return message
    }

    private fun readGeneralMessage(_stmt: SQLiteStatement): GeneralMessageEntity {
      val message = GeneralMessageEntity(
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "messageId")),
          _stmt.getText(getColumnIndexOrThrow(_stmt, "title")),
          _stmt.getText(getColumnIndexOrThrow(_stmt, "content")),
          _stmt.getText(getColumnIndexOrThrow(_stmt, "date")),
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "unread")) != 0L,
          _stmt.getLong(getColumnIndexOrThrow(_stmt, "page")).toInt()
      )
      // Copies the key back so the entity updates this row when saved again.
      message.id = _stmt.getLong(getColumnIndexOrThrow(_stmt, "id"))
      return message
    }

    /**
     * Reads at most the first row; further rows are ignored. An empty result gives null, and the
     * statement is closed on every path.
     */
    private fun <T> queryOne(sql: String, _connection: SQLiteConnection, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): T? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        bind(_stmt)
        return if (_stmt.step()) read(_stmt) else null
      } finally {
        _stmt.close()
      }
    }

    /**
     * One step is enough for a statement like DELETE that returns no rows.
     */
    private fun execute(sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * The id is bound at index 1, the only placeholder in the WHERE clause.
     */
    @JvmStatic
    public fun queryGeneralMessage(sql: String, id: Long, _connection: SQLiteConnection): GeneralMessageEntity? =
        queryOne(sql, _connection, { it.bindLong(1, id) }, ::readGeneralMessage)

    @JvmStatic
    public fun queryLatestGeneralMessage(sql: String, _connection: SQLiteConnection): GeneralMessageEntity? =
        queryOne(sql, _connection, {}, ::readGeneralMessage)

    @JvmStatic
    public fun queryLatestPersonalMessage(sql: String, _connection: SQLiteConnection): PersonalMessageEntity? =
        queryOne(sql, _connection, {}, ::readPersonalMessage)

    /**
     * The user id is widened to Long for binding, and the stored counts are narrowed back to Int.
     */
    @JvmStatic
    public fun queryUnread(sql: String, id: Int, _connection: SQLiteConnection): MessageUnreadEntity? =
        queryOne(sql, _connection, { it.bindLong(1, id.toLong()) }) { _stmt ->
          MessageUnreadEntity(
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "generalCount")).toInt(),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "personalCount")).toInt()
          )
        }

    /**
     * Returns Unit as Any because the DELETE has no rows to read.
     */
    @JvmStatic
    public fun deleteGeneralMessages(sql: String, _connection: SQLiteConnection): Any {
      execute(sql, _connection)
      return Unit
    }

    @JvmStatic
    public fun deletePersonalMessages(sql: String, _connection: SQLiteConnection): Any {
      execute(sql, _connection)
      return Unit
    }
  }
}
