/*
 * Room data access for TeamInvite rows: clear the table, read the row with the largest id, or page
 * through invites.
 */
package data.team.dao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;

import app.data.db.BaseDao;

import com.dorratec.vega.data.team.bean.TeamInvite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface TeamInviteDao extends BaseDao<TeamInvite> {
    @Nullable
    @Query("DELETE FROM TeamInvite")
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("SELECT * FROM TeamInvite ORDER BY id DESC LIMIT 1")
    Object getLatest(@NotNull Continuation<? super TeamInvite> continuation);

    /**
     * index is quoted with backticks because it is an SQL keyword, and the pages come in ascending
     * index order.
     */
    @NotNull
    @Query("SELECT * FROM TeamInvite ORDER BY `index` ASC")
    PagingSource<Integer, TeamInvite> pagingSource();
}
