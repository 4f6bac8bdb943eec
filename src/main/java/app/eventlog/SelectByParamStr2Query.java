/*
 * Looks up a group-click row by key. The event type is fixed inside the SQL and only key is bound.
 * invoke passes the cast SQLiteConnection to EventLogDaoImpl.readEventByString.
 */
package app.eventlog;

import kotlin.jvm.functions.Function1;

public final class SelectByParamStr2Query implements Function1 {
    public final String value;
    public final String key;

    public SelectByParamStr2Query(String value, String key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object invoke(Object object) {
        return EventLogDaoImpl.readEventByString("SELECT * FROM EventLog WHERE eventType = \"vega_group_click\" AND paramStr2 = ? ", this.key, (androidx.sqlite.SQLiteConnection) object);
    }
}
