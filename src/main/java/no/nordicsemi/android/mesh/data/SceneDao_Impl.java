/*
 * Writes single Scene rows to the scene table and deletes one scene by its number through Room.
 * Insert and update each turn a Scene into four column values and run inside a transaction: mesh
 * UUID and name as text, the address list as JSON text, and the number as an integer. delete
 * reuses one compiled statement, which it acquires, binds and releases on each call. The insert
 * and update SQL is the same as in ScenesDao_Impl but applied to one Scene at a time.
 */
package no.nordicsemi.android.mesh.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import no.nordicsemi.android.mesh.MeshTypeConverters;
import no.nordicsemi.android.mesh.Scene;

@SuppressWarnings("unchecked")
public final class SceneDao_Impl implements SceneDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Scene> __insertionAdapterOfScene;

    private final EntityDeletionOrUpdateAdapter<Scene> __updateAdapterOfScene;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public SceneDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScene = new EntityInsertionAdapter<Scene>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a stored scene that clashes on a unique constraint instead
                // of failing.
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
                // The address list is stored as one JSON text column; a null result from the
                // converter leaves the column NULL.
                final String _tmp = MeshTypeConverters.integerToJson(value.getAddresses());
                if (_tmp == null) {
                    SQLiteStatement.bindNull(3);
                } else {
                    SQLiteStatement.bindString(3, _tmp);
                }
                SQLiteStatement.bindLong(4, (long) value.getNumber());
            }
        };
        this.__updateAdapterOfScene = new EntityDeletionOrUpdateAdapter<Scene>(__db) {
            @Override
            public String createQuery() {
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
                // Placeholder 5 repeats the number for the WHERE clause, so scene 5 gives SET
                // number = 5 WHERE number = 5: the row keeps its number, and only mesh UUID, name
                // and addresses change.
                SQLiteStatement.bindLong(5, (long) value.getNumber());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM scene WHERE `number` = ?";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final Scene scene) {
        // The write is wrapped in a transaction; if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the write back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfScene.insert(scene);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final Scene scene) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle updates the one row whose number matches; if no row matches, nothing changes
            // and no error is raised.
            this.__updateAdapterOfScene.handle(scene);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final int number) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is bound with the scene number before the transaction begins and released
        // in the finally block, so it returns to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        _stmt.bindLong(1, (long) number);
        this.__db.beginTransaction();
        try {
            // Deletes by number alone, with no mesh UUID condition, so any row with that number is
            // removed whichever mesh it belongs to.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }
}
