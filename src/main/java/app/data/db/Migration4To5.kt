/*
 * Adds two nullable upgrade tip columns to FirmwareInfo for version 5.
 */
package app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * 数据库版本4升级到版本5的迁移
 */
class Migration4To5 : Migration(4, 5) {
    /**
     * With DEFAULT NULL, rows already present read both tips as null.
     */
    override fun migrate(connection: SQLiteConnection) {
        // 添加新字段 beforeUpgradeTip
        connection.execSQL("ALTER TABLE `FirmwareInfo` ADD COLUMN `beforeUpgradeTip` TEXT DEFAULT NULL")

        // 添加新字段 afterUpgradeTip
        connection.execSQL("ALTER TABLE `FirmwareInfo` ADD COLUMN `afterUpgradeTip` TEXT DEFAULT NULL")
    }
}
