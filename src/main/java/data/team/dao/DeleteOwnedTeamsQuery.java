/*
 * Adapts TeamDaoImpl.executeBooleanUpdateOnConnection to a Function1 that deletes Team rows by
 * ownership, using the flag fixed at construction and the connection cast from the argument.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class DeleteOwnedTeamsQuery implements Function1 {
    public final String sql;
    public final boolean owned;

    public DeleteOwnedTeamsQuery(String sql, boolean owned) {
        this.sql = sql;
        this.owned = owned;
    }

    @Override
    public final Object invoke(Object obj) {
        Object executeBooleanUpdateOnConnection;
        // The CASE maps the flag to 1 or 0 to compare with own, so owned=true removes rows with
        // own=1 and false removes rows with own=0.
        executeBooleanUpdateOnConnection = TeamDaoImpl.executeBooleanUpdateOnConnection("DELETE FROM Team WHERE own= CASE WHEN ? THEN 1 ELSE 0 END", this.owned, (androidx.sqlite.SQLiteConnection) obj);
        return executeBooleanUpdateOnConnection;
    }
}
