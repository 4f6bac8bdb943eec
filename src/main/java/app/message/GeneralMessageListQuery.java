/*
 * Kotlin function object that, given a SQLiteConnection, fetches the newest GeneralMessageEntity
 * through MessageDaoImpl.queryLatestGeneralMessage.
 */
package app.message;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class GeneralMessageListQuery implements Function1 {
    public final String sql;

    public GeneralMessageListQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object invoke(Object connection) {
        // The columns come back in the order messageId, title, content, date, unread, page, id;
        // ORDER BY id DESC LIMIT 1 keeps only the row with the highest id.
        return MessageDaoImpl.queryLatestGeneralMessage("SELECT `GeneralMessageEntity`.`messageId` AS `messageId`, `GeneralMessageEntity`.`title` AS `title`, `GeneralMessageEntity`.`content` AS `content`, `GeneralMessageEntity`.`date` AS `date`, `GeneralMessageEntity`.`unread` AS `unread`, `GeneralMessageEntity`.`page` AS `page`, `GeneralMessageEntity`.`id` AS `id` FROM GeneralMessageEntity ORDER BY id DESC LIMIT 1", (SQLiteConnection) connection);
    }
}
