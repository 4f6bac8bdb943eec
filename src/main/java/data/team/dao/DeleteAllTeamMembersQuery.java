/*
 * Adapts TeamMemberDaoImpl.executeDeleteAll to a Function1 that deletes every TeamMember row; the
 * argument is cast to SQLiteConnection, so any other type fails with ClassCastException.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class DeleteAllTeamMembersQuery implements Function1 {
    public final String sql;

    public DeleteAllTeamMembersQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object invoke(Object obj) {
        Object executeDeleteAll;
        executeDeleteAll = TeamMemberDaoImpl.executeDeleteAll("DELETE FROM TeamMember", (androidx.sqlite.SQLiteConnection) obj);
        return executeDeleteAll;
    }
}
