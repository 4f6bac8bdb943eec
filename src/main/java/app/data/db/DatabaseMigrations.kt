/*
 * Holds Room migrations for the steps 1 to 2, 2 to 3 and 9 to 10 and hands them out as one array.
 * Each one runs raw SQL on the connection Room passes in. The steps create tables, add columns and
 * an index, or clear and extend EventLog.
 */
package app.data.db

import androidx.room.migration.Migration

/**
 * 数据库迁移配置管理器
 * 负责数据库版本升级时的表结构变更和数据迁移
 */
internal object DatabaseMigrations {

    /**
     * The getter reads ALL_MIGRATIONS on each access. That property is declared after the three
     * migrations, so they are built before the array is filled; moving it above them would put
     * nulls in it.
     */
    val allMigrations: Array<Migration>
        get() = ALL_MIGRATIONS

    /**
     * 数据库版本1升级到版本2的迁移
     */
    private val MIGRATION_1_2 = Migration(1, 2) {
        // 创建事件表格
        it.execSQL("CREATE TABLE IF NOT EXISTS `EventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_type` TEXT, `timeAt2` TEXT NOT NULL, `timeAt3` TEXT, `p_str1` TEXT, `p_str2` TEXT, `p_str3` TEXT, `p_str4` TEXT, `p_str5` TEXT, `p_str6` TEXT, `p_str7` TEXT, `p_str8` TEXT, `p_int1` INTEGER, `p_int2` INTEGER, `p_int3` INTEGER, `p_int4` INTEGER, `p_int5` INTEGER, `device_sn` TEXT, `device_code` TEXT, `device_model` TEXT, `device_name` TEXT, `device_ver` TEXT, `user_id` INTEGER, `phone_id` TEXT NOT NULL, `phone_model` TEXT NOT NULL, `phone_os_ver` TEXT NOT NULL, `phone_manufacturer` TEXT NOT NULL, `phone_brand` TEXT NOT NULL, `phone_cpu` TEXT, `phone_carrier` TEXT, `phone_access_subtype` TEXT, `phone_access` TEXT NOT NULL, `phone_channel` TEXT, `time_zone` INTEGER, `longitude` TEXT, `latitude` TEXT)")

        // 增加新字段
        it.execSQL("ALTER TABLE `FirmwareInfo` ADD COLUMN needUpdate INTEGER NOT NULL DEFAULT 0")

        // Creating this unique index fails if existing Studio rows share a key value, which aborts
        // the migration.
        it.execSQL("CREATE  UNIQUE INDEX `index_Studio_key` ON STUDIO (`key`)")
    }

    /**
     * 数据库版本2升级到版本3的迁移
     */
    private val MIGRATION_2_3 = Migration(2, 3) {
        // 增加新字段
        it.execSQL("ALTER TABLE `FirmwareInfo` ADD COLUMN otaUpdate INTEGER NOT NULL DEFAULT 0")
        // SQLite only adds a NOT NULL column when it has a non-null default, so existing rows get
        // 0 here and an empty title next.
        it.execSQL("ALTER TABLE `FirmwareInfo` ADD COLUMN usbUpdate INTEGER NOT NULL DEFAULT 0")
        it.execSQL("ALTER TABLE `FirmwareInfo` ADD COLUMN title TEXT NOT NULL DEFAULT ''")
    }

    /**
     * 数据库版本9升级到版本10的迁移
     */
    private val MIGRATION_9_10 = Migration(9, 10) {
        // 清空 EventLog 表
        it.execSQL("DELETE FROM `EventLog`")

        // 添加新字段 deviceVersion
        it.execSQL("ALTER TABLE `EventLog` ADD COLUMN `deviceVersion` TEXT DEFAULT ''")
    }

    /**
     * 所有数据库迁移
     */
    private val ALL_MIGRATIONS = arrayOf(
        MIGRATION_1_2,
        MIGRATION_2_3,
        MIGRATION_9_10
    )
}
