/*
 * Binds sn to the select-by-sn SQL. invoke casts its argument to an SQLiteConnection and returns
 * what EventLogDaoImpl.readEventByTypeAndSn produces.
 */
package app.eventlog;

import kotlin.jvm.functions.Function1;

public final class SelectBySnQuery implements Function1 {
    public final String value;
    public final String sn;

    public SelectBySnQuery(String value, String sn) {
        this.value = value;
        this.sn = sn;
    }

    @Override
    public final Object invoke(Object object) {
        return EventLogDaoImpl.readEventByTypeAndSn("SELECT * FROM EventLog WHERE sn = ?", this.sn, (androidx.sqlite.SQLiteConnection) object);
    }
}
