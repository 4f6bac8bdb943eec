/*
 * Saves, updates, clears and loads lists of Scene rows in the scene table through Room. The
 * constructor builds three reusable statements: an insert-or-replace and an update-or-replace,
 * which both bind a Scene as four columns, and a delete of all rows. Each list write handles every
 * Scene in one transaction, so a failure part way through keeps none of that list's changes.
 * loadScenes queries by mesh UUID and rebuilds each Scene from its number and mesh UUID. It then
 * sets the name and the addresses, turning the addresses JSON text back into a list of integers.
 */
package no.nordicsemi.android.mesh.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import no.nordicsemi.android.mesh.MeshTypeConverters;
import no.nordicsemi.android.mesh.Scene;

@SuppressWarnings("unchecked")
public final class ScenesDao_Impl implements ScenesDao {

    private final RoomDatabase __db;

    /**
     * Compiled once and bound again for each Scene in an inserted list.
     */
    private final EntityInsertionAdapter<Scene> __insertionAdapterOfScene;

    private final EntityDeletionOrUpdateAdapter<Scene> __updateAdapterOfScene;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ScenesDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScene = new EntityInsertionAdapter<Scene>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `scene` (`mesh_uuid`,`name`,`addresses`,`number`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement SQLiteStatement, Scene value) {
                if (value.getMeshUuid() == null) {
                    SQLiteStatement.bindNull(1);
                } else {
                    SQLiteStatement.bindString(1, value.getMeshUuid());
                }
                if (value.getName() == null) {
                    SQLiteStatement.bindNull(2);
                } else {
                    SQLiteStatement.bindString(2, value.getName());
                }
                // The addresses are stored in one JSON text column; a null result from the
                // converter stores NULL.
                final String _tmp = MeshTypeConverters.integerToJson(value.getAddresses());
                if (_tmp == null) {
                    SQLiteStatement.bindNull(3);
                } else {
                    SQLiteStatement.bindString(3, _tmp);
                }
                // number is a primitive int, so it is always bound; for example, scene 3 is bound
                // as 3L.
                SQLiteStatement.bindLong(4, (long) value.getNumber());
            }
        };
        this.__updateAdapterOfScene = new EntityDeletionOrUpdateAdapter<Scene>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by number only, not by mesh UUID.
                return "UPDATE OR REPLACE `scene` SET `mesh_uuid` = ?,`name` = ?,`addresses` = ?,`number` = ? WHERE `number` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement SQLiteStatement, Scene value) {
                if (value.getMeshUuid() == null) {
                    SQLiteStatement.bindNull(1);
                } else {
                    SQLiteStatement.bindString(1, value.getMeshUuid());
                }
                if (value.getName() == null) {
                    SQLiteStatement.bindNull(2);
                } else {
                    SQLiteStatement.bindString(2, value.getName());
                }
                final String _tmp = MeshTypeConverters.integerToJson(value.getAddresses());
                if (_tmp == null) {
                    SQLiteStatement.bindNull(3);
                } else {
                    SQLiteStatement.bindString(3, _tmp);
                }
                SQLiteStatement.bindLong(4, (long) value.getNumber());
                // The number fills both SET and WHERE, so an update never moves a row to another
                // number.
                SQLiteStatement.bindLong(5, (long) value.getNumber());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the scenes of every mesh network.
                final String _query = "DELETE FROM scene";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<Scene> scenes) {
        // All scenes are inserted in one transaction; an exception skips setTransactionSuccessful,
        // and endTransaction then rolls back the whole list.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfScene.insert(scenes);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final List<Scene> scenes) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each Scene updates the row with its number; a scene with no matching row changes
            // nothing.
            this.__updateAdapterOfScene.handleMultiple(scenes);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so the shared statement returns to the pool even on failure.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Scene> loadScenes(final String uuid) {
        // In SQLite, == means the same as =; a null uuid is bound as NULL, and no row equals NULL,
        // so that call returns an empty list.
        final String _sql = "SELECT * from scene WHERE mesh_uuid == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are found by name once, before the loop; getColumnIndexOrThrow
            // throws if a column is missing.
            final int _cursorIndexOfMeshUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mesh_uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAddresses = CursorUtil.getColumnIndexOrThrow(_cursor, "addresses");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            // Sized to the row count; zero rows give an empty list.
            final List<Scene> _result = new ArrayList<Scene>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpMeshUuid;
                if (_cursor.isNull(_cursorIndexOfMeshUuid)) {
                    _tmpMeshUuid = null;
                } else {
                    _tmpMeshUuid = _cursor.getString(_cursorIndexOfMeshUuid);
                }
                final int _tmpNumber;
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                // Only number and mesh UUID go to the constructor; name and addresses are set
                // afterwards.
                final Scene _item = new Scene(_tmpNumber, _tmpMeshUuid);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final List<Integer> _tmpAddresses;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAddresses)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAddresses);
                }
                // A NULL addresses column reaches the converter as null.
                _tmpAddresses = MeshTypeConverters.fromJsonToIntegerList(_tmp);
                _item.setAddresses(_tmpAddresses);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when a row fails to map, closing the cursor and returning the query to its
            // pool.
            _cursor.close();
            _statement.release();
        }
    }
}
