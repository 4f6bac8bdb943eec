/*
 * Room data access for TeamMember rows keyed by team and user: delete one member, several members,
 * a whole team or everything, watch a team's members, or read one member.
 */
package data.team.dao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.room.Dao;
import androidx.room.Query;

import app.data.db.BaseDao;

import com.dorratec.vega.data.team.bean.TeamMember;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface TeamMemberDao extends BaseDao<TeamMember> {
    @Nullable
    @Query("DELETE FROM TeamMember WHERE teamId = :teamId AND userId = :uid")
    Object deleteMember(long teamId, long uid, @NotNull Continuation<? super Unit> continuation);

    /**
     * Room expands uids into one placeholder per element, so all the listed users of that team are
     * deleted in a single statement.
     */
    @Nullable
    @Query("DELETE FROM TeamMember WHERE teamId = :teamId AND userId in (:uids)")
    Object deleteMembers(long teamId, @NotNull long[] uids, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("DELETE FROM TeamMember WHERE teamId = :teamId")
    Object deleteByTeam(long teamId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    @Query("DELETE FROM TeamMember")
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    /**
     * The returned Flow runs the query again and emits a fresh list whenever the TeamMember table
     * changes.
     */
    @NotNull
    @Query("SELECT * FROM TeamMember WHERE teamId = :teamId")
    Flow<List<TeamMember>> observeMembers(long teamId);

    @Nullable
    @Query("SELECT * FROM TeamMember WHERE teamId = :teamId AND userId = :uid")
    Object getMember(long teamId, long uid, @NotNull Continuation<? super TeamMember> continuation);
}
