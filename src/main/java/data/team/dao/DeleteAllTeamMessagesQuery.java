/*
 * Adapts TeamMessageDaoImpl.executeDeleteAll to a Function1 that deletes every TeamMessage row;
 * the argument is cast to SQLiteConnection, so any other type fails with ClassCastException.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class DeleteAllTeamMessagesQuery implements Function1 {
    public final String sql;

    public DeleteAllTeamMessagesQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object invoke(Object obj) {
        Object executeDeleteAll;
        executeDeleteAll = TeamMessageDaoImpl.executeDeleteAll("DELETE FROM TeamMessage", (androidx.sqlite.SQLiteConnection) obj);
        return executeDeleteAll;
    }
}
