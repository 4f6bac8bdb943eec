/*
 * Room database implementation for one UserInfo table at schema version 3. createOpenHelper builds
 * a delegate that creates, drops and validates the table against the expected column layout, and
 * wraps it in a RoomOpenHelper callback for the configured helper factory. When the database
 * opens, it is stored and invalidation tracking starts before registered callbacks run.
 * clearAllTables empties the table inside a transaction. getUserInfoDao lazily builds one
 * UserInfoDaoImpl and returns that same instance on every later call.
 */
package com.dorratec.accountcore.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil__DBUtil_androidKt;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.user.dao.UserInfoDao;
import app.user.dao.UserInfoDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccountDatabase_Impl extends AccountDatabase {
  /**
   * Volatile so that the unlocked null check in getUserInfoDao sees a fully built DAO; the field
   * is only written inside the synchronized block.
   */
  public volatile UserInfoDao _userInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 given to the delegate matches the version in AccountDatabase's @Database annotation.
    // The first string passed after the delegate is the same identity hash that createAllTables
    // writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Columns and nullability here must agree with onValidateSchema: TEXT columns are
        // nullable, INTEGER and REAL columns are NOT NULL, and id is the only primary key column.
        // Changing a column means editing both places and raising the version.
        db.B("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `avatar` TEXT, `nickname` TEXT, `birthday` TEXT, `country` TEXT, `city` TEXT, `introduction` TEXT, `hobby` TEXT, `sex` INTEGER NOT NULL, `share_post_count` INTEGER NOT NULL, `follows_count` INTEGER NOT NULL, `followers_count` INTEGER NOT NULL, `token` TEXT, `followed` INTEGER NOT NULL, `verified` INTEGER NOT NULL, `mobile` TEXT, `mail` TEXT, `adnotification` INTEGER NOT NULL, `status` TEXT, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `memberId` INTEGER NOT NULL, `applicantId` INTEGER NOT NULL, `activity` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `isAgree` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `prime` INTEGER NOT NULL, `primeActivatedEver` INTEGER NOT NULL, `unionPrime` INTEGER NOT NULL, `unionPrimeActivatedEver` INTEGER NOT NULL, `unionPrimeLatest` INTEGER NOT NULL, `primeId` INTEGER NOT NULL, `userBgUrl` TEXT, `errcode` INTEGER NOT NULL, `errmsg` TEXT, PRIMARY KEY(`id`))");
        db.B("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps room_master_table to a single row even if
        // table creation runs again.
        db.B("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '264fef40a307cd8dc8ca75adeccb50a1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.B("DROP TABLE IF EXISTS `UserInfo`");
        // Registered callbacks are told of the destructive migration only after UserInfo has been
        // dropped; a null callback list is simply skipped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is assigned before invalidation tracking starts and before user onOpen
        // callbacks run, so those callbacks can already reach the database through this instance.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil__DBUtil_androidKt.c(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // An initial capacity of 36 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(36);
        // The fourth argument is the position in the primary key: 1 for id, 0 for every other
        // column. The third argument is true exactly for the columns declared NOT NULL.
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("hobby", new TableInfo.Column("hobby", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("share_post_count", new TableInfo.Column("share_post_count", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("follows_count", new TableInfo.Column("follows_count", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("followers_count", new TableInfo.Column("followers_count", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("followed", new TableInfo.Column("followed", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("adnotification", new TableInfo.Column("adnotification", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsUserInfo.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsUserInfo.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("applicantId", new TableInfo.Column("applicantId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("activity", new TableInfo.Column("activity", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("isAgree", new TableInfo.Column("isAgree", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("prime", new TableInfo.Column("prime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("primeActivatedEver", new TableInfo.Column("primeActivatedEver", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("unionPrime", new TableInfo.Column("unionPrime", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("unionPrimeActivatedEver", new TableInfo.Column("unionPrimeActivatedEver", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("unionPrimeLatest", new TableInfo.Column("unionPrimeLatest", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("primeId", new TableInfo.Column("primeId", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("userBgUrl", new TableInfo.Column("userBgUrl", "TEXT", false, 0, null, 1));
        _columnsUserInfo.put("errcode", new TableInfo.Column("errcode", "INTEGER", true, 0, null, 1));
        _columnsUserInfo.put("errmsg", new TableInfo.Column("errmsg", "TEXT", false, 0, null, 1));
        // Both sets are empty, so the expected table is described as having no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("UserInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.e.b(db, "UserInfo");
        // On a mismatch the result is invalid, and the message prints both the expected and the
        // found table for diagnosis. A matching table falls through to a valid result with no
        // message.
        if (!TableInfo.f(_infoUserInfo, _existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfo(com.dorratec.accountcore.data.database.model.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "264fef40a307cd8dc8ca75adeccb50a1", "421a3964f21857146714d45dbfb92ecb");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.f.a(
        configuration.a);
    _sqliteConfig.b = configuration.b;
    _sqliteConfig.c = _openCallback;
    return configuration.c.a(_sqliteConfig.b());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, the tracker watches only the UserInfo table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfo");
  }

  @Override
  public void clearAllTables() {
    // The call is rejected on the main thread because the delete, checkpoint and VACUUM below all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().P1();
    try {
      // The delete runs in a transaction. If it throws, setTransactionSuccessful is skipped and
      // ending the transaction rolls it back.
      super.beginTransaction();
      _db.B("DELETE FROM `UserInfo`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so the transaction is ended and the checkpoint is tried even
      // when the delete failed.
      super.endTransaction();
      _db.R1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.l2()) {
        _db.B("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserInfoDao is listed with an empty list because it needs no type converters.
    _typeConvertersMap.put(UserInfoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are generated for this database, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public UserInfoDao getUserInfoDao() {
    // Double-checked locking. Once the DAO exists it is returned without taking the lock. The
    // second null check inside the lock stops two threads that both saw null from each creating a
    // UserInfoDaoImpl.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDaoImpl(this);
        }
        return _userInfoDao;
      }
    }
  }
}
