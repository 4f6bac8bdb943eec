/*
 * Stores, changes, deletes and reads TeamMember rows in a Room database, and turns each member's
 * studio list to and from JSON text through one shared StudioListConverter. Each public suspend
 * method wraps its work in performSuspending, which passes a SQLiteConnection to a private helper.
 * Writes run on a writable connection inside a transaction, and the single-member lookup runs
 * read-only without one. Entity-level inserts, updates and deletes go through the four adapters
 * built in init. The query-based helpers prepare their own statements, bind arguments in
 * placeholder order and close each statement in a finally block.
 */
package data.team.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.dorratec.vega.data.team.bean.MemberStudio
import com.dorratec.vega.data.team.bean.TeamMember
import app.data.db.StudioListConverter
import kotlinx.coroutines.flow.Flow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ClassName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION_CAST", "REDUNDANT_NULLABLE", "REMOVAL")
/**
 * Every method draws its connections from this RoomDatabase, which must contain the TeamMember
 * table with the eight columns named in the queries below.
 */
public class TeamMemberDaoImpl(
  internal val database: RoomDatabase,
) : TeamMemberDao {
  /**
   * Writes with INSERT OR REPLACE: a new row that breaks a uniqueness constraint replaces the
   * stored row instead of failing.
   */
  private val insertAdapter: EntityInsertAdapter<TeamMember>

  /**
   * Uses the same columns and bindings as insertAdapter, but a conflicting row is skipped and the
   * stored row is kept.
   */
  private val insertIgnoreAdapter: EntityInsertAdapter<TeamMember>

  /**
   * Removes rows by id only, through MemberDeleteAdapter.
   */
  private val deleteAdapter: EntityDeleteOrUpdateAdapter<TeamMember>

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private val updateAdapter: EntityDeleteOrUpdateAdapter<TeamMember>

  /**
   * This one instance serves all three bind methods and both row readers, turning
   * List<MemberStudio> into JSON text and back.
   */
  private val studioConverter: StudioListConverter = StudioListConverter()

  init {
    this.insertAdapter = object : EntityInsertAdapter<TeamMember>() {
      // nullif(?, 0) turns an id of 0 into NULL, so a member built with id 0 is inserted without
      // that literal id, while any other id is stored as given.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TeamMember` (`id`,`teamId`,`userId`,`nickname`,`avatar`,`own`,`cnt`,`studioList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: TeamMember) {
        // Parameter indexes follow the column list in createQuery, from 1 for id to 8 for
        // studioList.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.teamId)
        statement.bindLong(3, entity.userId)
        statement.bindText(4, entity.nickname)
        statement.bindText(5, entity.avatar)
        statement.bindLong(6, entity.own.toLong())
        statement.bindLong(7, entity.cnt.toLong())
        val _tmpstudioList: String? = studioConverter.memberStudioListToJson(entity.studioList)
        // When the converter returns null, the column is stored as SQL NULL rather than as text,
        // and the readers below pass that NULL on as a null string.
        if (_tmpstudioList == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpstudioList)
        }
      }
    }
    this.insertIgnoreAdapter = object : EntityInsertAdapter<TeamMember>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `TeamMember` (`id`,`teamId`,`userId`,`nickname`,`avatar`,`own`,`cnt`,`studioList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // The binding order is the same as in insertAdapter and updateAdapter, so a column change
      // must be made in all three.
      public override fun bind(statement: SQLiteStatement, entity: TeamMember) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.teamId)
        statement.bindLong(3, entity.userId)
        statement.bindText(4, entity.nickname)
        statement.bindText(5, entity.avatar)
        statement.bindLong(6, entity.own.toLong())
        statement.bindLong(7, entity.cnt.toLong())
        val _tmpstudioList: String? = studioConverter.memberStudioListToJson(entity.studioList)
        if (_tmpstudioList == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpstudioList)
        }
      }
    }
    this.deleteAdapter = MemberDeleteAdapter()
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<TeamMember>() {
      // Under UPDATE OR REPLACE, if the new values collide with a uniqueness constraint on another
      // row, that other row is removed so the update can go through.
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `TeamMember` SET `id` = ?,`teamId` = ?,`userId` = ?,`nickname` = ?,`avatar` = ?,`own` = ?,`cnt` = ?,`studioList` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: TeamMember) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.teamId)
        statement.bindLong(3, entity.userId)
        statement.bindText(4, entity.nickname)
        statement.bindText(5, entity.avatar)
        statement.bindLong(6, entity.own.toLong())
        statement.bindLong(7, entity.cnt.toLong())
        val _tmpstudioList: String? = studioConverter.memberStudioListToJson(entity.studioList)
        if (_tmpstudioList == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpstudioList)
        }
        // The id is bound twice: ?1 sets it and ?9 selects the row. For example, a member with id
        // 7 updates the row with id 7 and leaves its id at 7.
        statement.bindLong(9, entity.id)
      }
    }
  }

  /**
   * performSuspending(database, false, true) asks for a writable connection inside a transaction,
   * so an exception part way through rolls back the members already written in this call.
   */
  public override suspend fun insertAll(l: Collection<TeamMember>): Unit = performSuspending(database, false,
      true) { _connection ->
    insertMembers(_connection, l)
  }

  /**
   * Returns the total number of rows removed, found by the ids of the given members.
   */
  public override suspend fun deleteAll(l: List<TeamMember>): Int = performSuspending(database, false,
      true) { _connection ->
    deleteMembers(_connection, l)
  }

  /**
   * Clears the members of every team, not only one team.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(database, false, true) { _connection ->
    val _sql: String = "DELETE FROM TeamMember"
    execSql(_sql, _connection)
  }

  /**
   * Replaces any conflicting row, unlike insertIgnore.
   */
  public override suspend fun insert(member: TeamMember): Unit = performSuspending(database, false,
      true) { _connection ->
    insertMember(_connection, member)
  }

  public override suspend fun insertIgnore(member: TeamMember): Unit = performSuspending(database, false,
      true) { _connection ->
    insertIgnoreMember(_connection, member)
  }

  public override suspend fun insertAllIgnore(l: Collection<TeamMember>): Unit = performSuspending(database, false,
      true) { _connection ->
    insertIgnoreMembers(_connection, l)
  }

  /**
   * Returns how many rows changed, which is 0 when no stored row has this member's id.
   */
  public override suspend fun update(member: TeamMember): Int = performSuspending(database, false, true) {
      _connection ->
    updateMember(_connection, member)
  }

  public override suspend fun updateAll(l: Collection<TeamMember>): Int = performSuspending(database, false, true) {
      _connection ->
    updateMembers(_connection, l)
  }

  public override suspend fun delete(member: TeamMember): Int = performSuspending(database, false, true) {
      _connection ->
    deleteMember(_connection, member)
  }

  /**
   * Matches on the team and user pair rather than on id, so every row with that pair is removed.
   */
  public override suspend fun deleteMember(teamId: Long, userId: Long): Unit = performSuspending(database, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM TeamMember WHERE teamId = ? AND userId = ?"
    executeDeleteByTeamAndUser(_sql, teamId, userId, _connection)
  }

  /**
   * The SQL is built before performSuspending, and its placeholder count follows ids.size. For
   * example, ids [5, 9] give "userId in (?,?)", with teamId bound to ?1, 5 to ?2 and 9 to ?3.
   */
  public override suspend fun deleteMembers(teamId: Long, ids: LongArray) {
    val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM TeamMember WHERE teamId = ? AND userId in (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(database, false, true) { _connection ->
      executeDeleteUserIds(_sql, teamId, ids, _connection)
    }
  }

  public override suspend fun deleteByTeam(teamId: Long): Unit = performSuspending(database, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM TeamMember WHERE teamId = ?"
    executeDeleteByTeam(_sql, teamId, _connection)
  }

  /**
   * The flags true, false ask for a read-only connection without a transaction.
   */
  public override suspend fun getMember(teamId: Long, userId: Long): TeamMember? = performSuspending(database, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM TeamMember WHERE teamId = ? AND userId = ?"
    findByTeamAndUser(_sql, teamId, userId, _connection)
  }

  /**
   * createFlow watches the TeamMember table and reruns findAllByTeam after any change to it, then
   * emits the whole list again, even when the change was to another team.
   */
  public override fun observeMembers(teamId: Long): Flow<List<TeamMember>> {
    val _sql: String = "SELECT * FROM TeamMember WHERE teamId = ?"
    return createFlow(database, false, arrayOf(
        "TeamMember")) { _connection ->
      findAllByTeam(_sql, teamId, _connection)
    }
  }

  /**
   * A single step runs a statement that returns no rows, and the finally block closes the
   * statement even when step throws.
   */
  private fun execSql(sql: String, _connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * handleMultiple applies the delete to each member and adds up the changed-row counts.
   */
  private fun deleteMembers(_connection: SQLiteConnection, l: List<TeamMember>): Int =
      deleteAdapter.handleMultiple(_connection, l)

  /**
   * Returns 1 when a row with this id was removed and 0 otherwise.
   */
  private fun deleteMember(_connection: SQLiteConnection, member: TeamMember): Int = deleteAdapter.handle(_connection, member)

  private fun executeDeleteByTeamAndUser(
    sql: String,
    teamId: Long,
    userId: Long,
    _connection: SQLiteConnection,
  ) {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, teamId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, userId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun executeDeleteUserIds(
    sql: String,
    teamId: Long,
    ids: LongArray,
    _connection: SQLiteConnection,
  ) {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, teamId)
      _argIndex = 2
      // Placeholders from 2 onward take the ids in array order, matching the count appended in
      // deleteMembers(teamId, ids).
      for (_item: Long in ids) {
        _stmt.bindLong(_argIndex, _item)
        _argIndex++
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun executeDeleteByTeam(
    sql: String,
    teamId: Long,
    _connection: SQLiteConnection,
  ) {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, teamId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun findByTeamAndUser(
    sql: String,
    teamId: Long,
    userId: Long,
    _connection: SQLiteConnection,
  ): TeamMember? {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, teamId)
      _argIndex = 2
      _stmt.bindLong(_argIndex, userId)
      // Column indexes are looked up by name because the query uses SELECT *, and a missing column
      // throws before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "teamId")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
      val _columnIndexOfOwn: Int = getColumnIndexOrThrow(_stmt, "own")
      val _columnIndexOfCnt: Int = getColumnIndexOrThrow(_stmt, "cnt")
      val _columnIndexOfStudioList: Int = getColumnIndexOrThrow(_stmt, "studioList")
      val _result: TeamMember?
      if (_stmt.step()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpTeamId: Long
        _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpNickname: String
        _tmpNickname = _stmt.getText(_columnIndexOfNickname)
        val _tmpAvatar: String
        _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
        val _tmpOwn: Int
        // own and cnt are stored as 64-bit integers and narrowed back to Int here.
        _tmpOwn = _stmt.getLong(_columnIndexOfOwn).toInt()
        val _tmpCnt: Int
        _tmpCnt = _stmt.getLong(_columnIndexOfCnt).toInt()
        val _tmpStudioList: String?
        if (_stmt.isNull(_columnIndexOfStudioList)) {
          _tmpStudioList = null
        } else {
          _tmpStudioList = _stmt.getText(_columnIndexOfStudioList)
        }
        val _tmpStudioList_1: List<MemberStudio>? = studioConverter.parseMemberStudioList(_tmpStudioList)
        _result = TeamMember(_tmpId,_tmpTeamId,_tmpUserId,_tmpNickname,_tmpAvatar,_tmpOwn,_tmpCnt,_tmpStudioList_1)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun findAllByTeam(
    sql: String,
    teamId: Long,
    _connection: SQLiteConnection,
  ): List<TeamMember> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, teamId)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "teamId")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
      val _columnIndexOfOwn: Int = getColumnIndexOrThrow(_stmt, "own")
      val _columnIndexOfCnt: Int = getColumnIndexOrThrow(_stmt, "cnt")
      val _columnIndexOfStudioList: Int = getColumnIndexOrThrow(_stmt, "studioList")
      val _result: MutableList<TeamMember> = mutableListOf<TeamMember>()
      // Each step reads one row, and with no matching rows the result is an empty list rather than
      // null.
      while (_stmt.step()) {
        val _item: TeamMember
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpTeamId: Long
        _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpNickname: String
        _tmpNickname = _stmt.getText(_columnIndexOfNickname)
        val _tmpAvatar: String
        _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
        val _tmpOwn: Int
        _tmpOwn = _stmt.getLong(_columnIndexOfOwn).toInt()
        val _tmpCnt: Int
        _tmpCnt = _stmt.getLong(_columnIndexOfCnt).toInt()
        val _tmpStudioList: String?
        if (_stmt.isNull(_columnIndexOfStudioList)) {
          _tmpStudioList = null
        } else {
          _tmpStudioList = _stmt.getText(_columnIndexOfStudioList)
        }
        val _tmpStudioList_1: List<MemberStudio>? = studioConverter.parseMemberStudioList(_tmpStudioList)
        _item = TeamMember(_tmpId,_tmpTeamId,_tmpUserId,_tmpNickname,_tmpAvatar,_tmpOwn,_tmpCnt,_tmpStudioList_1)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The single and batch inserts both use insertAdapter, so both replace on conflict.
   */
  private fun insertMember(_connection: SQLiteConnection, member: TeamMember): Unit = insertAdapter.insert(_connection,
      member)

  private fun insertIgnoreMember(_connection: SQLiteConnection, member: TeamMember): Unit =
      insertIgnoreAdapter.insert(_connection, member)

  private fun insertMembers(_connection: SQLiteConnection, l: Collection<TeamMember>): Unit =
      insertAdapter.insert(_connection, l)

  private fun insertIgnoreMembers(_connection: SQLiteConnection, l: Collection<TeamMember>): Unit =
      insertIgnoreAdapter.insert(_connection, l)

  private fun updateMember(_connection: SQLiteConnection, member: TeamMember): Int = updateAdapter.handle(_connection,
      member)

  /**
   * The return value is the sum of the per-member update counts.
   */
  private fun updateMembers(_connection: SQLiteConnection, l: Collection<TeamMember>): Int =
      updateAdapter.handleMultiple(_connection, l)

  public companion object {
    // This DAO needs no extra type converters.
    public fun getDefaults(): List<KClass<*>> = emptyList()
  }
}
