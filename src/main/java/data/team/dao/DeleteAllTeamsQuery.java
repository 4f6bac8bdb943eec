/*
 * Adapts TeamDaoImpl.executeUpdateOnConnection to a Function1 that deletes every Team row; the
 * argument is cast to SQLiteConnection, so any other type fails with ClassCastException.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class DeleteAllTeamsQuery implements Function1 {
    public final String sql;

    public DeleteAllTeamsQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object invoke(Object obj) {
        Object executeUpdateOnConnection;
        executeUpdateOnConnection = TeamDaoImpl.executeUpdateOnConnection("DELETE FROM Team", (androidx.sqlite.SQLiteConnection) obj);
        return executeUpdateOnConnection;
    }
}
