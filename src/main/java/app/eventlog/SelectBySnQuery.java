package app.eventlog;

import Od.Function1;

/**
 * Filters on sn alone, so rows of every event type can match.
 */
public final class SelectBySnQuery implements Function1 {
    public final String value;
    public final String sn;

    public SelectBySnQuery(String value, String sn) {
        this.value = value;
        this.sn = sn;
    }

    @Override
    public final Object invoke(Object object) {
        return EventLogDaoImpl.readEventByTypeAndSn("SELECT * FROM EventLog WHERE sn = ?", this.sn, (Y4.c_2) object);
    }
}
