/*
 * Persists statistics events in the `EventEntity` SQLite table through Room. Each write method
 * wraps one adapter call in its own transaction. The insert adapter binds an entity's twenty-five
 * fields to positional parameters, turning the two parameter maps into strings with
 * `MapConverter`. `loadLatest` builds a deferred query that maps each cursor row back into an
 * `EventEntity`, using the same converter for the maps. The database, converter and both adapters
 * are created once in the constructor and shared by every call.
 */
package app.statistics.dao;

import io.reactivex.rxjava3.core.Single;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorratec.statistics.entity.EventEntity;
import com.dorratec.statistics.entity.MapConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements `EventDao` by hand-binding each column. The column list in the insert SQL, the bind
 * positions and the column names read in `loadLatest` must all stay in step.
 */
public final class EventDaoImpl implements EventDao {

    /**
     * Database used to open transactions, run the read query and build both adapters.
     */
    public final RoomDatabase database;

    /**
     * Converts the string and integer parameter maps to and from the text stored in the
     * `stringParameterMap` and `integerParameterMap` columns. It is used on both the write path
     * and the read path.
     */
    public final MapConverter converter;

    /**
     * Compiles the INSERT statement once and reuses it, binding each entity before executing it.
     */
    public final EntityInsertionAdapter<EventEntity> insertAdapter;

    /**
     * Compiles the delete-by-id statement and runs it once per entity in a list.
     */
    public final EntityDeletionOrUpdateAdapter<EventEntity> deleteAdapter;

    /**
     * The converter is assigned before the adapters are built, because the insert adapter's `bind`
     * reads `converter` each time an entity is written.
     */
    public EventDaoImpl(final RoomDatabase db) {
        converter = new MapConverter();
        database = db;

        insertAdapter = new EntityInsertionAdapter<EventEntity>(db) {
            @Override
            public String createQuery() {
                // an id of 0 is stored as NULL so that SQLite assigns a new key
                return "INSERT OR ABORT INTO `EventEntity` (`id`,`event_type`,`timeAt2`,`timeAt3`,`stringParameterMap`,`integerParameterMap`,`device_sn`,`device_code`,`device_model`,`device_name`,`device_ver`,`user_id`,`phone_id`,`phone_model`,`phone_os_ver`,`phone_manufacturer`,`phone_brand`,`phone_cpu`,`phone_carrier`,`phone_access_subtype`,`phone_access`,`phone_channel`,`time_zone`,`longitude`,`latitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills parameters 1 to 25 in the exact order of the column list in `createQuery`. Any
            // nullable value that is null is bound as SQL NULL instead of being passed to
            // `bindString` or `bindLong`.
            @Override
            public void bind(SupportSQLiteStatement it, EventEntity i) {
                // The id is always bound as a long, with no null check. Position 1 lines up with
                // `nullif(?, 0)` in the SQL.
                it.bindLong(1, i.getId());
                String eventType = i.getEventType();
                if (eventType == null) {
                    it.bindNull(2);
                } else {
                    it.bindString(2, eventType);
                }

                String timeAt2 = i.getTimeAt2();
                if (timeAt2 == null) {
                    it.bindNull(3);
                } else {
                    it.bindString(3, timeAt2);
                }

                String timeAt3 = i.getTimeAt3();
                if (timeAt3 == null) {
                    it.bindNull(4);
                } else {
                    it.bindString(4, timeAt3);
                }
                // The map is first turned into text by the converter. If the converter returns
                // null, the column gets NULL, and on read that NULL reaches
                // `string2StringParamsMap` unchanged.
                String stringParams = converter.stringParamsMap2String(i.getStringParameterMap());
                if (stringParams == null) {
                    it.bindNull(5);
                } else {
                    it.bindString(5, stringParams);
                }
                // The integer map is stored as text, like the string map, not as a numeric column.
                String intParams = converter.intParamsMap2String(i.getIntegerParameterMap());
                if (intParams == null) {
                    it.bindNull(6);
                } else {
                    it.bindString(6, intParams);
                }
                String deviceSn = i.getDeviceSn();
                if (deviceSn == null) {
                    it.bindNull(7);
                } else {
                    it.bindString(7, deviceSn);
                }
                String deviceCode = i.getDeviceCode();
                if (deviceCode == null) {
                    it.bindNull(8);
                } else {
                    it.bindString(8, deviceCode);
                }
                String deviceModel = i.getDeviceModel();
                if (deviceModel == null) {
                    it.bindNull(9);
                } else {
                    it.bindString(9, deviceModel);
                }
                String deviceName = i.getDeviceName();
                if (deviceName == null) {
                    it.bindNull(10);
                } else {
                    it.bindString(10, deviceName);
                }
                String deviceVer = i.getDeviceVer();
                if (deviceVer == null) {
                    it.bindNull(11);
                } else {
                    it.bindString(11, deviceVer);
                }
                // A nullable `Integer` is widened to a long for binding. For example, user id 42
                // is bound as 42L and read back through `getInt` as `Integer` 42, while null is
                // stored as NULL and read back as null.
                Integer userId = i.getUserId();
                if (userId == null) {
                    it.bindNull(12);
                } else {
                    it.bindLong(12, userId.intValue());
                }
                String phoneId = i.getPhoneId();
                if (phoneId == null) {
                    it.bindNull(13);
                } else {
                    it.bindString(13, phoneId);
                }
                String phoneModel = i.getPhoneModel();
                if (phoneModel == null) {
                    it.bindNull(14);
                } else {
                    it.bindString(14, phoneModel);
                }
                String phoneOsVer = i.getPhoneOsVer();
                if (phoneOsVer == null) {
                    it.bindNull(15);
                } else {
                    it.bindString(15, phoneOsVer);
                }
                String phoneManufacturer = i.getPhoneManufacturer();
                if (phoneManufacturer == null) {
                    it.bindNull(16);
                } else {
                    it.bindString(16, phoneManufacturer);
                }
                String phoneBrand = i.getPhoneBrand();
                if (phoneBrand == null) {
                    it.bindNull(17);
                } else {
                    it.bindString(17, phoneBrand);
                }
                String phoneCpu = i.getPhoneCpu();
                if (phoneCpu == null) {
                    it.bindNull(18);
                } else {
                    it.bindString(18, phoneCpu);
                }
                String phoneCarrier = i.getPhoneCarrier();
                if (phoneCarrier == null) {
                    it.bindNull(19);
                } else {
                    it.bindString(19, phoneCarrier);
                }
                String phoneAccessSubtype = i.getPhoneAccessSubtype();
                if (phoneAccessSubtype == null) {
                    it.bindNull(20);
                } else {
                    it.bindString(20, phoneAccessSubtype);
                }
                String phoneAccess = i.getPhoneAccess();
                if (phoneAccess == null) {
                    it.bindNull(21);
                } else {
                    it.bindString(21, phoneAccess);
                }
                String phoneChannel = i.getPhoneChannel();
                if (phoneChannel == null) {
                    it.bindNull(22);
                } else {
                    it.bindString(22, phoneChannel);
                }
                // The time zone follows the same nullable-integer rule as the user id at position
                // 12.
                Integer timeZone = i.getTimeZone();
                if (timeZone == null) {
                    it.bindNull(23);
                } else {
                    it.bindLong(23, timeZone.intValue());
                }
                String longitude = i.getLongitude();
                if (longitude == null) {
                    it.bindNull(24);
                } else {
                    it.bindString(24, longitude);
                }
                String latitude = i.getLatitude();
                if (latitude == null) {
                    it.bindNull(25);
                } else {
                    it.bindString(25, latitude);
                }
            }
        };

        // Only the primary key matters for deletion, so every other field of the entity is
        // ignored.
        deleteAdapter = new EntityDeletionOrUpdateAdapter<EventEntity>(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `EventEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EventEntity value) {
                // The long id is bound straight into the WHERE clause. An entity whose id matches
                // no row deletes nothing and raises no error.
                stmt.bindLong(1, value.getId());
            }
        };
    }

    /**
     * Reports that this DAO needs no type converters supplied from outside. The `MapConverter` it
     * uses is created directly in the constructor.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Writes one entity inside its own transaction. A conflict on `id` makes the INSERT OR ABORT
     * throw, and the transaction is then rolled back.
     */
    @Override
    public void insert(final EventEntity entity) {
        // Fails fast when called from inside a suspending Room transaction, where blocking calls
        // must not be mixed in.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            // Marks the work as committed. If `insert` throws first, this line is skipped, so
            // `endTransaction` rolls back instead of committing.
            this.database.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path, so a failed insert never leaves it open.
            this.database.endTransaction();
        }
    }

    /**
     * Returns at most ten rows. The query has no ORDER BY clause, so it does not choose which ten
     * rows come back or in what order. Nothing runs until the Single is subscribed.
     */
    @Override
    public Single<List<EventEntity>> loadLatest() {
        // Takes a query object with zero bind arguments from Room's shared pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM EventEntity LIMIT 10", 0);
        Callable<List<EventEntity>> callable = new Callable<List<EventEntity>>() {
            // Returns the pooled query only when the callable itself is garbage-collected. Until
            // then, every subscription to the returned Single reuses the same statement.
            @Override
            public void finalize() {
                statement.release();
            }

            // Runs the SELECT, finds each column index by name and builds one entity per row.
            @Override
            public List<EventEntity> call() throws Exception {
                // Passes false so the result is not sorted, and null because no cancellation
                // signal is used.
                Cursor _cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Each lookup throws if the named column is missing from the result. A schema
                    // whose names differ from these strings fails here, before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
                    int _cursorIndexOfTimeAt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAt2");
                    int _cursorIndexOfTimeAt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAt3");
                    int _cursorIndexOfStringParameterMap = CursorUtil.getColumnIndexOrThrow(_cursor, "stringParameterMap");
                    int _cursorIndexOfIntegerParameterMap = CursorUtil.getColumnIndexOrThrow(_cursor, "integerParameterMap");
                    int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
                    int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "device_code");
                    int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
                    int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
                    int _cursorIndexOfDeviceVer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_ver");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    int _cursorIndexOfPhoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_id");
                    int _cursorIndexOfPhoneModel = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_model");
                    int _cursorIndexOfPhoneOsVer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_os_ver");
                    int _cursorIndexOfPhoneManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_manufacturer");
                    int _cursorIndexOfPhoneBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_brand");
                    int _cursorIndexOfPhoneCpu = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_cpu");
                    int _cursorIndexOfPhoneCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_carrier");
                    int _cursorIndexOfPhoneAccessSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_access_subtype");
                    int _cursorIndexOfPhoneAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_access");
                    int _cursorIndexOfPhoneChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_channel");
                    int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    // The initial capacity comes from the cursor's row count, which the LIMIT caps
                    // at ten. With no rows, the list stays empty and is still returned, never
                    // null.
                    List<EventEntity> _result = new ArrayList<>(_cursor.getCount());
                    // Walks the rows in cursor order. Each pass creates a new `EventEntity` and
                    // appends it to the list.
                    while (_cursor.moveToNext()) {
                        // These temporaries are reused across the columns of each row, so each is
                        // set again before the setter that reads it.
                        String _tmpValue;
                        Integer value;
                        Integer tmpUserId;
                        // The two map columns are read and converted first because the
                        // `EventEntity` constructor takes both maps. Every other field is applied
                        // through setters afterwards.
                        String tmpStringParameterMap = _cursor.isNull(_cursorIndexOfStringParameterMap) ? null : _cursor.getString(_cursorIndexOfStringParameterMap);
                        HashMap<String, String> stringParams = converter.string2StringParamsMap(tmpStringParameterMap);
                        String tmpIntegerParameterMap = _cursor.isNull(_cursorIndexOfIntegerParameterMap) ? null : _cursor.getString(_cursorIndexOfIntegerParameterMap);
                        EventEntity item = new EventEntity(stringParams, converter.string2IntParamsMap(tmpIntegerParameterMap));
                        // The id is read with `getLong` and no null check, matching the
                        // unconditional `bindLong` used on insert.
                        item.setId(_cursor.getLong(_cursorIndexOfId));

                        String eventType = _cursor.isNull(_cursorIndexOfEventType) ? null : _cursor.getString(_cursorIndexOfEventType);
                        item.setEventType(eventType);

                        item.setTimeAt2(_cursor.isNull(_cursorIndexOfTimeAt2) ? null : _cursor.getString(_cursorIndexOfTimeAt2));

                        item.setTimeAt3(_cursor.isNull(_cursorIndexOfTimeAt3) ? null : _cursor.getString(_cursorIndexOfTimeAt3));

                        item.setDeviceSn(_cursor.isNull(_cursorIndexOfDeviceSn) ? null : _cursor.getString(_cursorIndexOfDeviceSn));

                        item.setDeviceCode(_cursor.isNull(_cursorIndexOfDeviceCode) ? null : _cursor.getString(_cursorIndexOfDeviceCode));

                        item.setDeviceModel(_cursor.isNull(_cursorIndexOfDeviceModel) ? null : _cursor.getString(_cursorIndexOfDeviceModel));

                        item.setDeviceName(_cursor.isNull(_cursorIndexOfDeviceName) ? null : _cursor.getString(_cursorIndexOfDeviceName));

                        item.setDeviceVer(_cursor.isNull(_cursorIndexOfDeviceVer) ? null : _cursor.getString(_cursorIndexOfDeviceVer));

                        // The null check keeps a NULL user id as null instead of letting `getInt`
                        // turn it into a number.
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            tmpUserId = null;
                        } else {
                            tmpUserId = Integer.valueOf(_cursor.getInt(_cursorIndexOfUserId));
                        }
                        item.setUserId(tmpUserId);
                        item.setPhoneId(_cursor.isNull(_cursorIndexOfPhoneId) ? null : _cursor.getString(_cursorIndexOfPhoneId));

                        if (_cursor.isNull(_cursorIndexOfPhoneModel)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfPhoneModel);
                        }
                        item.setPhoneModel(_tmpValue);
                        if (_cursor.isNull(_cursorIndexOfPhoneOsVer)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfPhoneOsVer);
                        }
                        item.setPhoneOsVer(_tmpValue);
                        if (_cursor.isNull(_cursorIndexOfPhoneManufacturer)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfPhoneManufacturer);
                        }
                        item.setPhoneManufacturer(_tmpValue);

                        if (_cursor.isNull(_cursorIndexOfPhoneBrand)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfPhoneBrand);
                        }
                        item.setPhoneBrand(_tmpValue);

                        if (_cursor.isNull(_cursorIndexOfPhoneCpu)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfPhoneCpu);
                        }
                        item.setPhoneCpu(_tmpValue);

                        if (_cursor.isNull(_cursorIndexOfPhoneCarrier)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfPhoneCarrier);
                        }
                        item.setPhoneCarrier(_tmpValue);

                        if (_cursor.isNull(_cursorIndexOfPhoneAccessSubtype)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfPhoneAccessSubtype);
                        }
                        item.setPhoneAccessSubtype(_tmpValue);

                        if (_cursor.isNull(_cursorIndexOfPhoneAccess)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfPhoneAccess);
                        }
                        item.setPhoneAccess(_tmpValue);
                        if (_cursor.isNull(_cursorIndexOfPhoneChannel)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfPhoneChannel);
                        }
                        item.setPhoneChannel(_tmpValue);
                        // The time zone reads back into a nullable `Integer`, mirroring how
                        // position 23 is bound on insert.
                        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                            value = null;
                        } else {
                            value = Integer.valueOf(_cursor.getInt(_cursorIndexOfTimeZone));
                        }
                        item.setTimeZone(value);
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfLongitude);
                        }
                        item.setLongitude(_tmpValue);
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfLatitude);
                        }
                        item.setLatitude(_tmpValue);
                        _result.add(item);
                    }

                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup or a converter call throws
                    // partway through the rows.
                    _cursor.close();
                }
            }
        };
        // Wraps the callable so the query runs on each subscription, on whatever thread
        // subscribes, because no scheduler is set here.
        return RxRoom.Companion.createSingle(callable);
    }

    /**
     * Deletes each listed entity by id inside one transaction. If any delete throws, every delete
     * in the batch is rolled back together.
     */
    @Override
    public void delete(final List<EventEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Binds and executes the delete statement once for each element of the list. An empty
            // list runs no statements and simply commits.
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction. If any row hits a conflict, the INSERT OR ABORT
     * throws and none of the rows from this call are kept.
     */
    @Override
    public void insertAll(final List<EventEntity> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Reuses the compiled insert statement, binding and executing it once per entity in
            // list order.
            this.insertAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
