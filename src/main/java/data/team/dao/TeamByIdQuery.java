/*
 * Adapts TeamDaoImpl.getTeamByIdOnConnection to a Function1 that looks up one Team by primary key.
 * teamId and the DAO instance are captured at construction and passed with the connection cast
 * from the argument.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class TeamByIdQuery implements Function1 {
    public final String sql;
    public final TeamDaoImpl dao;
    public final long teamId;

    public TeamByIdQuery(String sql, long teamId, TeamDaoImpl teamDaoImpl) {
        this.sql = sql;
        this.teamId = teamId;
        this.dao = teamDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Object teamByIdOnConnection;
        teamByIdOnConnection = TeamDaoImpl.getTeamByIdOnConnection("SELECT * FROM Team WHERE id = ?", this.teamId, this.dao, (androidx.sqlite.SQLiteConnection) obj);
        return teamByIdOnConnection;
    }
}
