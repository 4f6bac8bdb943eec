/*
 * Declares the Room database for presets, studios, firmware info, messages, event logs and team
 * tables, at schema version 10. Callers reach it through getInstance, which builds one instance
 * lazily and then keeps returning it. Each abstract getter returns a DAO whose code Room
 * generates. Schema upgrades combine the automatic migrations listed in the annotation with the
 * manual migrations passed to the builder.
 */
package com.dorratec.vega.data.base

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.data.db.ColorPaperEntity2
import app.data.db.MapJsonConverters
import app.data.db.Converters
import app.data.db.DatabaseMigrations
import app.data.db.EventEntity2
import app.data.db.StringSetConverters
import app.data.db.StudioListConverter
import app.eventlog.EventLog
import app.eventlog.EventLogDao
import app.message.GeneralMessageEntity
import app.message.MessageDao
import app.message.MessageUnreadEntity
import app.message.PersonalMessageEntity
import com.dorratec.vega.data.preset.DevicePresetDao
import com.dorratec.vega.data.preset.ScenePresetDao
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.studio.database.StudioDao
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.data.team.bean.TeamInvite
import com.dorratec.vega.data.team.bean.TeamMember
import com.dorratec.vega.data.team.bean.TeamMessage
import com.dorratec.vega.data.upgrade.FirmwareInfoDao
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import data.team.dao.TeamDao
import data.team.dao.TeamInviteDao
import data.team.dao.TeamMemberDao
import data.team.dao.TeamMessageDao

/**
 * Automatic migrations cover versions 3 through 9 only, so the step from 9 to 10 and anything
 * below 3 must come from the manual migrations added in createDatabase; Room refuses to open an
 * older database that has no migration path. Steps that name a spec class take extra instructions
 * from that class, and exportSchema keeps the schema files these migrations are generated from.
 */
@Database(
    version = 10,
    autoMigrations = [
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6, spec = ColorPaperEntity2::class),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8, spec = EventEntity2::class),
        AutoMigration(from = 8, to = 9),
    ],
    exportSchema = true,
    entities = [
        DevicePreset::class,
        ScenePreset::class,
        Studio::class,
        FirmwareInfo::class,
        //消息模块的表
        GeneralMessageEntity::class,
        PersonalMessageEntity::class,
        MessageUnreadEntity::class,
        EventLog::class,
        //team的表
        Team::class,
        TeamInvite::class,
        TeamMessage::class,
        TeamMember::class,
    ]
)
/**
 * Converters listed at database level apply to every entity and DAO in this database.
 */
@TypeConverters(Converters::class, MapJsonConverters::class, StudioListConverter::class, StringSetConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getFirmwareDao(): FirmwareInfoDao

    abstract fun getMessageDao(): MessageDao

    abstract fun getDevicePresetDao(): DevicePresetDao

    abstract fun getScenePresetDao(): ScenePresetDao

    abstract fun getEventLogDao(): EventLogDao

    abstract fun getStudioDao(): StudioDao

    abstract fun getTeamDao(): TeamDao

    abstract fun getTeamInviteDao(): TeamInviteDao

    abstract fun getTeamMemberDao(): TeamMemberDao

    abstract fun getTeamMessageDao(): TeamMessageDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Opens or creates the database file named app-db; only getInstance calls this, and only
         * while holding the lock.
         */
        private fun createDatabase(context: Context): AppDatabase {
            return Room
                .databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "app-db"
                )
                .addMigrations(*DatabaseMigrations.allMigrations)
                .build()
        }

        /**
         * Returns the shared database, creating it on first use.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // Checked a second time inside the lock, so two threads that both passed the first
                // null check still create only one database.
                instance ?: createDatabase(context).also { instance = it }
            }

    }
}
