/*
 * Implements EventDatabase on Room's runtime. createOpenHelper supplies a RoomOpenHelper delegate
 * that creates, drops, opens and validates the single EventEntity table, plus identity hashes Room
 * compares with the stored master table to spot schema changes. The invalidation tracker watches
 * that same table, clearAllTables empties it, and eventDao hands out one lazily built EventDaoImpl
 * shared by all callers. No migrations or type converters are declared, so the on-disk table must
 * match version 2 exactly or opening the database fails validation.
 */
package com.dorratec.statistics.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import app.statistics.dao.EventDao;
import app.statistics.dao.EventDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventDatabase_Impl extends EventDatabase {
    /**
     * volatile so the double-checked locking in eventDao publishes a fully constructed instance to
     * other threads.
     */
    public volatile EventDao _eventDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The version given to the delegate matches the @Database version; Room compares it with
        // the stored version to decide whether migration is needed.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // The columns and NOT NULL flags here must stay in step with onValidateSchema, or
                // a freshly created table would fail its own validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_type` TEXT, `timeAt2` TEXT NOT NULL, `timeAt3` TEXT, `stringParameterMap` TEXT, `integerParameterMap` TEXT, `device_sn` TEXT, `device_code` TEXT, `device_model` TEXT, `device_name` TEXT, `device_ver` TEXT, `user_id` INTEGER, `phone_id` TEXT NOT NULL, `phone_model` TEXT NOT NULL, `phone_os_ver` TEXT NOT NULL, `phone_manufacturer` TEXT NOT NULL, `phone_brand` TEXT NOT NULL, `phone_cpu` TEXT, `phone_carrier` TEXT, `phone_access_subtype` TEXT, `phone_access` TEXT NOT NULL, `phone_channel` TEXT, `time_zone` INTEGER, `longitude` TEXT, `latitude` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash that Room reads on each open; it must equal the first
                // hash passed to RoomOpenHelper below, and INSERT OR REPLACE keeps a single row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd2789a7e6bc88184c0653f7a04a1c2a4')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Runs on a destructive migration; callbacks are told through
                // onDestructiveMigration after the table is gone.
                db.execSQL("DROP TABLE IF EXISTS `EventEntity`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // The database is stored and the tracker initialized before user callbacks run, so
                // those callbacks see a fully opened database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before any migration; no such tables are
                // declared here, so it is Room's standard preparation step.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // One entry per column, 25 in total; the arguments give name, type affinity,
                // not-null flag and primary key position, and the keys must match the column names
                // in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsEventEntity = new HashMap<String, TableInfo.Column>(25);
                // Primary key position 1 marks id as the sole key column; it is not null, matching
                // INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
                _columnsEventEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEventEntity.put("event_type", new TableInfo.Column("event_type", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("timeAt2", new TableInfo.Column("timeAt2", "TEXT", true, 0, null, 1));
                _columnsEventEntity.put("timeAt3", new TableInfo.Column("timeAt3", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("stringParameterMap", new TableInfo.Column("stringParameterMap", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("integerParameterMap", new TableInfo.Column("integerParameterMap", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("device_sn", new TableInfo.Column("device_sn", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("device_code", new TableInfo.Column("device_code", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("device_ver", new TableInfo.Column("device_ver", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
                _columnsEventEntity.put("phone_id", new TableInfo.Column("phone_id", "TEXT", true, 0, null, 1));
                _columnsEventEntity.put("phone_model", new TableInfo.Column("phone_model", "TEXT", true, 0, null, 1));
                _columnsEventEntity.put("phone_os_ver", new TableInfo.Column("phone_os_ver", "TEXT", true, 0, null, 1));
                _columnsEventEntity.put("phone_manufacturer", new TableInfo.Column("phone_manufacturer", "TEXT", true, 0, null, 1));
                _columnsEventEntity.put("phone_brand", new TableInfo.Column("phone_brand", "TEXT", true, 0, null, 1));
                _columnsEventEntity.put("phone_cpu", new TableInfo.Column("phone_cpu", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("phone_carrier", new TableInfo.Column("phone_carrier", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("phone_access_subtype", new TableInfo.Column("phone_access_subtype", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("phone_access", new TableInfo.Column("phone_access", "TEXT", true, 0, null, 1));
                _columnsEventEntity.put("phone_channel", new TableInfo.Column("phone_channel", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("time_zone", new TableInfo.Column("time_zone", "INTEGER", false, 0, null, 1));
                _columnsEventEntity.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsEventEntity.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEventEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEventEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEventEntity = new TableInfo("EventEntity", _columnsEventEntity, _foreignKeysEventEntity, _indicesEventEntity);
                // Reads the actual table layout from SQLite; equals compares columns, foreign keys
                // and indices together.
                final TableInfo _existingEventEntity = TableInfo.Companion.read(db, "EventEntity");
                if (!_infoEventEntity.equals(_existingEventEntity)) {
                    // A mismatch returns the expected and found layouts, and Room refuses to open
                    // the database with that message.
                    return new RoomOpenHelper.ValidationResult(false, "EventEntity(com.dorratec.statistics.entity.EventEntity).\n"
                            + " Expected:\n" + _infoEventEntity + "\n"
                            + " Found:\n" + _existingEventEntity);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "d2789a7e6bc88184c0653f7a04a1c2a4", "b342e3c57c0bf7592af8f24f61d4a7f1");
        // The helper gets the configured file name and the open callback above, so every open runs
        // through the create, migrate and validate steps.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.Companion.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observes only EventEntity, with no shadow tables for full-text search and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventEntity");
    }

    @Override
    public void clearAllTables() {
        // Clearing blocks on disk work, so it is refused on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction so it commits as a single step.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `EventEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends so the write-ahead log is merged;
            // VACUUM runs only outside a transaction because SQLite rejects it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty list: no automatic migrations exist between schema versions.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // EventDao is listed with no required type converters.
        _typeConvertersMap.put(EventDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public EventDao eventDao() {
        // Fast path without locking once the DAO exists.
        if (_eventDao != null) {
            return _eventDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so two threads arriving together create only one
                // EventDaoImpl.
                if(_eventDao == null) {
                    _eventDao = new EventDaoImpl(this);
                }
                return _eventDao;
            }
        }
    }
}
