/*
 * Maps paged query results into Team lists for Room's limit/offset paging. The inherited load
 * logic adds the page window to the query and hands it to convertRows. Its mapper walks the rows
 * on a read-only connection of dao.__db and fills one Team from each. TeamDaoImpl.pagedOwnedTeams
 * builds this class with the own = 1 query ordered by sort.
 */
package data.team.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.data.team.bean.TeamMember

internal class OwnedTeamPagingSource(
  query: RoomRawQuery,
  private val dao: TeamDaoImpl,
  db: RoomDatabase,
  vararg tables: String,
) : LimitOffsetPagingSource<Team>(query, db, *tables) {
  /**
   * Returns an empty list when the page has no rows, since the step loop never runs.
   */
  public override suspend fun convertRows(query: RoomRawQuery, n: Int): List<Team> {
    val _mapper: Function1<SQLiteConnection, List<Team>> = { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(query.sql)
      query.getBindingFunction().invoke(_stmt)
      val _result: MutableList<Team> = mutableListOf<Team>()
      try {
        while (_stmt.step()) {
          val _item: Team
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpName: String
          _tmpName = _stmt.getText(1)
          val _tmpOwn: Int
          // Integer columns are read as Long and narrowed with toInt, so a stored value beyond Int
          // range would wrap.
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
          // members is the only nullable column read here; its text, or null, is parsed through
          // the dao's shared converter.
          val _tmp_3: List<TeamMember> = dao.__converters.parseTeamMemberList(_tmpMembers)
          val _tmpShareCode: Int
          _tmpShareCode = _stmt.getLong(8).toInt()
          val _tmpShareTime: String
          _tmpShareTime = _stmt.getText(9)
          val _tmpPage: Int
          _tmpPage = _stmt.getLong(10).toInt()
          val _tmpDismiss: Int
          _tmpDismiss = _stmt.getLong(11).toInt()
          _item =
              Team(_tmpId, _tmpName, _tmpOwn, _tmpCnt, _tmpSort, _tmpCreateAt, _tmpJoinTime, _tmp_3,
                  _tmpShareCode, _tmpShareTime, _tmpPage, _tmpDismiss)
          _result.add(_item)
        }
      } finally {
        _stmt.close()
      }
      _result
    }
    return performSuspending(dao.__db, true, false, _mapper)
  }
}
