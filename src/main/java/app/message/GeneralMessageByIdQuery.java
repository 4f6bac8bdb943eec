/*
 * Kotlin function object that, given a SQLiteConnection, reads one GeneralMessageEntity through
 * MessageDaoImpl.queryGeneralMessage, passing the stored id with a statement that has one ?
 * placeholder.
 */
package app.message;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class GeneralMessageByIdQuery implements Function1 {
    public final String sql;
    public final long id;

    public GeneralMessageByIdQuery(String sql, long id) {
        this.sql = sql;
        this.id = id;
    }

    @Override
    public final Object invoke(Object connection) {
        return MessageDaoImpl.queryGeneralMessage("SELECT * FROM GeneralMessageEntity WHERE id = ?", this.id, (SQLiteConnection) connection);
    }
}
