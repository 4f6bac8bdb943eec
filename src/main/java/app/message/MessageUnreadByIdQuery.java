/*
 * Kotlin function object that, given a SQLiteConnection, loads the MessageUnreadEntity whose id
 * equals the stored int through MessageDaoImpl.queryUnread.
 */
package app.message;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class MessageUnreadByIdQuery implements Function1 {
    public final String sql;
    public final int id;

    public MessageUnreadByIdQuery(String sql, int id) {
        this.sql = sql;
        this.id = id;
    }

    @Override
    public final Object invoke(Object connection) {
        return MessageDaoImpl.queryUnread("SELECT * FROM MessageUnreadEntity WHERE id = ?", this.id, (SQLiteConnection) connection);
    }
}
