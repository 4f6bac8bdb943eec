/*
 * Adapts TeamInviteDaoImpl.executeDeleteAll to a Function1 that deletes every TeamInvite row; the
 * argument is cast to SQLiteConnection, so any other type fails with ClassCastException.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class DeleteAllTeamInvitesQuery implements Function1 {
    public final String sql;

    public DeleteAllTeamInvitesQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object invoke(Object obj) {
        Object executeDeleteAll;
        executeDeleteAll = TeamInviteDaoImpl.executeDeleteAll("DELETE FROM TeamInvite", (androidx.sqlite.SQLiteConnection) obj);
        return executeDeleteAll;
    }
}
