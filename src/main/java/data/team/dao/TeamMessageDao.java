/*
 * Room data access for TeamMessage rows: clear them, read the one with the largest id, page
 * through all of them newest-id first, and set one message's status.
 */
package data.team.dao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;

import app.data.db.BaseDao;

import com.dorratec.vega.data.team.bean.TeamMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface TeamMessageDao extends BaseDao<TeamMessage> {
    @Nullable
    @Query("DELETE FROM TeamMessage")
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("SELECT * FROM TeamMessage ORDER BY id DESC LIMIT 1")
    Object getLatest(@NotNull Continuation<? super TeamMessage> continuation);

    @NotNull
    @Query("SELECT * FROM TeamMessage ORDER BY id DESC")
    PagingSource<Integer, TeamMessage> pagingSource();

    /**
     * This updates only the row with a matching id; if no row has that id, nothing changes and no
     * error is raised.
     */
    @Nullable
    @Query("UPDATE TeamMessage SET status = :status WHERE id = :id")
    Object updateStatus(long id, int status, @NotNull Continuation<? super Unit> continuation);
}
