/*
 * Defines the concrete Room database behind AppDatabase: it creates, drops, validates and clears
 * twelve SQLite tables and hands out one DAO object per DAO type. Room calls createOpenDelegate
 * when it opens the file, and the delegate's callbacks run in a fixed order: tables are created on
 * a fresh file or migrated, the schema is checked, and then onOpen starts the invalidation
 * tracker. The table list appears in five places: the CREATE statements, the DROP statements, the
 * validation blocks, clearAllTables and createInvalidationTracker. All five must change together
 * when an entity is added or renamed. Each DAO is built lazily around this database and cached, so
 * every getter call returns the same instance.
 */
package com.dorratec.vega.data.base

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.dorratec.vega.data.preset.DevicePresetDao
import com.dorratec.vega.data.preset.DeviceDataSource as DevicePresetDaoImpl
import com.dorratec.vega.data.preset.ScenePresetDao
import com.dorratec.vega.data.preset.ScenePresetDao_Impl

import com.dorratec.vega.data.studio.database.StudioDao
import com.dorratec.vega.data.studio.database.StudioDaoImpl

import com.dorratec.vega.data.upgrade.FirmwareInfoDao
import com.dorratec.vega.data.upgrade.FirmwareInfoDao_Impl as FirmwareInfoDaoImpl

import app.eventlog.EventLogDao
import app.eventlog.EventLogDaoImpl

import app.message.MessageDao
import app.message.MessageDaoImpl

import migration.AnimationCallback
import migration.BaseFragment
import migration.CctTables
import migration.ClickListener
import app.data.db.Migration3To4
import app.data.db.Migration4To5

import data.team.dao.TeamDao
import data.team.dao.TeamDaoImpl
import data.team.dao.TeamInviteDao
import data.team.dao.TeamInviteDaoImpl
import data.team.dao.TeamMemberDao
import data.team.dao.TeamMemberDaoImpl
import data.team.dao.TeamMessageDao
import data.team.dao.TeamMessageDaoImpl

import kotlin.reflect.KClass

/**
 * Each DAO field below wraps its constructor in Kotlin's default lazy, which is synchronized. The
 * first getter call builds the implementation with this database as its argument, even when
 * several threads race, and every later call returns that same cached object.
 */
public class AppDatabase_Impl : AppDatabase() {
    /**
     * Backs getScenePresetDao. The field name differs from the getter name, but only this field is
     * read there.
     */
    private val presetDao: Lazy<ScenePresetDao> = lazy {
        ScenePresetDao_Impl(this)
    }
    private val studioDao: Lazy<StudioDao> = lazy { StudioDaoImpl(this) }
    private val firmwareInfoDao: Lazy<FirmwareInfoDao> = lazy { FirmwareInfoDaoImpl(this) }
    private val messageDao: Lazy<MessageDao> = lazy { MessageDaoImpl(this) }
    private val teamDao: Lazy<TeamDao> = lazy { TeamDaoImpl(this) }
    private val teamInviteDao: Lazy<TeamInviteDao> = lazy { TeamInviteDaoImpl(this) }
    private val teamMessageDao: Lazy<TeamMessageDao> = lazy { TeamMessageDaoImpl(this) }
    private val teamMemberDao: Lazy<TeamMemberDao> = lazy { TeamMemberDaoImpl(this) }

    /**
     * The team-related getters each resolve their lazy field on first use. Calling one never
     * touches the database until the returned DAO runs a query.
     */
    override fun getTeamInviteDao(): TeamInviteDao = teamInviteDao.value


    override fun getTeamMemberDao(): TeamMemberDao = teamMemberDao.value

    override fun getTeamMessageDao(): TeamMessageDao = teamMessageDao.value

    /**
     * Builds a new delegate object on every call. It carries the schema version, the two hash
     * strings, and the callbacks that Room drives while opening the connection. The first hash
     * must equal the value written into room_master_table in createAllTables, because Room
     * compares the stored value with this one to decide whether the file matches the schema.
     */
    fun openDelegate(): RoomOpenDelegate {
        // The version is 10. When a file with a lower stored version is opened, Room looks for a
        // migration path, such as the list from createAutoMigrations, that ends at 10.
        return object : RoomOpenDelegate(10, "db65c7b73aec43b1562c3bf91cedadf2",
            "b65f2b1a78a55133193f72555f68f8ae") {
            /**
             * Runs only on a fresh database file. Every statement uses IF NOT EXISTS, so
             * re-running it against existing tables leaves them and their rows untouched rather
             * than failing.
             */
            public override fun createAllTables(connection: SQLiteConnection) {
                // The id column is declared last but is the sole primary key. AUTOINCREMENT makes
                // SQLite hand out ids that only grow and are not reused after deletes. The
                // validation block marks only this column with primary-key position 1.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DevicePreset` (`userKey` TEXT NOT NULL, `name` TEXT NOT NULL, `light_mode` TEXT NOT NULL, `deviceModels` TEXT NOT NULL, `capacity` TEXT, `colorGel` TEXT, `effect` TEXT, `autoEffect` TEXT, `soundEffect` TEXT, `matchEffect` TEXT, `ossMatchEffect` TEXT, `dynamicEffect` TEXT, `collection` INTEGER NOT NULL, `time` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `identification` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ScenePreset` (`userKey` TEXT NOT NULL, `name` TEXT NOT NULL, `light_mode` TEXT NOT NULL, `sceneKey` TEXT NOT NULL, `capacities` TEXT, `deployColor` TEXT, `effectGroup` TEXT, `ossEffectGroup` TEXT, `time` INTEGER NOT NULL, `lastUpdateTime` INTEGER NOT NULL, `identification` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Most Studio columns carry DEFAULT clauses, so an insert that omits them still
                // gets a value: for example, a row without layouts2 stores '[]' and a row without
                // page stores 0. Each default here must appear with the same text in the matching
                // TableInfo.Column in onValidateSchema, such as "'[]'" for layouts2.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Studio` (`studioType` INTEGER NOT NULL DEFAULT 0, `uid` INTEGER NOT NULL DEFAULT 0, `nickname` TEXT DEFAULT '', `sceneId` INTEGER NOT NULL DEFAULT 0, `sceneName` TEXT DEFAULT '', `teamName` TEXT DEFAULT '', `groupLen` INTEGER NOT NULL DEFAULT 0, `deviceLen` INTEGER NOT NULL DEFAULT 0, `teamId` INTEGER NOT NULL DEFAULT 0, `status` INTEGER NOT NULL DEFAULT 0, `dismiss` INTEGER NOT NULL DEFAULT 0, `updateAt` TEXT DEFAULT '', `createAt` TEXT DEFAULT '', `shareCode` INTEGER NOT NULL DEFAULT 0, `shareTime` TEXT DEFAULT '', `teamCnt` INTEGER NOT NULL DEFAULT 0, `tmpCnt` INTEGER NOT NULL DEFAULT 0, `comeFrom` TEXT DEFAULT '', `userKey` TEXT, `name` TEXT NOT NULL, `tag` TEXT NOT NULL, `devices` TEXT NOT NULL, `groups` TEXT NOT NULL, `layouts` TEXT NOT NULL, `layouts2` TEXT NOT NULL DEFAULT '[]', `activeLayout` TEXT NOT NULL, `demo` INTEGER NOT NULL, `description` TEXT NOT NULL, `time` INTEGER NOT NULL, `utime` INTEGER NOT NULL, `key` TEXT NOT NULL, `netInfo` TEXT NOT NULL, `sort` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `page` INTEGER NOT NULL DEFAULT 0)")
                // FirmwareInfo has no surrogate id. Its primary key is the four-column tuple of
                // model, generation, specification and requestVersion, so two rows may share a
                // model as long as one of the other three differs. The validation block gives
                // these columns key positions 1 to 4 in this same order.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `FirmwareInfo` (`title` TEXT NOT NULL, `model` TEXT NOT NULL, `generation` TEXT NOT NULL, `specification` TEXT NOT NULL, `requestVersion` TEXT NOT NULL, `version` TEXT NOT NULL, `md5` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `size` INTEGER NOT NULL, `canIgnore` INTEGER NOT NULL, `ignore` INTEGER NOT NULL, `needUpdate` INTEGER NOT NULL, `otaUpdate` INTEGER NOT NULL, `usbUpdate` INTEGER NOT NULL, `beforeUpgradeTip` TEXT, `afterUpgradeTip` TEXT, `note_simpleChinese` TEXT NOT NULL, `note_traditionalChinese` TEXT NOT NULL, `note_english` TEXT NOT NULL, PRIMARY KEY(`model`, `generation`, `specification`, `requestVersion`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `GeneralMessageEntity` (`messageId` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `date` TEXT NOT NULL, `unread` INTEGER NOT NULL, `page` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PersonalMessageEntity` (`messageId` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL, `violationDate` TEXT, `violationReason` TEXT, `restoreDate` TEXT, `page` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Unlike the other tables, this id is a plain INTEGER primary key without
                // AUTOINCREMENT. The stored id comes from the row being written, and two rows
                // cannot share one id.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `MessageUnreadEntity` (`id` INTEGER NOT NULL, `generalCount` INTEGER NOT NULL, `personalCount` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `EventLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `eventType` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT, `longitude` TEXT, `latitude` TEXT, `deviceName` TEXT, `sn` TEXT, `generation` TEXT, `modelName` TEXT, `deviceVersion` TEXT DEFAULT '', `paramStr1` TEXT, `paramStr2` TEXT, `paramInt1` INTEGER, `paramInt2` INTEGER)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Team` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `own` INTEGER NOT NULL, `cnt` INTEGER NOT NULL, `sort` REAL NOT NULL, `createAt` TEXT NOT NULL, `joinTime` TEXT NOT NULL DEFAULT '', `members` TEXT NOT NULL, `shareCode` INTEGER NOT NULL, `shareTime` TEXT NOT NULL DEFAULT '', `page` INTEGER NOT NULL, `dismiss` INTEGER NOT NULL DEFAULT 0)")
                // The backtick quoting is what lets a column be named `index`, a reserved SQL
                // word; the same applies to `key` in Studio and `ignore` in FirmwareInfo. Dropping
                // the quotes from any of these statements would make SQLite reject them.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TeamInvite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `userinfo` TEXT NOT NULL, `status` INTEGER NOT NULL, `page` INTEGER NOT NULL, `index` INTEGER NOT NULL DEFAULT 0)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TeamMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `createAt` TEXT NOT NULL, `status` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `x` TEXT NOT NULL, `y` TEXT NOT NULL, `read` INTEGER NOT NULL, `page` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TeamMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teamId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `avatar` TEXT NOT NULL, `own` INTEGER NOT NULL, `cnt` INTEGER NOT NULL, `studioList` TEXT)")
                // room_master_table holds the identity hash that Room reads back on later opens to
                // detect a schema mismatch.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id 42 keeps the table at a single row. Running
                // this again overwrites the hash instead of adding a second row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'db65c7b73aec43b1562c3bf91cedadf2')")
            }

            /**
             * Drops the same twelve entity tables that createAllTables creates, but not
             * room_master_table. IF EXISTS lets it run on a file where some tables were never
             * created.
             */
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `DevicePreset`")
                connection.execSQL("DROP TABLE IF EXISTS `ScenePreset`")
                connection.execSQL("DROP TABLE IF EXISTS `Studio`")
                connection.execSQL("DROP TABLE IF EXISTS `FirmwareInfo`")
                connection.execSQL("DROP TABLE IF EXISTS `GeneralMessageEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `PersonalMessageEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `MessageUnreadEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `EventLog`")
                connection.execSQL("DROP TABLE IF EXISTS `Team`")
                connection.execSQL("DROP TABLE IF EXISTS `TeamInvite`")
                connection.execSQL("DROP TABLE IF EXISTS `TeamMessage`")
                connection.execSQL("DROP TABLE IF EXISTS `TeamMember`")
            }

            /**
             * Nothing extra is needed after a fresh create, because createAllTables already wrote
             * both the tables and the identity hash.
             */
            public override fun onCreate(connection: SQLiteConnection) {
            }

            /**
             * Starts change tracking on every open. DAO observers rely on it, and tables written
             * before this call would not notify them.
             */
            public override fun onOpen(connection: SQLiteConnection) {
                this@AppDatabase_Impl.internalInitInvalidationTracker(connection)
            }

            /**
             * No extra work follows a migration. The schema check in onValidateSchema is what
             * rejects a migration that produced the wrong shape.
             */
            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            /**
             * Runs before any migration step, so the migrations work on tables without those
             * triggers attached.
             */
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // Compares the expected schema of every table with the one found in the database.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Each table gets the same four steps in turn. First, build the expected column
                // map in declaration order. Second, leave the foreign-key and index sets empty,
                // since none of these tables declares any. Third, read the live schema with
                // TableInfo.read. Fourth, compare the two. The method returns at the first table
                // that differs, so a file with two bad tables reports only the earlier one in this
                // sequence.
                val _columnsDevicePreset: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // The Column arguments are the name, the SQLite type, the NOT NULL flag, the
                // position in the primary key (0 means not part of it), the default value text
                // (null when there is none), and a created-from marker. That marker is 1 on every
                // column here.
                _columnsDevicePreset.put("userKey", TableInfo.Column("userKey", "TEXT", true, 0, null, 1))
                _columnsDevicePreset.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsDevicePreset.put("light_mode", TableInfo.Column("light_mode", "TEXT", true, 0, null, 1))
                _columnsDevicePreset.put("deviceModels", TableInfo.Column("deviceModels", "TEXT", true, 0, null, 1))
                _columnsDevicePreset.put("capacity", TableInfo.Column("capacity", "TEXT", false, 0, null, 1))
                _columnsDevicePreset.put("colorGel", TableInfo.Column("colorGel", "TEXT", false, 0, null, 1))
                _columnsDevicePreset.put("effect", TableInfo.Column("effect", "TEXT", false, 0, null, 1))
                _columnsDevicePreset.put("autoEffect", TableInfo.Column("autoEffect", "TEXT", false, 0, null, 1))
                _columnsDevicePreset.put("soundEffect", TableInfo.Column("soundEffect", "TEXT", false, 0, null, 1))
                _columnsDevicePreset.put("matchEffect", TableInfo.Column("matchEffect", "TEXT", false, 0, null, 1))
                _columnsDevicePreset.put("ossMatchEffect", TableInfo.Column("ossMatchEffect", "TEXT", false, 0, null, 1))
                _columnsDevicePreset.put("dynamicEffect", TableInfo.Column("dynamicEffect", "TEXT", false, 0, null, 1))
                _columnsDevicePreset.put("collection", TableInfo.Column("collection", "INTEGER", true, 0, null, 1))
                _columnsDevicePreset.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, 1))
                _columnsDevicePreset.put("lastUpdateTime", TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, 1))
                _columnsDevicePreset.put("identification", TableInfo.Column("identification", "TEXT", true, 0, null, 1))
                // Primary-key position 1 matches "id INTEGER PRIMARY KEY" in the CREATE statement
                // for this table.
                _columnsDevicePreset.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysDevicePreset: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesDevicePreset: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoDevicePreset: TableInfo = TableInfo("DevicePreset", _columnsDevicePreset, _foreignKeysDevicePreset, _indicesDevicePreset)
                val _existingDevicePreset: TableInfo = TableInfo.read(connection, "DevicePreset")
                // A mismatch can be a missing or extra column, a changed type or nullability, a
                // shifted key position, or a different default. Any one of them makes Room fail
                // the open with the message built below instead of running queries against the
                // wrong shape.
                if (!_infoDevicePreset.equals(_existingDevicePreset)) {
                    // The message names the table and entity class and prints both schemas, so a
                    // failing open shows exactly which column differs.
                    return RoomOpenDelegate.ValidationResult(false, ("DevicePreset(com.dorratec.vega.data.preset.database.DevicePreset).\n"
                        + " Expected:\n" + _infoDevicePreset + "\n"
                        + " Found:\n" + _existingDevicePreset))
                }
                val _columnsScenePreset: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsScenePreset.put("userKey", TableInfo.Column("userKey", "TEXT", true, 0, null, 1))
                _columnsScenePreset.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsScenePreset.put("light_mode", TableInfo.Column("light_mode", "TEXT", true, 0, null, 1))
                _columnsScenePreset.put("sceneKey", TableInfo.Column("sceneKey", "TEXT", true, 0, null, 1))
                _columnsScenePreset.put("capacities", TableInfo.Column("capacities", "TEXT", false, 0, null, 1))
                _columnsScenePreset.put("deployColor", TableInfo.Column("deployColor", "TEXT", false, 0, null, 1))
                _columnsScenePreset.put("effectGroup", TableInfo.Column("effectGroup", "TEXT", false, 0, null, 1))
                _columnsScenePreset.put("ossEffectGroup", TableInfo.Column("ossEffectGroup", "TEXT", false, 0, null, 1))
                _columnsScenePreset.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, 1))
                _columnsScenePreset.put("lastUpdateTime", TableInfo.Column("lastUpdateTime", "INTEGER", true, 0, null, 1))
                _columnsScenePreset.put("identification", TableInfo.Column("identification", "TEXT", true, 0, null, 1))
                _columnsScenePreset.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysScenePreset: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesScenePreset: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoScenePreset: TableInfo = TableInfo("ScenePreset", _columnsScenePreset, _foreignKeysScenePreset, _indicesScenePreset)
                val _existingScenePreset: TableInfo = TableInfo.read(connection, "ScenePreset")
                if (!_infoScenePreset.equals(_existingScenePreset)) {
                    return RoomOpenDelegate.ValidationResult(false, ("ScenePreset(com.dorratec.vega.data.preset.database.ScenePreset).\n"
                        + " Expected:\n" + _infoScenePreset + "\n"
                        + " Found:\n" + _existingScenePreset))
                }
                // Defaults here are stored as the literal SQL text from the CREATE statement.
                // Integer defaults appear as "0", and empty-string defaults appear as "''" with
                // the quotes included.
                val _columnsStudio: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsStudio.put("studioType", TableInfo.Column("studioType", "INTEGER", true, 0, "0", 1))
                _columnsStudio.put("uid", TableInfo.Column("uid", "INTEGER", true, 0, "0", 1))
                _columnsStudio.put("nickname", TableInfo.Column("nickname", "TEXT", false, 0, "''", 1))
                _columnsStudio.put("sceneId", TableInfo.Column("sceneId", "INTEGER", true, 0, "0", 1))
                _columnsStudio.put("sceneName", TableInfo.Column("sceneName", "TEXT", false, 0, "''", 1))
                _columnsStudio.put("teamName", TableInfo.Column("teamName", "TEXT", false, 0, "''", 1))
                _columnsStudio.put("groupLen", TableInfo.Column("groupLen", "INTEGER", true, 0, "0", 1))
                _columnsStudio.put("deviceLen", TableInfo.Column("deviceLen", "INTEGER", true, 0, "0", 1))
                _columnsStudio.put("teamId", TableInfo.Column("teamId", "INTEGER", true, 0, "0", 1))
                _columnsStudio.put("status", TableInfo.Column("status", "INTEGER", true, 0, "0", 1))
                _columnsStudio.put("dismiss", TableInfo.Column("dismiss", "INTEGER", true, 0, "0", 1))
                _columnsStudio.put("updateAt", TableInfo.Column("updateAt", "TEXT", false, 0, "''", 1))
                _columnsStudio.put("createAt", TableInfo.Column("createAt", "TEXT", false, 0, "''", 1))
                _columnsStudio.put("shareCode", TableInfo.Column("shareCode", "INTEGER", true, 0, "0", 1))
                _columnsStudio.put("shareTime", TableInfo.Column("shareTime", "TEXT", false, 0, "''", 1))
                _columnsStudio.put("teamCnt", TableInfo.Column("teamCnt", "INTEGER", true, 0, "0", 1))
                _columnsStudio.put("tmpCnt", TableInfo.Column("tmpCnt", "INTEGER", true, 0, "0", 1))
                _columnsStudio.put("comeFrom", TableInfo.Column("comeFrom", "TEXT", false, 0, "''", 1))
                // userKey is nullable in Studio, with no default, while userKey in DevicePreset
                // and ScenePreset is NOT NULL. A change to one entity's userKey must not be copied
                // to the others' checks unchanged.
                _columnsStudio.put("userKey", TableInfo.Column("userKey", "TEXT", false, 0, null, 1))
                _columnsStudio.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsStudio.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, 1))
                _columnsStudio.put("devices", TableInfo.Column("devices", "TEXT", true, 0, null, 1))
                _columnsStudio.put("groups", TableInfo.Column("groups", "TEXT", true, 0, null, 1))
                _columnsStudio.put("layouts", TableInfo.Column("layouts", "TEXT", true, 0, null, 1))
                // layouts2 is NOT NULL and has a default, so existing rows added by a migration
                // that uses ALTER TABLE ADD COLUMN can receive '[]' without breaking the NOT NULL
                // rule.
                _columnsStudio.put("layouts2", TableInfo.Column("layouts2", "TEXT", true, 0, "'[]'", 1))
                _columnsStudio.put("activeLayout", TableInfo.Column("activeLayout", "TEXT", true, 0, null, 1))
                _columnsStudio.put("demo", TableInfo.Column("demo", "INTEGER", true, 0, null, 1))
                _columnsStudio.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
                _columnsStudio.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, 1))
                _columnsStudio.put("utime", TableInfo.Column("utime", "INTEGER", true, 0, null, 1))
                _columnsStudio.put("key", TableInfo.Column("key", "TEXT", true, 0, null, 1))
                _columnsStudio.put("netInfo", TableInfo.Column("netInfo", "TEXT", true, 0, null, 1))
                _columnsStudio.put("sort", TableInfo.Column("sort", "REAL", true, 0, null, 1))
                _columnsStudio.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                // page is checked last here, matching its place at the end of the CREATE
                // statement, with the same default of 0.
                _columnsStudio.put("page", TableInfo.Column("page", "INTEGER", true, 0, "0", 1))
                val _foreignKeysStudio: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesStudio: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoStudio: TableInfo = TableInfo("Studio", _columnsStudio, _foreignKeysStudio, _indicesStudio)
                val _existingStudio: TableInfo = TableInfo.read(connection, "Studio")
                if (!_infoStudio.equals(_existingStudio)) {
                    return RoomOpenDelegate.ValidationResult(false, ("Studio(com.dorratec.vega.data.studio.bean.Studio).\n"
                        + " Expected:\n" + _infoStudio + "\n"
                        + " Found:\n" + _existingStudio))
                }
                // FirmwareInfo is the only table checked with a composite key.
                val _columnsFirmwareInfo: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsFirmwareInfo.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                // Key positions run from 1 for model through 4 for requestVersion, mirroring
                // PRIMARY KEY(model, generation, specification, requestVersion). Reordering that
                // clause without renumbering these positions would fail validation.
                _columnsFirmwareInfo.put("model", TableInfo.Column("model", "TEXT", true, 1, null, 1))
                _columnsFirmwareInfo.put("generation", TableInfo.Column("generation", "TEXT", true, 2, null, 1))
                _columnsFirmwareInfo.put("specification", TableInfo.Column("specification", "TEXT", true, 3, null, 1))
                _columnsFirmwareInfo.put("requestVersion", TableInfo.Column("requestVersion", "TEXT", true, 4, null, 1))
                _columnsFirmwareInfo.put("version", TableInfo.Column("version", "TEXT", true, 0, null, 1))
                _columnsFirmwareInfo.put("md5", TableInfo.Column("md5", "TEXT", true, 0, null, 1))
                _columnsFirmwareInfo.put("downloadUrl", TableInfo.Column("downloadUrl", "TEXT", true, 0, null, 1))
                _columnsFirmwareInfo.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, 1))
                _columnsFirmwareInfo.put("canIgnore", TableInfo.Column("canIgnore", "INTEGER", true, 0, null, 1))
                _columnsFirmwareInfo.put("ignore", TableInfo.Column("ignore", "INTEGER", true, 0, null, 1))
                _columnsFirmwareInfo.put("needUpdate", TableInfo.Column("needUpdate", "INTEGER", true, 0, null, 1))
                _columnsFirmwareInfo.put("otaUpdate", TableInfo.Column("otaUpdate", "INTEGER", true, 0, null, 1))
                _columnsFirmwareInfo.put("usbUpdate", TableInfo.Column("usbUpdate", "INTEGER", true, 0, null, 1))
                _columnsFirmwareInfo.put("beforeUpgradeTip", TableInfo.Column("beforeUpgradeTip", "TEXT", false, 0, null, 1))
                _columnsFirmwareInfo.put("afterUpgradeTip", TableInfo.Column("afterUpgradeTip", "TEXT", false, 0, null, 1))
                _columnsFirmwareInfo.put("note_simpleChinese", TableInfo.Column("note_simpleChinese", "TEXT", true, 0, null, 1))
                _columnsFirmwareInfo.put("note_traditionalChinese", TableInfo.Column("note_traditionalChinese", "TEXT", true, 0, null, 1))
                _columnsFirmwareInfo.put("note_english", TableInfo.Column("note_english", "TEXT", true, 0, null, 1))
                val _foreignKeysFirmwareInfo: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesFirmwareInfo: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoFirmwareInfo: TableInfo = TableInfo("FirmwareInfo", _columnsFirmwareInfo, _foreignKeysFirmwareInfo, _indicesFirmwareInfo)
                val _existingFirmwareInfo: TableInfo = TableInfo.read(connection, "FirmwareInfo")
                if (!_infoFirmwareInfo.equals(_existingFirmwareInfo)) {
                    return RoomOpenDelegate.ValidationResult(false, ("FirmwareInfo(com.dorratec.vega.data.upgrade.database.FirmwareInfo).\n"
                        + " Expected:\n" + _infoFirmwareInfo + "\n"
                        + " Found:\n" + _existingFirmwareInfo))
                }
                // The three message tables follow the same pattern. Only the entity class in the
                // error text and the columns differ.
                val _columnsGeneralMessageEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsGeneralMessageEntity.put("messageId", TableInfo.Column("messageId", "INTEGER", true, 0, null, 1))
                _columnsGeneralMessageEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                _columnsGeneralMessageEntity.put("content", TableInfo.Column("content", "TEXT", true, 0, null, 1))
                _columnsGeneralMessageEntity.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
                _columnsGeneralMessageEntity.put("unread", TableInfo.Column("unread", "INTEGER", true, 0, null, 1))
                _columnsGeneralMessageEntity.put("page", TableInfo.Column("page", "INTEGER", true, 0, null, 1))
                _columnsGeneralMessageEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysGeneralMessageEntity: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesGeneralMessageEntity: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoGeneralMessageEntity: TableInfo = TableInfo("GeneralMessageEntity", _columnsGeneralMessageEntity,
                    _foreignKeysGeneralMessageEntity, _indicesGeneralMessageEntity)
                val _existingGeneralMessageEntity: TableInfo = TableInfo.read(connection, "GeneralMessageEntity")
                if (!_infoGeneralMessageEntity.equals(_existingGeneralMessageEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, ("GeneralMessageEntity(com.dorratec.vega.message.db.GeneralMessageEntity).\n"
                        + " Expected:\n" + _infoGeneralMessageEntity + "\n"
                        + " Found:\n" + _existingGeneralMessageEntity))
                }
                val _columnsPersonalMessageEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsPersonalMessageEntity.put("messageId", TableInfo.Column("messageId", "INTEGER", true, 0, null, 1))
                _columnsPersonalMessageEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
                _columnsPersonalMessageEntity.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
                _columnsPersonalMessageEntity.put("violationDate", TableInfo.Column("violationDate", "TEXT", false, 0, null, 1))
                _columnsPersonalMessageEntity.put("violationReason", TableInfo.Column("violationReason", "TEXT", false, 0, null, 1))
                _columnsPersonalMessageEntity.put("restoreDate", TableInfo.Column("restoreDate", "TEXT", false, 0, null, 1))
                _columnsPersonalMessageEntity.put("page", TableInfo.Column("page", "INTEGER", true, 0, null, 1))
                _columnsPersonalMessageEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                val _foreignKeysPersonalMessageEntity: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesPersonalMessageEntity: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoPersonalMessageEntity: TableInfo = TableInfo("PersonalMessageEntity", _columnsPersonalMessageEntity,
                    _foreignKeysPersonalMessageEntity, _indicesPersonalMessageEntity)
                val _existingPersonalMessageEntity: TableInfo = TableInfo.read(connection, "PersonalMessageEntity")
                if (!_infoPersonalMessageEntity.equals(_existingPersonalMessageEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, ("PersonalMessageEntity(com.dorratec.vega.message.db.PersonalMessageEntity).\n"
                        + " Expected:\n" + _infoPersonalMessageEntity + "\n"
                        + " Found:\n" + _existingPersonalMessageEntity))
                }
                // Here id is listed first with key position 1 and no AUTOINCREMENT. Validation
                // checks the column description, not how ids are assigned, so only the CREATE
                // statement records that difference.
                val _columnsMessageUnreadEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsMessageUnreadEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsMessageUnreadEntity.put("generalCount", TableInfo.Column("generalCount", "INTEGER", true, 0, null, 1))
                _columnsMessageUnreadEntity.put("personalCount", TableInfo.Column("personalCount", "INTEGER", true, 0, null, 1))
                val _foreignKeysMessageUnreadEntity: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesMessageUnreadEntity: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoMessageUnreadEntity: TableInfo = TableInfo("MessageUnreadEntity", _columnsMessageUnreadEntity,
                    _foreignKeysMessageUnreadEntity, _indicesMessageUnreadEntity)
                val _existingMessageUnreadEntity: TableInfo = TableInfo.read(connection, "MessageUnreadEntity")
                if (!_infoMessageUnreadEntity.equals(_existingMessageUnreadEntity)) {
                    return RoomOpenDelegate.ValidationResult(false, ("MessageUnreadEntity(com.dorratec.vega.message.db.MessageUnreadEntity).\n"
                        + " Expected:\n" + _infoMessageUnreadEntity + "\n"
                        + " Found:\n" + _existingMessageUnreadEntity))
                }
                val _columnsEventLog: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsEventLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsEventLog.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
                _columnsEventLog.put("eventType", TableInfo.Column("eventType", "TEXT", true, 0, null, 1))
                _columnsEventLog.put("startTime", TableInfo.Column("startTime", "TEXT", true, 0, null, 1))
                _columnsEventLog.put("endTime", TableInfo.Column("endTime", "TEXT", false, 0, null, 1))
                _columnsEventLog.put("longitude", TableInfo.Column("longitude", "TEXT", false, 0, null, 1))
                _columnsEventLog.put("latitude", TableInfo.Column("latitude", "TEXT", false, 0, null, 1))
                _columnsEventLog.put("deviceName", TableInfo.Column("deviceName", "TEXT", false, 0, null, 1))
                _columnsEventLog.put("sn", TableInfo.Column("sn", "TEXT", false, 0, null, 1))
                _columnsEventLog.put("generation", TableInfo.Column("generation", "TEXT", false, 0, null, 1))
                _columnsEventLog.put("modelName", TableInfo.Column("modelName", "TEXT", false, 0, null, 1))
                // deviceVersion is the only EventLog column with a default, the empty string,
                // which matches DEFAULT '' in the CREATE statement. The param columns stay
                // nullable with no default.
                _columnsEventLog.put("deviceVersion", TableInfo.Column("deviceVersion", "TEXT", false, 0, "''", 1))
                _columnsEventLog.put("paramStr1", TableInfo.Column("paramStr1", "TEXT", false, 0, null, 1))
                _columnsEventLog.put("paramStr2", TableInfo.Column("paramStr2", "TEXT", false, 0, null, 1))
                _columnsEventLog.put("paramInt1", TableInfo.Column("paramInt1", "INTEGER", false, 0, null, 1))
                _columnsEventLog.put("paramInt2", TableInfo.Column("paramInt2", "INTEGER", false, 0, null, 1))
                val _foreignKeysEventLog: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesEventLog: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoEventLog: TableInfo = TableInfo("EventLog", _columnsEventLog, _foreignKeysEventLog, _indicesEventLog)
                val _existingEventLog: TableInfo = TableInfo.read(connection, "EventLog")
                if (!_infoEventLog.equals(_existingEventLog)) {
                    return RoomOpenDelegate.ValidationResult(false, ("EventLog(com.dorratec.vega.data.eventlog.EventLog).\n"
                        + " Expected:\n" + _infoEventLog + "\n"
                        + " Found:\n" + _existingEventLog))
                }
                // In Team, joinTime and shareTime are NOT NULL yet default to the empty string,
                // and dismiss defaults to 0. The other NOT NULL columns have no default, so
                // inserts must always supply them.
                val _columnsTeam: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsTeam.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsTeam.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                _columnsTeam.put("own", TableInfo.Column("own", "INTEGER", true, 0, null, 1))
                _columnsTeam.put("cnt", TableInfo.Column("cnt", "INTEGER", true, 0, null, 1))
                _columnsTeam.put("sort", TableInfo.Column("sort", "REAL", true, 0, null, 1))
                _columnsTeam.put("createAt", TableInfo.Column("createAt", "TEXT", true, 0, null, 1))
                _columnsTeam.put("joinTime", TableInfo.Column("joinTime", "TEXT", true, 0, "''", 1))
                _columnsTeam.put("members", TableInfo.Column("members", "TEXT", true, 0, null, 1))
                _columnsTeam.put("shareCode", TableInfo.Column("shareCode", "INTEGER", true, 0, null, 1))
                _columnsTeam.put("shareTime", TableInfo.Column("shareTime", "TEXT", true, 0, "''", 1))
                _columnsTeam.put("page", TableInfo.Column("page", "INTEGER", true, 0, null, 1))
                _columnsTeam.put("dismiss", TableInfo.Column("dismiss", "INTEGER", true, 0, "0", 1))
                val _foreignKeysTeam: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesTeam: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoTeam: TableInfo = TableInfo("Team", _columnsTeam, _foreignKeysTeam, _indicesTeam)
                val _existingTeam: TableInfo = TableInfo.read(connection, "Team")
                if (!_infoTeam.equals(_existingTeam)) {
                    return RoomOpenDelegate.ValidationResult(false, ("Team(com.dorratec.vega.data.team.bean.Team).\n"
                        + " Expected:\n" + _infoTeam + "\n"
                        + " Found:\n" + _existingTeam))
                }
                val _columnsTeamInvite: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsTeamInvite.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsTeamInvite.put("uid", TableInfo.Column("uid", "INTEGER", true, 0, null, 1))
                _columnsTeamInvite.put("userinfo", TableInfo.Column("userinfo", "TEXT", true, 0, null, 1))
                _columnsTeamInvite.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
                _columnsTeamInvite.put("page", TableInfo.Column("page", "INTEGER", true, 0, null, 1))
                // The column named index defaults to 0 and is NOT NULL. It is registered under its
                // bare name, since the backtick quoting is needed only in SQL text.
                _columnsTeamInvite.put("index", TableInfo.Column("index", "INTEGER", true, 0, "0", 1))
                val _foreignKeysTeamInvite: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesTeamInvite: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoTeamInvite: TableInfo = TableInfo("TeamInvite", _columnsTeamInvite, _foreignKeysTeamInvite,
                    _indicesTeamInvite)
                val _existingTeamInvite: TableInfo = TableInfo.read(connection, "TeamInvite")
                if (!_infoTeamInvite.equals(_existingTeamInvite)) {
                    return RoomOpenDelegate.ValidationResult(false, ("TeamInvite(com.dorratec.vega.data.team.bean.TeamInvite).\n"
                        + " Expected:\n" + _infoTeamInvite + "\n"
                        + " Found:\n" + _existingTeamInvite))
                }
                val _columnsTeamMessage: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsTeamMessage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsTeamMessage.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, 1))
                _columnsTeamMessage.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                _columnsTeamMessage.put("content", TableInfo.Column("content", "TEXT", true, 0, null, 1))
                _columnsTeamMessage.put("createAt", TableInfo.Column("createAt", "TEXT", true, 0, null, 1))
                _columnsTeamMessage.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
                // This table names its team reference team_id, while TeamMember uses teamId.
                // Queries and checks must use each table's own spelling.
                _columnsTeamMessage.put("team_id", TableInfo.Column("team_id", "INTEGER", true, 0, null, 1))
                _columnsTeamMessage.put("x", TableInfo.Column("x", "TEXT", true, 0, null, 1))
                _columnsTeamMessage.put("y", TableInfo.Column("y", "TEXT", true, 0, null, 1))
                _columnsTeamMessage.put("read", TableInfo.Column("read", "INTEGER", true, 0, null, 1))
                _columnsTeamMessage.put("page", TableInfo.Column("page", "INTEGER", true, 0, null, 1))
                val _foreignKeysTeamMessage: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesTeamMessage: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoTeamMessage: TableInfo = TableInfo("TeamMessage", _columnsTeamMessage, _foreignKeysTeamMessage, _indicesTeamMessage)
                val _existingTeamMessage: TableInfo = TableInfo.read(connection, "TeamMessage")
                if (!_infoTeamMessage.equals(_existingTeamMessage)) {
                    return RoomOpenDelegate.ValidationResult(false, ("TeamMessage(com.dorratec.vega.data.team.bean.TeamMessage).\n"
                        + " Expected:\n" + _infoTeamMessage + "\n"
                        + " Found:\n" + _existingTeamMessage))
                }
                val _columnsTeamMember: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsTeamMember.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                _columnsTeamMember.put("teamId", TableInfo.Column("teamId", "INTEGER", true, 0, null, 1))
                _columnsTeamMember.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
                _columnsTeamMember.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0, null, 1))
                _columnsTeamMember.put("avatar", TableInfo.Column("avatar", "TEXT", true, 0, null, 1))
                _columnsTeamMember.put("own", TableInfo.Column("own", "INTEGER", true, 0, null, 1))
                _columnsTeamMember.put("cnt", TableInfo.Column("cnt", "INTEGER", true, 0, null, 1))
                // studioList is the only nullable column in TeamMember.
                _columnsTeamMember.put("studioList", TableInfo.Column("studioList", "TEXT", false, 0, null, 1))
                val _foreignKeysTeamMember: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesTeamMember: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoTeamMember: TableInfo = TableInfo("TeamMember", _columnsTeamMember, _foreignKeysTeamMember, _indicesTeamMember)
                val _existingTeamMember: TableInfo = TableInfo.read(connection, "TeamMember")
                if (!_infoTeamMember.equals(_existingTeamMember)) {
                    return RoomOpenDelegate.ValidationResult(false, ("TeamMember(com.dorratec.vega.data.team.bean.TeamMember).\n"
                        + " Expected:\n" + _infoTeamMember + "\n"
                        + " Found:\n" + _existingTeamMember))
                }
                // Reached only when all twelve tables matched. A null message signals success to
                // Room.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
    }

    /**
     * Deletes every row from the listed tables while keeping their structure and the identity
     * hash. The false argument says that no foreign keys need handling, which fits the empty
     * foreign-key sets in validation. A table left off this list would keep its rows after a
     * clear.
     */
    override fun clearAllTables() {
        return super<AppDatabase>.performClear(false, "DevicePreset", "ScenePreset",
            "Studio", "FirmwareInfo", "GeneralMessageEntity", "PersonalMessageEntity",
            "MessageUnreadEntity", "EventLog", "Team", "TeamInvite", "TeamMessage", "TeamMember")
    }

    /**
     * The spec map is ignored because no migration here needs a spec instance, which matches the
     * empty set from getRequiredAutoMigrationSpecClasses. Room chains these entries by each one's
     * own start and end versions, not by their order in this list.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val autoMigrations: MutableList<Migration> = ArrayList()
        // Each entry is a new instance created per call. None of the six migrations share state
        // through this method.
        autoMigrations.add(Migration3To4())
        autoMigrations.add(Migration4To5())
        // These four entries are used only as Migration objects. Their version ranges come from
        // their own classes.
        autoMigrations.add(AnimationCallback())
        autoMigrations.add(BaseFragment())
        autoMigrations.add(CctTables())
        autoMigrations.add(ClickListener())
        return autoMigrations
    }

    /**
     * Watches the same twelve tables that createAllTables creates, so observers of any of them are
     * told about writes.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // Empty because no table has a shadow table, so each watched name stands for itself.
        val shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
        // Empty because the schema defines no views, so no view name has to be mapped to the
        // tables it reads.
        val viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "DevicePreset",
            "ScenePreset", "Studio", "FirmwareInfo", "GeneralMessageEntity", "PersonalMessageEntity",
            "MessageUnreadEntity", "EventLog", "Team", "TeamInvite", "TeamMessage", "TeamMember")
    }

    /**
     * Room calls this while opening a connection. Each call gets a freshly built delegate from
     * openDelegate.
     */
    public override fun createOpenDelegate(): RoomOpenDelegateMarker {
        return openDelegate()
    }

    /**
     * No auto-migration requires a spec class, so Room has nothing to check for in the builder's
     * supplied specs.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val set: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
        return set
    }

    /**
     * Maps each DAO interface to the type converters it needs. Every list is empty, so Room checks
     * for no converter classes when the database is built. A DAO added later needs its own entry
     * here.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
        map.put(DevicePresetDao::class, emptyList())
        map.put(ScenePresetDao::class, emptyList())
        map.put(StudioDao::class, emptyList())
        map.put(FirmwareInfoDao::class, emptyList())
        map.put(MessageDao::class, emptyList())
        map.put(EventLogDao::class, emptyList())
        map.put(TeamDao::class, emptyList())
        map.put(TeamMemberDao::class, emptyList())
        map.put(TeamInviteDao::class, emptyList())
        map.put(TeamMessageDao::class, emptyList())
        return map
    }

    /**
     * Resolves a lazy field declared at the bottom of the class. Kotlin still initializes it
     * during construction, so it is ready before any getter can run.
     */
    override fun getDevicePresetDao(): DevicePresetDao = devicePresetDao.value

    /**
     * The getter's name differs from the field it reads, firmwareInfoDao, and from the DAO type.
     */
    override fun getFirmwareDao(): FirmwareInfoDao = firmwareInfoDao.value

    override fun getMessageDao(): MessageDao = messageDao.value

    /**
     * Reads the field named presetDao, not a field named after the scene DAO.
     */
    override fun getScenePresetDao(): ScenePresetDao = presetDao.value

    /**
     * Like devicePresetDao, this field is declared after the getters but is set during
     * construction like the fields at the top.
     */
    override fun getEventLogDao(): EventLogDao = eventLogDao.value

    override fun getStudioDao(): StudioDao = studioDao.value

    override fun getTeamDao(): TeamDao = teamDao.value

    /**
     * Builds the event log DAO once, on first access, around this database.
     */
    private val eventLogDao: Lazy<EventLogDao> = lazy { EventLogDaoImpl(this) }

    /**
     * Typed as DevicePresetDao, but the instance comes from the class imported under the alias
     * DevicePresetDaoImpl.
     */
    private val devicePresetDao: Lazy<DevicePresetDao> = lazy { DevicePresetDaoImpl(this) }
}
