/*
 * Adapts TeamMemberDaoImpl.findAllByTeam to a Function1 that reads every member of one team;
 * teamId and the DAO instance are captured at construction, and the connection is cast from the
 * argument.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class TeamMemberListQuery implements Function1 {
    public final String sql;
    public final TeamMemberDaoImpl dao;
    public final long teamId;

    public TeamMemberListQuery(String sql, long teamId, TeamMemberDaoImpl teamMemberDaoImpl) {
        this.sql = sql;
        this.teamId = teamId;
        this.dao = teamMemberDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Object findAllByTeam;
        findAllByTeam = TeamMemberDaoImpl.findAllByTeam("SELECT * FROM TeamMember WHERE teamId = ?", this.teamId, this.dao, (androidx.sqlite.SQLiteConnection) obj);
        return findAllByTeam;
    }
}
