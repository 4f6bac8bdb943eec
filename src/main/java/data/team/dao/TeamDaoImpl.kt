/*
 * Implements TeamDao on a Room database. Writes go through prebuilt insert, update and delete
 * adapters or hand-written statements, and reads build Team objects from the Team table. Each
 * operation runs on a connection obtained through performSuspending, performBlocking or createFlow
 * on __db, and writes are flagged as transactional. The members list is stored as JSON: the shared
 * __converters turns it into text on write and parses it back on read, and the two paging sources
 * use the same converter through this dao. Paged and observed queries name the Team table, so
 * writes made here trigger their refresh.
 */
package data.team.dao

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import app.data.db.StudioListConverter
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.data.team.bean.TeamMember
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class TeamDaoImpl(
  database: RoomDatabase,
) : TeamDao {
  /**
   * Shared database handle; it is internal so the paging sources can run their mappers on it.
   */
  internal val __db: RoomDatabase

  /**
   * One converter instance serves every bind and read of the members column, including those in
   * the paging sources.
   */
  internal val __converters: StudioListConverter = StudioListConverter()

  /**
   * The two insert adapters differ only in conflict handling: this one replaces a clashing row,
   * and the _1 variant keeps the existing row.
   */
  private val __insertAdapterOfTeam: EntityInsertAdapter<Team>

  private val __insertAdapterOfTeam_1: EntityInsertAdapter<Team>

  private val __deleteAdapterOfTeam: EntityDeleteOrUpdateAdapter<Team>

  /**
   * Both update adapters match by id: this one resolves constraint clashes with REPLACE, and the
   * _1 variant aborts and throws.
   */
  private val __updateAdapterOfTeam: EntityDeleteOrUpdateAdapter<Team>

  private val __updateAdapterOfTeam_1: EntityDeleteOrUpdateAdapter<Team>

  init {
    this.__db = database
    this.__insertAdapterOfTeam = object : EntityInsertAdapter<Team>() {
      // nullif turns an id of 0 into NULL, so a new team built with id 0 lets SQLite choose the
      // key if id is the integer primary key. An id such as 7 is written as 7 and, under OR
      // REPLACE, overwrites any row that already holds 7.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Team` (`id`,`name`,`own`,`cnt`,`sort`,`createAt`,`joinTime`,`members`,`shareCode`,`shareTime`,`page`,`dismiss`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Team) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.own.toLong())
        statement.bindLong(4, entity.cnt.toLong())
        statement.bindDouble(5, entity.sort)
        statement.bindText(6, entity.createAt)
        statement.bindText(7, entity.joinTime)
        // The converter may return null for the list; in that case the column gets SQL NULL rather
        // than text.
        val _tmp: String? = __converters.teamMemberListToJson(entity.members)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        statement.bindLong(9, entity.shareCode.toLong())
        statement.bindText(10, entity.shareTime)
        statement.bindLong(11, entity.page.toLong())
        statement.bindLong(12, entity.dismiss.toLong())
      }
    }
    this.__insertAdapterOfTeam_1 = object : EntityInsertAdapter<Team>() {
      // OR IGNORE skips a row whose key or unique value already exists, leaves the stored row
      // untouched and raises no error.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Team` (`id`,`name`,`own`,`cnt`,`sort`,`createAt`,`joinTime`,`members`,`shareCode`,`shareTime`,`page`,`dismiss`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Team) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.own.toLong())
        statement.bindLong(4, entity.cnt.toLong())
        statement.bindDouble(5, entity.sort)
        statement.bindText(6, entity.createAt)
        statement.bindText(7, entity.joinTime)
        val _tmp: String? = __converters.teamMemberListToJson(entity.members)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        statement.bindLong(9, entity.shareCode.toLong())
        statement.bindText(10, entity.shareTime)
        statement.bindLong(11, entity.page.toLong())
        statement.bindLong(12, entity.dismiss.toLong())
      }
    }
    // Deletion by id lives in its own class, and both delete methods share this one instance.
    this.__deleteAdapterOfTeam = TeamDeletionAdapter()
    this.__updateAdapterOfTeam = object : EntityDeleteOrUpdateAdapter<Team>() {
      // Parameters 1 to 12 set every column and 13 selects the row. Both carry entity.id, so an
      // update never moves a row to another id.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `Team` SET `id` = ?,`name` = ?,`own` = ?,`cnt` = ?,`sort` = ?,`createAt` = ?,`joinTime` = ?,`members` = ?,`shareCode` = ?,`shareTime` = ?,`page` = ?,`dismiss` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Team) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.own.toLong())
        statement.bindLong(4, entity.cnt.toLong())
        statement.bindDouble(5, entity.sort)
        statement.bindText(6, entity.createAt)
        statement.bindText(7, entity.joinTime)
        val _tmp: String? = __converters.teamMemberListToJson(entity.members)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        statement.bindLong(9, entity.shareCode.toLong())
        statement.bindText(10, entity.shareTime)
        statement.bindLong(11, entity.page.toLong())
        statement.bindLong(12, entity.dismiss.toLong())
        statement.bindLong(13, entity.id)
      }
    }
    this.__updateAdapterOfTeam_1 = object : EntityDeleteOrUpdateAdapter<Team>() {
      // OR ABORT makes a constraint clash fail the statement with an exception instead of deleting
      // the clashing row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Team` SET `id` = ?,`name` = ?,`own` = ?,`cnt` = ?,`sort` = ?,`createAt` = ?,`joinTime` = ?,`members` = ?,`shareCode` = ?,`shareTime` = ?,`page` = ?,`dismiss` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Team) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.own.toLong())
        statement.bindLong(4, entity.cnt.toLong())
        statement.bindDouble(5, entity.sort)
        statement.bindText(6, entity.createAt)
        statement.bindText(7, entity.joinTime)
        val _tmp: String? = __converters.teamMemberListToJson(entity.members)
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmp)
        }
        statement.bindLong(9, entity.shareCode.toLong())
        statement.bindText(10, entity.shareTime)
        statement.bindLong(11, entity.page.toLong())
        statement.bindLong(12, entity.dismiss.toLong())
        statement.bindLong(13, entity.id)
      }
    }
  }

  /**
   * Runs as a write with inTransaction true, so the whole collection is stored, or none of it is
   * if one row fails.
   */
  public override suspend fun insertAll(teams: Collection<Team>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTeam.insert(_connection, teams)
  }

  /**
   * Batches like insertAll, but teams whose key already exists are dropped without error.
   */
  public override suspend fun insertAllIgnore(teams: Collection<Team>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTeam_1.insert(_connection, teams)
  }

  public override suspend fun insert(team: Team): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTeam.insert(_connection, team)
  }

  public override suspend fun insertIgnore(team: Team): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTeam_1.insert(_connection, team)
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has that team's id; only the id is
   * used for matching.
   */
  public override suspend fun delete(team: Team): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfTeam.handle(_connection, team)
    _result
  }

  /**
   * handleMultiple runs the delete once per team and sums the counts; for example, three teams
   * with one unknown id give 2.
   */
  public override suspend fun deleteAll(teams: List<Team>): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfTeam.handleMultiple(_connection, teams)
    _result
  }

  public override suspend fun update(team: Team): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfTeam.handle(_connection, team)
    _result
  }

  /**
   * Counts updated rows across the collection; a team with no matching id adds 0 and is not
   * inserted.
   */
  public override suspend fun updateAll(teams: Collection<Team>): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfTeam.handleMultiple(_connection, teams)
    _result
  }

  // Writes through the UPDATE OR ABORT adapter.
  public override suspend fun insertTeams(vararg teams: Team): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTeam_1.handleMultiple(_connection, teams)
  }

  /**
   * Changes only members and cnt. cnt is written as given and nothing here checks it against the
   * list size. An unknown teamId changes nothing and raises no error.
   */
  public override suspend fun updateMembers(
    teamId: Long,
    members: List<TeamMember>,
    cnt: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE Team SET members =?,cnt =? WHERE id =?"
    _connection.prepare(_sql).use { _stmt ->
      val _tmp: String? = __converters.teamMemberListToJson(members)
      if (_tmp == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, _tmp)
      }
      _stmt.bindLong(2, cnt.toLong())
      _stmt.bindLong(3, teamId)
      // One step runs the UPDATE, and use closes the statement afterwards, even on failure.
      _stmt.step()
    }
  }

  /**
   * Removes every team, whatever its own value, without reporting a count.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Team"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Rows with own = 1, sorted by sort ascending. The paging source watches Team, so inserts and
   * updates reload it. The column order in this SELECT must match the positional reads in
   * OwnedTeamPagingSource.
   */
  public override fun pagedOwnedTeams(): PagingSource<Int, Team> {
    val _sql: String =
        "SELECT `Team`.`id` AS `id`, `Team`.`name` AS `name`, `Team`.`own` AS `own`, `Team`.`cnt` AS `cnt`, `Team`.`sort` AS `sort`, `Team`.`createAt` AS `createAt`, `Team`.`joinTime` AS `joinTime`, `Team`.`members` AS `members`, `Team`.`shareCode` AS `shareCode`, `Team`.`shareTime` AS `shareTime`, `Team`.`page` AS `page`, `Team`.`dismiss` AS `dismiss` FROM Team WHERE own = 1 ORDER BY sort "
    val _statement: RoomRawQuery = RoomRawQuery(_sql)
    return OwnedTeamPagingSource(_statement, this, __db, "Team")
  }

  /**
   * Rows with own = 0, with the same order and column layout as the owned query, read by
   * NotOwnedTeamPagingSource.
   */
  public override fun pagedJoinedTeams(): PagingSource<Int, Team> {
    val _sql: String =
        "SELECT `Team`.`id` AS `id`, `Team`.`name` AS `name`, `Team`.`own` AS `own`, `Team`.`cnt` AS `cnt`, `Team`.`sort` AS `sort`, `Team`.`createAt` AS `createAt`, `Team`.`joinTime` AS `joinTime`, `Team`.`members` AS `members`, `Team`.`shareCode` AS `shareCode`, `Team`.`shareTime` AS `shareTime`, `Team`.`page` AS `page`, `Team`.`dismiss` AS `dismiss` FROM Team WHERE own = 0 ORDER BY sort "
    val _statement: RoomRawQuery = RoomRawQuery(_sql)
    return NotOwnedTeamPagingSource(_statement, this, __db, "Team")
  }

  /**
   * Returns the team with the highest id, or null when the table is empty.
   */
  public override suspend fun getLatest(): Team? {
    val _sql: String =
        "SELECT `Team`.`id` AS `id`, `Team`.`name` AS `name`, `Team`.`own` AS `own`, `Team`.`cnt` AS `cnt`, `Team`.`sort` AS `sort`, `Team`.`createAt` AS `createAt`, `Team`.`joinTime` AS `joinTime`, `Team`.`members` AS `members`, `Team`.`shareCode` AS `shareCode`, `Team`.`shareTime` AS `shareTime`, `Team`.`page` AS `page`, `Team`.`dismiss` AS `dismiss` FROM Team ORDER BY id DESC LIMIT 1"
    // Runs as a read without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // Columns are read by their position in the SELECT list.
          val _result: Team?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(0)
            val _tmpName: String
            _tmpName = _stmt.getText(1)
            val _tmpOwn: Int
            _tmpOwn = _stmt.getLong(2).toInt()
            val _tmpCnt: Int
            _tmpCnt = _stmt.getLong(3).toInt()
            val _tmpSort: Double
            _tmpSort = _stmt.getDouble(4)
            val _tmpCreateAt: String
            _tmpCreateAt = _stmt.getText(5)
            val _tmpJoinTime: String
            _tmpJoinTime = _stmt.getText(6)
            val _tmpMembers: String?
            if (_stmt.isNull(7)) {
              _tmpMembers = null
            } else {
              _tmpMembers = _stmt.getText(7)
            }
            val _tmp: List<TeamMember> = __converters.parseTeamMemberList(_tmpMembers)
            val _tmpShareCode: Int
            _tmpShareCode = _stmt.getLong(8).toInt()
            val _tmpShareTime: String
            _tmpShareTime = _stmt.getText(9)
            val _tmpPage: Int
            _tmpPage = _stmt.getLong(10).toInt()
            val _tmpDismiss: Int
            _tmpDismiss = _stmt.getLong(11).toInt()
            _result =
                Team(_tmpId, _tmpName, _tmpOwn, _tmpCnt, _tmpSort, _tmpCreateAt, _tmpJoinTime,
                    _tmp, _tmpShareCode, _tmpShareTime, _tmpPage, _tmpDismiss)
          } else {
            // No row means the table is empty, and that case is reported as null rather than an
            // exception.
            _result = null
          }
          _result
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * Emits the team at once and again after each change to the Team table. SELECT * has no fixed
   * column order, so column indexes are looked up by name before reading. If the row is missing,
   * for example after the team is deleted while the flow is collected, the block throws and the
   * flow fails.
   */
  public override fun observeTeam(teamId: Long): Flow<Team> {
    val _sql: String = "SELECT * FROM Team WHERE id = ?"
    return createFlow(__db, false, arrayOf("Team")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
          try {
            var _argIndex: Int = 1
            // The single ? is bound at index 1: binding is 1-based, while column reads are
            // 0-based.
            _stmt.bindLong(_argIndex, teamId)
            // Throws if a column is absent from the result, so a schema that lacks one of these
            // names fails here.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfOwn: Int = getColumnIndexOrThrow(_stmt, "own")
            val _columnIndexOfCnt: Int = getColumnIndexOrThrow(_stmt, "cnt")
            val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
            val _columnIndexOfCreateAt: Int = getColumnIndexOrThrow(_stmt, "createAt")
            val _columnIndexOfJoinTime: Int = getColumnIndexOrThrow(_stmt, "joinTime")
            val _columnIndexOfMembers: Int = getColumnIndexOrThrow(_stmt, "members")
            val _columnIndexOfShareCode: Int = getColumnIndexOrThrow(_stmt, "shareCode")
            val _columnIndexOfShareTime: Int = getColumnIndexOrThrow(_stmt, "shareTime")
            val _columnIndexOfPage: Int = getColumnIndexOrThrow(_stmt, "page")
            val _columnIndexOfDismiss: Int = getColumnIndexOrThrow(_stmt, "dismiss")
            val _result: Team
            if (_stmt.step()) {
              val _tmpId: Long
              _tmpId = _stmt.getLong(_columnIndexOfId)
              val _tmpName: String
              _tmpName = _stmt.getText(_columnIndexOfName)
              val _tmpOwn: Int
              _tmpOwn = _stmt.getLong(_columnIndexOfOwn).toInt()
              val _tmpCnt: Int
              _tmpCnt = _stmt.getLong(_columnIndexOfCnt).toInt()
              val _tmpSort: Double
              _tmpSort = _stmt.getDouble(_columnIndexOfSort)
              val _tmpCreateAt: String
              _tmpCreateAt = _stmt.getText(_columnIndexOfCreateAt)
              val _tmpJoinTime: String
              _tmpJoinTime = _stmt.getText(_columnIndexOfJoinTime)
              val _tmpMembers: String?
              if (_stmt.isNull(_columnIndexOfMembers)) {
                _tmpMembers = null
              } else {
                _tmpMembers = _stmt.getText(_columnIndexOfMembers)
              }
              val _tmp: List<TeamMember> = __converters.parseTeamMemberList(_tmpMembers)
              val _tmpShareCode: Int
              _tmpShareCode = _stmt.getLong(_columnIndexOfShareCode).toInt()
              val _tmpShareTime: String
              _tmpShareTime = _stmt.getText(_columnIndexOfShareTime)
              val _tmpPage: Int
              _tmpPage = _stmt.getLong(_columnIndexOfPage).toInt()
              val _tmpDismiss: Int
              _tmpDismiss = _stmt.getLong(_columnIndexOfDismiss).toInt()
              _result =
                  Team(_tmpId, _tmpName, _tmpOwn, _tmpCnt, _tmpSort, _tmpCreateAt, _tmpJoinTime,
                      _tmp, _tmpShareCode, _tmpShareTime, _tmpPage, _tmpDismiss)
            } else {
              throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.dorratec.vega.`data`.team.bean.Team>.")
            }
            _result
          } finally {
            _stmt.close()
          }
    }
  }

  /**
   * Blocks the caller until the count is read, unlike the suspending methods. COUNT always yields
   * one row, so the else branch is only a fallback.
   */
  public override fun countTeams(): Int = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT COUNT(id) FROM Team "
    _connection.prepare(_sql).use { _stmt ->
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    }
  }

  /**
   * SQLite has no boolean column type, so the flag is bound as 1 or 0 and the CASE maps it back.
   * own = true deletes rows with own = 1, and false deletes rows with own = 0.
   */
  public override suspend fun deleteByOwned(own: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM Team WHERE own= CASE WHEN ? THEN 1 ELSE 0 END"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      val _tmp: Int = if (own) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Reports no dependency classes.
     */
    public fun getDependencies(): List<KClass<*>> = emptyList()
  }
}
