/*
 * Room data access for the Team table: a row count, full and ownership-based deletes, reads of the
 * latest row and of one row by id, paged lists split by the own flag, and a members update.
 * Methods that take a Continuation are Kotlin suspend functions; the rest return a PagingSource, a
 * Flow or a plain value.
 */
package data.team.dao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import app.data.db.BaseDao;

import com.dorratec.vega.data.team.bean.Team;
import com.dorratec.vega.data.team.bean.TeamMember;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface TeamDao extends BaseDao<Team> {
    /**
     * This call does not suspend, so it blocks the caller's thread, and Room rejects it on the
     * main thread by default.
     */
    @Query("SELECT COUNT(id) FROM Team ")
    int countTeams();

    /**
     * The CASE turns the flag into 1 or 0 to compare with own, so isOwned=false removes only rows
     * with own=0.
     */
    @Nullable
    @Query("DELETE FROM Team WHERE own= CASE WHEN :isOwned THEN 1 ELSE 0 END")
    Object deleteByOwned(boolean isOwned, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("DELETE FROM Team")
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("SELECT * FROM Team ORDER BY id DESC LIMIT 1")
    Object getLatest(@NotNull Continuation<? super Team> continuation);

    /**
     * Joined teams are those with own=0, ordered by sort, and pagedOwnedTeams below lists own=1
     * the same way.
     */
    @NotNull
    @Query("SELECT * FROM Team WHERE own = 0 ORDER BY sort ")
    PagingSource<Integer, Team> pagedJoinedTeams();

    @NotNull
    @Query("SELECT * FROM Team WHERE own = 1 ORDER BY sort ")
    PagingSource<Integer, Team> pagedOwnedTeams();

    @Nullable
    @Update
    Object insertTeams(@NotNull Team[] teams, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    @Query("SELECT * FROM Team WHERE id = :teamId")
    Flow<Team> observeTeam(long teamId);

    /**
     * members is a list written into a single column, which Room can bind only through a
     * registered type converter.
     */
    @Nullable
    @Query("UPDATE Team SET members =:members,cnt =:cnt WHERE id =:teamId")
    Object updateMembers(long teamId, @NotNull List<TeamMember> members, int cnt, @NotNull Continuation<? super Unit> continuation);
}
