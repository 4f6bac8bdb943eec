/*
 * Stores and reads Provisioner rows of the provisioner table through Room. The constructor builds
 * three statements once and keeps them for the object's life: an insert-or-replace and an
 * update-or-replace, which both turn a Provisioner into nine column values, and a delete of every
 * row. Each write method wraps its statement in a database transaction. getProvisioners runs a
 * pooled query and rebuilds Provisioner objects column by column. The three allocated range lists
 * are stored as JSON text and converted both ways through MeshTypeConverters, and last_selected is
 * stored as the integer 1 or 0.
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

import no.nordicsemi.android.mesh.AllocatedGroupRange;
import no.nordicsemi.android.mesh.AllocatedSceneRange;
import no.nordicsemi.android.mesh.AllocatedUnicastRange;
import no.nordicsemi.android.mesh.MeshTypeConverters;
import no.nordicsemi.android.mesh.Provisioner;

@SuppressWarnings("unchecked")
public final class ProvisionersDao_Impl implements ProvisionersDao {

    /**
     * Database that owns every statement below; each transaction in this class is begun and ended
     * on it.
     */
    private final RoomDatabase __db;

    /**
     * Compiled once and reused by insert, which binds it again for each Provisioner in the list.
     */
    private final EntityInsertionAdapter<Provisioner> __insertionAdapterOfProvisioner;

    private final EntityDeletionOrUpdateAdapter<Provisioner> __updateAdapterOfProvisioner;

    /**
     * Handed out by acquire; deleteAll must release it after use so that later calls can take it
     * again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ProvisionersDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProvisioner = new EntityInsertionAdapter<Provisioner>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with a stored one on a unique constraint is
                // removed before the new row goes in, so a Provisioner that is already stored is
                // overwritten instead of the insert failing.
                return "INSERT OR REPLACE INTO `provisioner` (`mesh_uuid`,`provisioner_uuid`,`name`,`allocated_unicast_ranges`,`allocated_group_ranges`,`allocated_scene_ranges`,`provisioner_address`,`global_ttl`,`last_selected`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement SQLiteStatement, Provisioner value) {
                // Placeholders are numbered from 1 in the column order of the query above; each
                // nullable value is bound as SQL NULL rather than passed on as a Java null.
                if (value.getMeshUuid() == null) {
                    SQLiteStatement.bindNull(1);
                } else {
                    SQLiteStatement.bindString(1, value.getMeshUuid());
                }
                if (value.getProvisionerUuid() == null) {
                    SQLiteStatement.bindNull(2);
                } else {
                    SQLiteStatement.bindString(2, value.getProvisionerUuid());
                }
                if (value.getProvisionerName() == null) {
                    SQLiteStatement.bindNull(3);
                } else {
                    SQLiteStatement.bindString(3, value.getProvisionerName());
                }
                // Each range list is stored as one JSON text column; if the converter returns
                // null, the column is stored as NULL.
                final String _tmp = MeshTypeConverters.allocatedUnicastRangeToJson(value.getAllocatedUnicastRanges());
                if (_tmp == null) {
                    SQLiteStatement.bindNull(4);
                } else {
                    SQLiteStatement.bindString(4, _tmp);
                }
                final String _tmp_1 = MeshTypeConverters.allocatedGroupRangeToJson(value.getAllocatedGroupRanges());
                if (_tmp_1 == null) {
                    SQLiteStatement.bindNull(5);
                } else {
                    SQLiteStatement.bindString(5, _tmp_1);
                }
                final String _tmp_2 = MeshTypeConverters.allocatedSceneRangeToJson(value.getAllocatedSceneRanges());
                if (_tmp_2 == null) {
                    SQLiteStatement.bindNull(6);
                } else {
                    SQLiteStatement.bindString(6, _tmp_2);
                }
                // The address is an Integer and may be absent; a present value such as 1 is
                // widened to 1L, while null leaves the column NULL so that it reads back as null.
                if (value.getProvisionerAddress() == null) {
                    SQLiteStatement.bindNull(7);
                } else {
                    SQLiteStatement.bindLong(7, (long) value.getProvisionerAddress().intValue());
                }
                // TTL and last-selected are primitives, so they are always bound; true is stored
                // as 1 and false as 0.
                SQLiteStatement.bindLong(8, (long) value.getGlobalTtl());
                SQLiteStatement.bindLong(9, value.isLastSelected() ? 1L : 0L);
            }
        };
        this.__updateAdapterOfProvisioner = new EntityDeletionOrUpdateAdapter<Provisioner>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on provisioner_uuid; OR REPLACE makes a unique-constraint clash
                // during the update delete the conflicting row instead of aborting the update.
                return "UPDATE OR REPLACE `provisioner` SET `mesh_uuid` = ?,`provisioner_uuid` = ?,`name` = ?,`allocated_unicast_ranges` = ?,`allocated_group_ranges` = ?,`allocated_scene_ranges` = ?,`provisioner_address` = ?,`global_ttl` = ?,`last_selected` = ? WHERE `provisioner_uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement SQLiteStatement, Provisioner value) {
                if (value.getMeshUuid() == null) {
                    SQLiteStatement.bindNull(1);
                } else {
                    SQLiteStatement.bindString(1, value.getMeshUuid());
                }
                if (value.getProvisionerUuid() == null) {
                    SQLiteStatement.bindNull(2);
                } else {
                    SQLiteStatement.bindString(2, value.getProvisionerUuid());
                }
                if (value.getProvisionerName() == null) {
                    SQLiteStatement.bindNull(3);
                } else {
                    SQLiteStatement.bindString(3, value.getProvisionerName());
                }
                final String _tmp = MeshTypeConverters.allocatedUnicastRangeToJson(value.getAllocatedUnicastRanges());
                if (_tmp == null) {
                    SQLiteStatement.bindNull(4);
                } else {
                    SQLiteStatement.bindString(4, _tmp);
                }
                final String _tmp_1 = MeshTypeConverters.allocatedGroupRangeToJson(value.getAllocatedGroupRanges());
                if (_tmp_1 == null) {
                    SQLiteStatement.bindNull(5);
                } else {
                    SQLiteStatement.bindString(5, _tmp_1);
                }
                final String _tmp_2 = MeshTypeConverters.allocatedSceneRangeToJson(value.getAllocatedSceneRanges());
                if (_tmp_2 == null) {
                    SQLiteStatement.bindNull(6);
                } else {
                    SQLiteStatement.bindString(6, _tmp_2);
                }
                if (value.getProvisionerAddress() == null) {
                    SQLiteStatement.bindNull(7);
                } else {
                    SQLiteStatement.bindLong(7, (long) value.getProvisionerAddress().intValue());
                }
                SQLiteStatement.bindLong(8, (long) value.getGlobalTtl());
                SQLiteStatement.bindLong(9, value.isLastSelected() ? 1L : 0L);
                // Placeholder 10 repeats the UUID bound at placeholder 2, so the update rewrites
                // the row with that UUID and cannot change it; with a null UUID, the test = NULL
                // is never true and no row changes.
                if (value.getProvisionerUuid() == null) {
                    SQLiteStatement.bindNull(10);
                } else {
                    SQLiteStatement.bindString(10, value.getProvisionerUuid());
                }
            }
        };
        // Removes the rows of every mesh network, not only those of one mesh.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM provisioner";
                return _query;
            }
        };
    }

    /**
     * No converter instances need to be supplied to this DAO; the JSON conversions are static
     * calls on MeshTypeConverters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final List<Provisioner> provisioners) {
        // Room checks that this blocking call is not made from inside a coroutine-based
        // transaction. It then groups all inserts in one transaction, so either the whole list is
        // written or, if any insert throws, none of it is kept.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfProvisioner.insert(provisioners);
            // Reached only if every insert succeeded; without this call, endTransaction rolls the
            // transaction back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final List<Provisioner> provisioners) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the update once for each Provisioner in the list; a Provisioner
            // with no matching row changes nothing and raises no error.
            this.__updateAdapterOfProvisioner.handleMultiple(provisioners);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction starts and given back in the finally block
        // after endTransaction, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // This call returns the number of deleted rows, but the count is not used.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Provisioner> getProvisioners(final String meshUuid) {
        // A null meshUuid is bound as NULL, and because mesh_uuid = NULL is never true in SQL, the
        // result is then an empty list.
        final String _sql = "SELECT * from provisioner WHERE mesh_uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (meshUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, meshUuid);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of data being read from the wrong position.
            final int _cursorIndexOfMeshUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "mesh_uuid");
            final int _cursorIndexOfProvisionerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "provisioner_uuid");
            final int _cursorIndexOfProvisionerName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAllocatedUnicastRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated_unicast_ranges");
            final int _cursorIndexOfAllocatedGroupRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated_group_ranges");
            final int _cursorIndexOfAllocatedSceneRanges = CursorUtil.getColumnIndexOrThrow(_cursor, "allocated_scene_ranges");
            final int _cursorIndexOfProvisionerAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "provisioner_address");
            final int _cursorIndexOfGlobalTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "global_ttl");
            final int _cursorIndexOfLastSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "last_selected");
            // Sized to the row count; with no matching rows, the loop never runs and an empty list
            // is returned.
            final List<Provisioner> _result = new ArrayList<Provisioner>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpMeshUuid;
                if (_cursor.isNull(_cursorIndexOfMeshUuid)) {
                    _tmpMeshUuid = null;
                } else {
                    _tmpMeshUuid = _cursor.getString(_cursorIndexOfMeshUuid);
                }
                final String _tmpProvisionerUuid;
                if (_cursor.isNull(_cursorIndexOfProvisionerUuid)) {
                    _tmpProvisionerUuid = null;
                } else {
                    _tmpProvisionerUuid = _cursor.getString(_cursorIndexOfProvisionerUuid);
                }
                final List<AllocatedUnicastRange> _tmpAllocatedUnicastRanges;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAllocatedUnicastRanges)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAllocatedUnicastRanges);
                }
                _tmpAllocatedUnicastRanges = MeshTypeConverters.fromJsonToAllocatedUnicastRanges(_tmp);
                final List<AllocatedGroupRange> _tmpAllocatedGroupRanges;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAllocatedGroupRanges)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfAllocatedGroupRanges);
                }
                _tmpAllocatedGroupRanges = MeshTypeConverters.fromJsonToAllocatedGroupRanges(_tmp_1);
                final List<AllocatedSceneRange> _tmpAllocatedSceneRanges;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAllocatedSceneRanges)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAllocatedSceneRanges);
                }
                _tmpAllocatedSceneRanges = MeshTypeConverters.fromJsonToAllocatedSceneRanges(_tmp_2);
                // The constructor takes the UUIDs and the three range lists; name, address, TTL
                // and last-selected flag are applied through setters after construction.
                final Provisioner _item = new Provisioner(_tmpProvisionerUuid, _tmpAllocatedUnicastRanges, _tmpAllocatedGroupRanges, _tmpAllocatedSceneRanges, _tmpMeshUuid);
                final String _tmpProvisionerName;
                if (_cursor.isNull(_cursorIndexOfProvisionerName)) {
                    _tmpProvisionerName = null;
                } else {
                    _tmpProvisionerName = _cursor.getString(_cursorIndexOfProvisionerName);
                }
                _item.setProvisionerName(_tmpProvisionerName);
                final Integer _tmpProvisionerAddress;
                if (_cursor.isNull(_cursorIndexOfProvisionerAddress)) {
                    _tmpProvisionerAddress = null;
                } else {
                    _tmpProvisionerAddress = _cursor.getInt(_cursorIndexOfProvisionerAddress);
                }
                _item.setProvisionerAddress(_tmpProvisionerAddress);
                final int _tmpGlobalTtl;
                _tmpGlobalTtl = _cursor.getInt(_cursorIndexOfGlobalTtl);
                _item.setGlobalTtl(_tmpGlobalTtl);
                final boolean _tmpLastSelected;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfLastSelected);
                // Any non-zero stored value counts as selected, so 1 reads back as true and 0 as
                // false.
                _tmpLastSelected = _tmp_3 != 0;
                _item.setLastSelected(_tmpLastSelected);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws,
            // so the query object can be reused by a later call.
            _cursor.close();
            _statement.release();
        }
    }
}
