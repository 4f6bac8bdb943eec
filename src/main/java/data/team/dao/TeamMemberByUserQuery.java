/*
 * Adapts TeamMemberDaoImpl.findByTeamAndUser to a Function1 that looks up one member of one team,
 * with the connection cast from the argument.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class TeamMemberByUserQuery implements Function1 {
    public final String sql;
    public final TeamMemberDaoImpl dao;
    public final long teamId;
    public final long userId;

    /**
     * teamId and userId are bound in that order to the two placeholders, so swapping the arguments
     * here looks up the wrong pair without any error.
     */
    public TeamMemberByUserQuery(String sql, long teamId, long userId, TeamMemberDaoImpl teamMemberDaoImpl) {
        this.sql = sql;
        this.teamId = teamId;
        this.userId = userId;
        this.dao = teamMemberDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Object findByTeamAndUser;
        findByTeamAndUser = TeamMemberDaoImpl.findByTeamAndUser("SELECT * FROM TeamMember WHERE teamId = ? AND userId = ?", this.teamId, this.userId, this.dao, (androidx.sqlite.SQLiteConnection) obj);
        return findByTeamAndUser;
    }
}
