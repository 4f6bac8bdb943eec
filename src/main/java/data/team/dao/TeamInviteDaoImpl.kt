/*
 * Implements TeamInviteDao on a Room database for the TeamInvite table. The init block builds four
 * statement adapters: insert-or-replace, insert-or-ignore, delete by id, and update-or-replace by
 * id. Each adapter binds an entity's fields to positional SQL parameters. Every suspend method
 * runs one adapter, or a raw SQL statement, inside performSuspending on a connection taken from
 * the database. Writes run as non-read-only transactions and reads run read-only without one. The
 * paging source re-reads pages from the same table it watches.
 */
package data.team.dao

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorratec.vega.data.team.bean.TeamInvite
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "UNCHECKED_CAST")
internal class TeamInviteDaoImpl(
    __db: RoomDatabase,
) : TeamInviteDao {
    private val __db: RoomDatabase

    /**
     * Kept for the life of the DAO so each write reuses one SQL text and binding routine instead
     * of rebuilding them per call.
     */
    private val __insertAdapterOfTeamInvite: EntityInsertAdapter<TeamInvite>

    private val __insertOrIgnoreAdapterOfTeamInvite: EntityInsertAdapter<TeamInvite>

    private val __deleteAdapterOfTeamInvite: EntityDeleteOrUpdateAdapter<TeamInvite>

    private val __updateAdapterOfTeamInvite: EntityDeleteOrUpdateAdapter<TeamInvite>

    init {
        this.__db = __db
        this.__insertAdapterOfTeamInvite = object : EntityInsertAdapter<TeamInvite>() {
            // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 inserts with a
            // NULL id, while an entity with id 7 replaces any existing row that conflicts with it
            // under OR REPLACE.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `TeamInvite` (`id`,`uid`,`userinfo`,`status`,`page`,`index`) VALUES (nullif(?, 0),?,?,?,?,?)"

            // Parameter positions 1 to 6 must follow the column order in the SQL above; status,
            // page and index are Ints widened to Long for binding.
            protected override fun bind(statement: SQLiteStatement, entity: TeamInvite) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.uid)
                statement.bindText(3, entity.userinfo)
                statement.bindLong(4, entity.status.toLong())
                statement.bindLong(5, entity.page.toLong())
                statement.bindLong(6, entity.index.toLong())
            }
        }
        // Same SQL and bindings as the replace adapter, except that a row hitting a constraint
        // conflict is skipped and the existing row stays unchanged.
        this.__insertOrIgnoreAdapterOfTeamInvite = object : EntityInsertAdapter<TeamInvite>() {
            protected override fun createQuery(): String =
                "INSERT OR IGNORE INTO `TeamInvite` (`id`,`uid`,`userinfo`,`status`,`page`,`index`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: TeamInvite) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.uid)
                statement.bindText(3, entity.userinfo)
                statement.bindLong(4, entity.status.toLong())
                statement.bindLong(5, entity.page.toLong())
                statement.bindLong(6, entity.index.toLong())
            }
        }
        // Only the id is bound, so a delete matches on the key alone; the entity's other fields
        // play no part.
        this.__deleteAdapterOfTeamInvite = object : EntityDeleteOrUpdateAdapter<TeamInvite>() {
            protected override fun createQuery(): String =
                "DELETE FROM `TeamInvite` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: TeamInvite) {
                statement.bindLong(1, entity.id)
            }
        }
        this.__updateAdapterOfTeamInvite = object : EntityDeleteOrUpdateAdapter<TeamInvite>() {
            // The id is bound twice, at parameter 1 to set it and at parameter 7 to find the row,
            // so the row's key stays the same; OR REPLACE removes any other row the new values
            // conflict with.
            protected override fun createQuery(): String =
                "UPDATE OR REPLACE `TeamInvite` SET `id` = ?,`uid` = ?,`userinfo` = ?,`status` = ?,`page` = ?,`index` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: TeamInvite) {
                statement.bindLong(1, entity.id)
                statement.bindLong(2, entity.uid)
                statement.bindText(3, entity.userinfo)
                statement.bindLong(4, entity.status.toLong())
                statement.bindLong(5, entity.page.toLong())
                statement.bindLong(6, entity.index.toLong())
                statement.bindLong(7, entity.id)
            }
        }
    }

    public override suspend fun insert(list: TeamInvite) {
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfTeamInvite.insert(_connection, list)
        }
    }

    /**
     * The whole collection goes through one transaction, so a failure on any row rolls back the
     * rows already written; an empty collection writes nothing.
     */
    public override suspend fun insertAll(users: Collection<TeamInvite>) {
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __insertAdapterOfTeamInvite.insert(_connection, users)
        }
    }

    /**
     * A conflicting invite is dropped silently and the call still returns normally.
     */
    public override suspend fun insertIgnore(list: TeamInvite) {
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __insertOrIgnoreAdapterOfTeamInvite.insert(_connection, list)
        }
    }

    public override suspend fun insertAllIgnore(users: Collection<TeamInvite>) {
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            __insertOrIgnoreAdapterOfTeamInvite.insert(_connection, users)
        }
    }

    /**
     * Rows are ordered by the index column only, so rows sharing an index value have no fixed
     * order across pages; the paging source is tied to the TeamInvite table and is invalidated
     * when that table changes.
     */
    public override fun pagingSource(): PagingSource<Int, TeamInvite> {
        val _sql: String = "SELECT `TeamInvite`.`id` AS `id`, `TeamInvite`.`uid` AS `uid`, `TeamInvite`.`userinfo` AS `userinfo`, `TeamInvite`.`status` AS `status`, `TeamInvite`.`page` AS `page`, `TeamInvite`.`index` AS `index` FROM TeamInvite ORDER BY `index` ASC"
        val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
        return object : LimitOffsetPagingSource<TeamInvite>(
            _rawQuery,
            __db,
            *arrayOf<String>("TeamInvite"),
        ) {
            // Runs the page query it is given, not _sql directly, so the parameters that query
            // carries must be bound before stepping.
            protected override suspend fun convertRows(
                query: RoomRawQuery,
                params: Int,
            ): List<TeamInvite> = performSuspending(
                __db,
                true,
                false,
            ) { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(query.sql)
                // Applies the query's own parameter bindings to the freshly prepared statement.
                query.getBindingFunction().invoke(_stmt)
                try {
                    val _result: MutableList<TeamInvite> = ArrayList<TeamInvite>()
                    // Columns are read by position, in the order of the SELECT list.
                    while (_stmt.step()) {
                        // One TeamInvite is built per result row, so the page list keeps the row
                        // order from ORDER BY `index`.
                        val _item: TeamInvite
                        val _tmpId: Long = _stmt.getLong(0)
                        val _tmpUid: Long = _stmt.getLong(1)
                        val _tmpUserinfo: String = _stmt.getText(2)
                        val _tmpStatus: Int = _stmt.getLong(3).toInt()
                        val _tmpPage: Int = _stmt.getLong(4).toInt()
                        val _tmpIndex: Int = _stmt.getLong(5).toInt()
                        _item = TeamInvite(
                            _tmpId,
                            _tmpUid,
                            _tmpUserinfo,
                            _tmpStatus,
                            _tmpPage,
                            _tmpIndex,
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // Closing in finally releases the statement even when reading a row throws.
                    _stmt.close()
                }
            }
        }
    }

    /**
     * Returns the row with the largest id, not the largest index, or null when the table is empty.
     */
    public override suspend fun getLatest(): TeamInvite? {
        val _sql: String =
            "SELECT `TeamInvite`.`id` AS `id`, `TeamInvite`.`uid` AS `uid`, `TeamInvite`.`userinfo` AS `userinfo`, `TeamInvite`.`status` AS `status`, `TeamInvite`.`page` AS `page`, `TeamInvite`.`index` AS `index` FROM TeamInvite ORDER BY id DESC LIMIT 1"
        // Read-only and outside a transaction, because it runs a single SELECT.
        return performSuspending(
            __db,
            true,
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: TeamInvite?
                if (_stmt.step()) {
                    val _tmpId: Long = _stmt.getLong(0)
                    val _tmpUid: Long = _stmt.getLong(1)
                    val _tmpUserinfo: String = _stmt.getText(2)
                    val _tmpStatus: Int = _stmt.getLong(3).toInt()
                    val _tmpPage: Int = _stmt.getLong(4).toInt()
                    val _tmpIndex: Int = _stmt.getLong(5).toInt()
                    _result = TeamInvite(_tmpId, _tmpUid, _tmpUserinfo, _tmpStatus, _tmpPage, _tmpIndex)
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
     * Returns the total number of rows changed across all entities; an entity whose id matches no
     * row adds 0, so a result smaller than users.size means some invites were not stored.
     */
    public override suspend fun updateAll(users: Collection<TeamInvite>): Int =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _result: Int = __updateAdapterOfTeamInvite.handleMultiple(_connection, users)
            _result
        }

    /**
     * Returns 1 when a row with the entity's id exists and 0 otherwise.
     */
    public override suspend fun update(list: TeamInvite): Int =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _result: Int = __updateAdapterOfTeamInvite.handle(_connection, list)
            _result
        }

    /**
     * Counts the rows removed; listing the same id twice removes it once, so the count can be
     * lower than users.size.
     */
    public override suspend fun deleteAll(users: List<TeamInvite>): Int =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _result: Int = __deleteAdapterOfTeamInvite.handleMultiple(_connection, users)
            _result
        }

    /**
     * Returns 0 when no row has the entity's id.
     */
    public override suspend fun delete(list: TeamInvite): Int =
        performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _result: Int = __deleteAdapterOfTeamInvite.handle(_connection, list)
            _result
        }

    /**
     * No WHERE clause, so every invite row is removed; the statement yields no rows, so the step
     * result is ignored.
     */
    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM TeamInvite"
        return performSuspending(
            __db,
            false,
            true,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Every column maps to Long, Int or String, so no type converters are required.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
