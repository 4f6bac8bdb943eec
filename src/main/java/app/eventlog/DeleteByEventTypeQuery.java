/*
 * Binds one eventType to the delete-by-type SQL. invoke casts its argument to an SQLiteConnection
 * and passes the statement, type and connection to EventLogDaoImpl.executeStringUpdate.
 */
package app.eventlog;

import kotlin.jvm.functions.Function1;

public final class DeleteByEventTypeQuery implements Function1 {
    public final String value;
    public final String eventType;

    public DeleteByEventTypeQuery(String value, String eventType) {
        this.value = value;
        this.eventType = eventType;
    }

    @Override
    public final Object invoke(Object object) {
        return EventLogDaoImpl.executeStringUpdate("DELETE FROM EventLog WHERE eventType = ?", this.eventType, (androidx.sqlite.SQLiteConnection) object);
    }
}
