/*
 * Kotlin function object that, given a SQLiteConnection, reads the newest PersonalMessageEntity
 * through MessageDaoImpl.queryLatestPersonalMessage.
 */
package app.message;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PersonalMessageListQuery implements Function1 {
    public final String sql;

    public PersonalMessageListQuery(String sql) {
        this.sql = sql;
    }

    @Override
    public final Object invoke(Object connection) {
        // The columns come back in the order messageId, type, date, violationDate,
        // violationReason, restoreDate, page, id; ORDER BY id DESC LIMIT 1 returns at most the
        // single row with the highest id.
        return MessageDaoImpl.queryLatestPersonalMessage("SELECT `PersonalMessageEntity`.`messageId` AS `messageId`, `PersonalMessageEntity`.`type` AS `type`, `PersonalMessageEntity`.`date` AS `date`, `PersonalMessageEntity`.`violationDate` AS `violationDate`, `PersonalMessageEntity`.`violationReason` AS `violationReason`, `PersonalMessageEntity`.`restoreDate` AS `restoreDate`, `PersonalMessageEntity`.`page` AS `page`, `PersonalMessageEntity`.`id` AS `id` FROM PersonalMessageEntity ORDER BY id DESC LIMIT 1", (SQLiteConnection) connection);
    }
}
