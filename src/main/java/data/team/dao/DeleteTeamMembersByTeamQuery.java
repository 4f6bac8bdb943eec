/*
 * Adapts TeamMemberDaoImpl.executeDeleteByTeam to a Function1 that removes every TeamMember row of
 * one team; teamId is fixed at construction and the argument is cast to SQLiteConnection.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class DeleteTeamMembersByTeamQuery implements Function1 {
    public final String sql;
    public final long teamId;

    public DeleteTeamMembersByTeamQuery(String sql, long teamId) {
        this.sql = sql;
        this.teamId = teamId;
    }

    @Override
    public final Object invoke(Object obj) {
        Object executeDeleteByTeam;
        executeDeleteByTeam = TeamMemberDaoImpl.executeDeleteByTeam("DELETE FROM TeamMember WHERE teamId = ?", this.teamId, (androidx.sqlite.SQLiteConnection) obj);
        return executeDeleteByTeam;
    }
}
