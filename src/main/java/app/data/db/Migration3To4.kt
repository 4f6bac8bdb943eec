/*
 * Rebuilds the Studio table for version 4. It creates _new_Studio with an extra sort column,
 * copies every row with its id, drops the old table and renames the copy. It then recreates the
 * unique key index, which was dropped along with the old table.
 */
package app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * 数据库版本 3 升级到版本 4 的迁移。
 * 重建 Studio 表并新增 sort 列。
 */
class Migration3To4 : Migration(3, 4) {
    /**
     * The copy leaves out sort, so every migrated row gets 0. Inserting explicit ids into an
     * AUTOINCREMENT table advances its sequence, so later inserts get ids above the highest copied
     * one.
     */
    override fun migrate(connection: SQLiteConnection) {
        // 1. 创建新表 _new_Studio（id 为主键 INTEGER，key 为普通 TEXT）
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Studio` (`userKey` TEXT, `name` TEXT NOT NULL, `tag` TEXT NOT NULL, `devices` TEXT NOT NULL, `groups` TEXT NOT NULL, `layouts` TEXT NOT NULL, `activeLayout` TEXT NOT NULL, `demo` INTEGER NOT NULL, `description` TEXT NOT NULL, `time` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `key` TEXT NOT NULL, `netInfo` TEXT NOT NULL, `sort` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")

        // 2. 将旧表数据复制到新表（保留原始 id）
        connection.execSQL("INSERT INTO `_new_Studio` (`userKey`,`name`,`tag`,`devices`,`groups`,`layouts`,`activeLayout`,`demo`,`description`,`time`,`utime`,`key`,`netInfo`,`id`) SELECT `userKey`,`name`,`tag`,`devices`,`groups`,`layouts`,`activeLayout`,`demo`,`description`,`time`,`utime`,`key`,`netInfo`,`id` FROM `Studio`")

        // 3. 删除旧表
        connection.execSQL("DROP TABLE `Studio`")

        // 4. 将新表重命名为 Studio
        connection.execSQL("ALTER TABLE `_new_Studio` RENAME TO `Studio`")

        // 5. 为 key 创建唯一索引
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Studio_key` ON `Studio` (`key`)")
    }
}
