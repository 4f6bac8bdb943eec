/*
 * Adapts TeamDaoImpl.countTeamsOnConnection to a Function1 that counts Team rows; the argument is
 * cast to SQLiteConnection, so any other type fails with ClassCastException.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class TeamCountQuery implements Function1 {
    public final String sql;

    public TeamCountQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object invoke(Object obj) {
        Object countTeamsOnConnection;
        countTeamsOnConnection = TeamDaoImpl.countTeamsOnConnection("SELECT COUNT(id) FROM Team ", (androidx.sqlite.SQLiteConnection) obj);
        return countTeamsOnConnection;
    }
}
