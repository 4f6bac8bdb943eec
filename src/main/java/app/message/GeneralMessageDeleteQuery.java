/*
 * Kotlin function object that, given a SQLiteConnection, deletes every GeneralMessageEntity row by
 * passing an unfiltered DELETE to MessageDaoImpl.deleteGeneralMessages.
 */
package app.message;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class GeneralMessageDeleteQuery implements Function1 {
    public final String sql;

    public GeneralMessageDeleteQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object invoke(Object connection) {
        return MessageDaoImpl.deleteGeneralMessages("DELETE FROM GeneralMessageEntity", (SQLiteConnection) connection);
    }
}
