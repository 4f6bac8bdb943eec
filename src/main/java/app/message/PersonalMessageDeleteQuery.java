/*
 * Kotlin function object that, given a SQLiteConnection, deletes every PersonalMessageEntity row
 * by passing an unfiltered DELETE to MessageDaoImpl.deletePersonalMessages.
 */
package app.message;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PersonalMessageDeleteQuery implements Function1 {
    public final String sql;

    public PersonalMessageDeleteQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object invoke(Object connection) {
        return MessageDaoImpl.deletePersonalMessages("DELETE FROM PersonalMessageEntity", (SQLiteConnection) connection);
    }
}
