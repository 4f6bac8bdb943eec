/*
 * Binds one event id to the delete-by-id SQL. invoke casts its argument to an SQLiteConnection and
 * hands statement, id and connection to EventLogDaoImpl.executeLongUpdate.
 */
package app.eventlog;

import kotlin.jvm.functions.Function1;

public final class DeleteByIdQuery implements Function1 {
    public final String tag;
    public final long eventId;

    public DeleteByIdQuery(String tag, long eventId) {
        this.tag = tag;
        this.eventId = eventId;
    }

    @Override
    public final Object invoke(Object object) {
        return EventLogDaoImpl.executeLongUpdate("DELETE FROM EventLog WHERE id=? ", this.eventId, (androidx.sqlite.SQLiteConnection) object);
    }
}
