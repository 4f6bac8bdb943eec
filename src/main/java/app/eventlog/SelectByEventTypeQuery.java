/*
 * Binds an eventType to the select-all-of-type SQL. invoke casts its argument to an
 * SQLiteConnection and returns the result of EventLogDaoImpl.readEventList for that statement and
 * type.
 */
package app.eventlog;

import kotlin.jvm.functions.Function1;

public final class SelectByEventTypeQuery implements Function1 {
    public final String value;
    public final String eventType;

    public SelectByEventTypeQuery(String value, String eventType) {
        this.value = value;
        this.eventType = eventType;
    }

    @Override
    public final Object invoke(Object object) {
        return EventLogDaoImpl.readEventList("SELECT * FROM EventLog WHERE eventType = ?", this.eventType, (androidx.sqlite.SQLiteConnection) object);
    }
}
