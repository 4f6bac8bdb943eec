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
import Y4.c_2
import Y4.f_2
import Yd.d_2

@Suppress("ClassName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION_CAST", "REDUNDANT_NULLABLE", "REMOVAL")
public class TeamMemberDaoImpl(
  internal val database: RoomDatabase,
) : TeamMemberDao {
  private val insertAdapter: EntityInsertAdapter<TeamMember>

  private val insertIgnoreAdapter: EntityInsertAdapter<TeamMember>

  private val deleteAdapter: EntityDeleteOrUpdateAdapter<TeamMember>

  private val updateAdapter: EntityDeleteOrUpdateAdapter<TeamMember>

  private val studioConverter: StudioListConverter = StudioListConverter()

  init {
    this.insertAdapter = object : EntityInsertAdapter<TeamMember>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TeamMember` (`id`,`teamId`,`userId`,`nickname`,`avatar`,`own`,`cnt`,`studioList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Positions 1 to 8 must follow the column list in the query above. Adding a column means
      // changing the query, this method and the readers below together.
      public override fun bind(statement: f_2, entity: TeamMember) {
        statement.o(1, entity.id)
        statement.o(2, entity.teamId)
        statement.o(3, entity.userId)
        statement.c0(4, entity.nickname)
        statement.c0(5, entity.avatar)
        // own and cnt are Ints stored as 64-bit integers. They are cut back with toInt() when
        // read.
        statement.o(6, entity.own.toLong())
        statement.o(7, entity.cnt.toLong())
        // A null encoding is stored as SQL NULL, and the readers pass that NULL back to decode.
        val _tmpstudioList: String? = studioConverter.encode(entity.studioList)
        if (_tmpstudioList == null) {
          statement.q(8)
        } else {
          statement.c0(8, _tmpstudioList)
        }
      }
    }
    this.insertIgnoreAdapter = object : EntityInsertAdapter<TeamMember>() {
      // Same columns and id handling as the replacing insert, but a row that clashes is skipped
      // and the stored row is kept.
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `TeamMember` (`id`,`teamId`,`userId`,`nickname`,`avatar`,`own`,`cnt`,`studioList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      public override fun bind(statement: f_2, entity: TeamMember) {
        statement.o(1, entity.id)
        statement.o(2, entity.teamId)
        statement.o(3, entity.userId)
        statement.c0(4, entity.nickname)
        statement.c0(5, entity.avatar)
        statement.o(6, entity.own.toLong())
        statement.o(7, entity.cnt.toLong())
        val _tmpstudioList: String? = studioConverter.encode(entity.studioList)
        if (_tmpstudioList == null) {
          statement.q(8)
        } else {
          statement.c0(8, _tmpstudioList)
        }
      }
    }
    this.deleteAdapter = MemberDeleteAdapter()
    this.updateAdapter = object : EntityDeleteOrUpdateAdapter<TeamMember>() {
      // OR REPLACE lets the update remove another row that would clash on a unique key instead of
      // failing.
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `TeamMember` SET `id` = ?,`teamId` = ?,`userId` = ?,`nickname` = ?,`avatar` = ?,`own` = ?,`cnt` = ?,`studioList` = ? WHERE `id` = ?"

      public override fun bind(statement: f_2, entity: TeamMember) {
        statement.o(1, entity.id)
        statement.o(2, entity.teamId)
        statement.o(3, entity.userId)
        statement.c0(4, entity.nickname)
        statement.c0(5, entity.avatar)
        statement.o(6, entity.own.toLong())
        statement.o(7, entity.cnt.toLong())
        val _tmpstudioList: String? = studioConverter.encode(entity.studioList)
        if (_tmpstudioList == null) {
          statement.q(8)
        } else {
          statement.c0(8, _tmpstudioList)
        }
        // Position 9 fills the WHERE clause. Because it is the same id as position 1, the key
        // never changes, and a member with no stored row updates nothing.
        statement.o(9, entity.id)
      }
    }
  }

  /**
   * Write calls pass read-only false and transaction true, so each batch commits or rolls back as
   * a whole.
   */
  public override suspend fun insertAll(l: Collection<TeamMember>): Unit = performSuspending(database, false,
      true) { _connection ->
    insertMembers(_connection, l)
  }

  public override suspend fun deleteAll(l: List<TeamMember>): Int = performSuspending(database, false,
      true) { _connection ->
    deleteMembers(_connection, l)
  }

  /**
   * Removes every member of every team, not just one team.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(database, false, true) { _connection ->
    val _sql: String = "DELETE FROM TeamMember"
    execSql(_sql, _connection)
  }

  public override suspend fun insertMember(member: TeamMember): Unit = performSuspending(database, false,
      true) { _connection ->
    insertMember(_connection, member)
  }

  public override suspend fun insertIgnoreMember(member: TeamMember): Unit = performSuspending(database, false,
      true) { _connection ->
    insertIgnoreMember(_connection, member)
  }

  public override suspend fun insertAllIgnore(l: Collection<TeamMember>): Unit = performSuspending(database, false,
      true) { _connection ->
    insertIgnoreMembers(_connection, l)
  }

  public override suspend fun updateMember(member: TeamMember): Int = performSuspending(database, false, true) {
      _connection ->
    updateMember(_connection, member)
  }

  public override suspend fun updateAll(l: Collection<TeamMember>): Int = performSuspending(database, false, true) {
      _connection ->
    updateMembers(_connection, l)
  }

  public override suspend fun deleteMember(member: TeamMember): Int = performSuspending(database, false, true) {
      _connection ->
    deleteMember(_connection, member)
  }

  public override suspend fun deleteMember(teamId: Long, userId: Long): Unit = performSuspending(database, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM TeamMember WHERE teamId = ? AND userId = ?"
    executeDeleteByTeamAndUser(_sql, teamId, userId, _connection)
  }

  public override suspend fun deleteMembers(teamId: Long, ids: LongArray) {
    // One placeholder per id. An empty array yields "in ()", which SQLite accepts and which
    // matches no row.
    val _stringBuilder: StringBuilder = StringBuilder("DELETE FROM TeamMember WHERE teamId = ? AND userId in (")
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL is built before entering the database call because its size depends only on ids.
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
   * Read-only and outside a transaction. If several rows share teamId and userId, only the first
   * returned is used.
   */
  public override suspend fun getMember(teamId: Long, userId: Long): TeamMember? = performSuspending(database, true,
      false) { _connection ->
    val _sql: String = "SELECT * FROM TeamMember WHERE teamId = ? AND userId = ?"
    findByTeamAndUser(_sql, teamId, userId, _connection)
  }

  public override fun observeMembers(teamId: Long): Flow<List<TeamMember>> {
    val _sql: String = "SELECT * FROM TeamMember WHERE teamId = ?"
    // The flow re-runs the query whenever the TeamMember table changes, so any write in this DAO
    // emits a fresh list.
    return createFlow(database, false, arrayOf(
        "TeamMember")) { _connection ->
      findAllByTeam(_sql, teamId, _connection)
    }
  }

  /**
   * Closing in finally releases the statement even when execution throws.
   */
  private fun execSql(sql: String, _connection: c_2) {
    val _stmt: f_2 = _connection.F2(sql)
    try {
      _stmt.x2()
    } finally {
      _stmt.close()
    }
  }

  private fun deleteMembers(_connection: c_2, l: List<TeamMember>): Int =
      deleteAdapter.handleMultiple(_connection, l)

  private fun deleteMember(_connection: c_2, member: TeamMember): Int = deleteAdapter.handle(_connection, member)

  private fun executeDeleteByTeamAndUser(
    sql: String,
    teamId: Long,
    userId: Long,
    _connection: c_2,
  ) {
    val _stmt: f_2 = _connection.F2(sql)
    try {
      // Arguments are bound in the order of the ? marks: teamId first, then userId.
      var _argIndex: Int = 1
      _stmt.o(_argIndex, teamId)
      _argIndex = 2
      _stmt.o(_argIndex, userId)
      _stmt.x2()
    } finally {
      _stmt.close()
    }
  }

  private fun executeDeleteUserIds(
    sql: String,
    teamId: Long,
    ids: LongArray,
    _connection: c_2,
  ) {
    val _stmt: f_2 = _connection.F2(sql)
    try {
      var _argIndex: Int = 1
      _stmt.o(_argIndex, teamId)
      // Ids fill positions 2 onward in array order, matching the placeholders appended after the
      // teamId marker.
      _argIndex = 2
      for (_item: Long in ids) {
        _stmt.o(_argIndex, _item)
        _argIndex++
      }
      _stmt.x2()
    } finally {
      _stmt.close()
    }
  }

  private fun executeDeleteByTeam(
    sql: String,
    teamId: Long,
    _connection: c_2,
  ) {
    val _stmt: f_2 = _connection.F2(sql)
    try {
      var _argIndex: Int = 1
      _stmt.o(_argIndex, teamId)
      _stmt.x2()
    } finally {
      _stmt.close()
    }
  }

  private fun findByTeamAndUser(
    sql: String,
    teamId: Long,
    userId: Long,
    _connection: c_2,
  ): TeamMember? {
    val _stmt: f_2 = _connection.F2(sql)
    try {
      var _argIndex: Int = 1
      _stmt.o(_argIndex, teamId)
      _argIndex = 2
      _stmt.o(_argIndex, userId)
      // Indices are looked up by name once, before reading rows. A column missing from SELECT *
      // throws here rather than returning a half-filled member.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "teamId")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
      val _columnIndexOfOwn: Int = getColumnIndexOrThrow(_stmt, "own")
      val _columnIndexOfCnt: Int = getColumnIndexOrThrow(_stmt, "cnt")
      val _columnIndexOfStudioList: Int = getColumnIndexOrThrow(_stmt, "studioList")
      val _result: TeamMember?
      if (_stmt.x2()) {
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpTeamId: Long
        _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpNickname: String
        _tmpNickname = _stmt.a2(_columnIndexOfNickname)
        val _tmpAvatar: String
        _tmpAvatar = _stmt.a2(_columnIndexOfAvatar)
        val _tmpOwn: Int
        // Values outside the Int range are truncated rather than rejected.
        _tmpOwn = _stmt.getLong(_columnIndexOfOwn).toInt()
        val _tmpCnt: Int
        _tmpCnt = _stmt.getLong(_columnIndexOfCnt).toInt()
        val _tmpStudioList: String?
        if (_stmt.isNull(_columnIndexOfStudioList)) {
          _tmpStudioList = null
        } else {
          _tmpStudioList = _stmt.a2(_columnIndexOfStudioList)
        }
        val _tmpStudioList_1: List<MemberStudio>? = studioConverter.decode(_tmpStudioList)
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
    _connection: c_2,
  ): List<TeamMember> {
    val _stmt: f_2 = _connection.F2(sql)
    try {
      var _argIndex: Int = 1
      _stmt.o(_argIndex, teamId)
      // Indices are resolved once and reused for every row of the loop.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfTeamId: Int = getColumnIndexOrThrow(_stmt, "teamId")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfNickname: Int = getColumnIndexOrThrow(_stmt, "nickname")
      val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
      val _columnIndexOfOwn: Int = getColumnIndexOrThrow(_stmt, "own")
      val _columnIndexOfCnt: Int = getColumnIndexOrThrow(_stmt, "cnt")
      val _columnIndexOfStudioList: Int = getColumnIndexOrThrow(_stmt, "studioList")
      // A team with no members gives an empty list, never null.
      val _result: MutableList<TeamMember> = mutableListOf<TeamMember>()
      while (_stmt.x2()) {
        val _item: TeamMember
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpTeamId: Long
        _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpNickname: String
        _tmpNickname = _stmt.a2(_columnIndexOfNickname)
        val _tmpAvatar: String
        _tmpAvatar = _stmt.a2(_columnIndexOfAvatar)
        val _tmpOwn: Int
        _tmpOwn = _stmt.getLong(_columnIndexOfOwn).toInt()
        val _tmpCnt: Int
        _tmpCnt = _stmt.getLong(_columnIndexOfCnt).toInt()
        val _tmpStudioList: String?
        if (_stmt.isNull(_columnIndexOfStudioList)) {
          _tmpStudioList = null
        } else {
          _tmpStudioList = _stmt.a2(_columnIndexOfStudioList)
        }
        val _tmpStudioList_1: List<MemberStudio>? = studioConverter.decode(_tmpStudioList)
        _item = TeamMember(_tmpId,_tmpTeamId,_tmpUserId,_tmpNickname,_tmpAvatar,_tmpOwn,_tmpCnt,_tmpStudioList_1)
        _result.add(_item)
      }
      // Rows are returned in the order SQLite yields them. The query sets no ordering.
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun insertMember(_connection: c_2, member: TeamMember): Unit = insertAdapter.insert(_connection,
      member)

  private fun insertIgnoreMember(_connection: c_2, member: TeamMember): Unit =
      insertIgnoreAdapter.insert(_connection, member)

  private fun insertMembers(_connection: c_2, l: Collection<TeamMember>): Unit =
      insertAdapter.insert(_connection, l)

  private fun insertIgnoreMembers(_connection: c_2, l: Collection<TeamMember>): Unit =
      insertIgnoreAdapter.insert(_connection, l)

  private fun updateMember(_connection: c_2, member: TeamMember): Int = updateAdapter.handle(_connection,
      member)

  private fun updateMembers(_connection: c_2, l: Collection<TeamMember>): Int =
      updateAdapter.handleMultiple(_connection, l)

  public companion object {
    // This DAO needs no extra type converters.
    public fun getDefaults(): List<d_2<*>> = emptyList()
  }
}
