/*
 * Stores ProvisionedMeshNode objects as rows of the SQLite table `nodes` through Room, and
 * rebuilds them from query rows. The constructor prepares three reusable statements: an
 * insert-or-replace, an update keyed by uuid, and a delete of every row. The write methods run
 * each of these inside one transaction on the shared RoomDatabase. The two read methods select
 * rows by mesh_uuid and map each row back to a new node, column by column, using the same column
 * names the writers bind. Net keys, app keys and elements are kept as JSON strings through
 * MeshTypeConverters, and three nested settings objects are spread across flat groups of nullable
 * columns.
 */
package no.nordicsemi.android.mesh.data;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import no.nordicsemi.android.mesh.Features;
import no.nordicsemi.android.mesh.MeshTypeConverters;
import no.nordicsemi.android.mesh.transport.ProvisionedMeshNode;
import no.nordicsemi.android.mesh.utils.NetworkTransmitSettings;
import no.nordicsemi.android.mesh.utils.RelaySettings;

/**
 * Data access object for the `nodes` table. The column lists in the two SQL strings, the bind
 * positions and the reader's column names must all agree, so a schema change touches each of them.
 */
@SuppressWarnings("unchecked")
public final class ProvisionedMeshNodesDao_Impl implements ProvisionedMeshNodesDao {
  /**
   * Database that every statement, query and transaction here goes through; it is passed in by the
   * caller and only held here.
   */
  private final RoomDatabase __db;

  /**
   * Instance converter, used only by the readers for fromJsonToElements; every other JSON
   * conversion in this class calls a static MeshTypeConverters method.
   */
  private final MeshTypeConverters __meshTypeConverters = new MeshTypeConverters();

  /**
   * Holds the INSERT OR REPLACE statement and binds one node to it per row; insert hands it whole
   * lists.
   */
  private final EntityInsertionAdapter<ProvisionedMeshNode> __insertionAdapterOfProvisionedMeshNode;

  /**
   * Holds the UPDATE statement keyed by uuid; update uses it once per node in the list.
   */
  private final EntityDeletionOrUpdateAdapter<ProvisionedMeshNode> __updateAdapterOfProvisionedMeshNode;

  /**
   * Single DELETE statement that deleteAll acquires and releases around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three statement holders once, so each write reuses the prepared SQL instead of
   * rebuilding it on every call.
   */
  public ProvisionedMeshNodesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProvisionedMeshNode = new EntityInsertionAdapter<ProvisionedMeshNode>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a unique or primary key constraint is removed and the
        // new row written, so inserting an already stored node overwrites it instead of failing.
        // The 27 columns match 27 placeholders, and bind position n fills the n-th column listed.
        return "INSERT OR REPLACE INTO `nodes` (`timestamp`,`name`,`ttl`,`secureNetworkBeacon`,`mesh_uuid`,`uuid`,`security`,`unicast_address`,`configured`,`device_key`,`seq_number`,`cid`,`pid`,`vid`,`crpl`,`netKeys`,`appKeys`,`elements`,`excluded`,`networkTransmitCount`,`networkIntervalSteps`,`relayTransmitCount`,`relayIntervalSteps`,`friend`,`lowPower`,`proxy`,`relay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProvisionedMeshNode value) {
        // The timestamp is read straight from the field rather than through a getter, and it is
        // always bound with no null branch.
        stmt.bindLong(1, value.mTimeStampInMillis);
        if (value.getNodeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNodeName());
        }
        if (value.getTtl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTtl());
        }
        // Encodes a three-state Boolean as a nullable integer: null becomes SQL NULL, true becomes
        // 1 and false becomes 0. The readers undo this mapping, so "unknown" survives a round
        // trip.
        final Integer _tmp;
        if (value.isSecureNetworkBeaconSupported() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSecureNetworkBeaconSupported() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getMeshUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeshUuid());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        // Security and unicast address are bound directly, without a null branch, so their columns
        // always get a number.
        stmt.bindLong(7, value.getSecurity());
        stmt.bindLong(8, value.getUnicastAddress());
        final int _tmp_1;
        // The primitive configured flag is stored as 1 or 0. Excluded, at position 19, follows the
        // same rule.
        _tmp_1 = value.isConfigured() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getDeviceKey() == null) {
          stmt.bindNull(10);
        } else {
          // The device key bytes are stored as a blob, and a null key becomes SQL NULL.
          stmt.bindBlob(10, value.getDeviceKey());
        }
        stmt.bindLong(11, value.getSequenceNumber());
        if (value.getCompanyIdentifier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCompanyIdentifier());
        }
        if (value.getProductIdentifier() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getProductIdentifier());
        }
        if (value.getVersionIdentifier() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVersionIdentifier());
        }
        if (value.getCrpl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCrpl());
        }
        final String _tmp_2;
        // The net key list becomes one JSON string in a single column. If the converter returns
        // null, the column is set to NULL rather than an empty string.
        _tmp_2 = MeshTypeConverters.nodeKeysToJson(value.getAddedNetKeys());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = MeshTypeConverters.nodeKeysToJson(value.getAddedAppKeys());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final String _tmp_4;
        // Elements are serialized the same way, to a JSON string in column 18.
        _tmp_4 = MeshTypeConverters.elementsToJson(value.getElements());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isExcluded() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        // The transmit settings fill two columns, 20 and 21. A null settings object writes NULL
        // into both, and that is the exact state the readers turn back into a null object.
        final NetworkTransmitSettings _tmpNetworkTransmitSettings = value.getNetworkTransmitSettings();
        if (_tmpNetworkTransmitSettings != null) {
          stmt.bindLong(20, _tmpNetworkTransmitSettings.getNetworkTransmitCount());
          stmt.bindLong(21, _tmpNetworkTransmitSettings.getNetworkIntervalSteps());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // Relay settings use the same two-column, both-or-neither scheme, in positions 22 and 23.
        final RelaySettings _tmpRelaySettings = value.getRelaySettings();
        if (_tmpRelaySettings != null) {
          stmt.bindLong(22, _tmpRelaySettings.getRelayTransmitCount());
          stmt.bindLong(23, _tmpRelaySettings.getRelayIntervalSteps());
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The four feature values fill columns 24 to 27. A null Features object writes four NULLs,
        // which the readers map back to null only when all four are NULL.
        final Features _tmpNodeFeatures = value.getNodeFeatures();
        if (_tmpNodeFeatures != null) {
          stmt.bindLong(24, _tmpNodeFeatures.getFriend());
          stmt.bindLong(25, _tmpNodeFeatures.getLowPower());
          stmt.bindLong(26, _tmpNodeFeatures.getProxy());
          stmt.bindLong(27, _tmpNodeFeatures.getRelay());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    // The update holder binds the same 27 values as the insert holder, plus the uuid key, for each
    // node passed to update.
    this.__updateAdapterOfProvisionedMeshNode = new EntityDeletionOrUpdateAdapter<ProvisionedMeshNode>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by `uuid` through the 28th placeholder. A node whose uuid is null
        // matches no row, because `uuid = NULL` is never true in SQL. OR REPLACE resolves any
        // constraint clash caused by the new values by removing the conflicting row.
        return "UPDATE OR REPLACE `nodes` SET `timestamp` = ?,`name` = ?,`ttl` = ?,`secureNetworkBeacon` = ?,`mesh_uuid` = ?,`uuid` = ?,`security` = ?,`unicast_address` = ?,`configured` = ?,`device_key` = ?,`seq_number` = ?,`cid` = ?,`pid` = ?,`vid` = ?,`crpl` = ?,`netKeys` = ?,`appKeys` = ?,`elements` = ?,`excluded` = ?,`networkTransmitCount` = ?,`networkIntervalSteps` = ?,`relayTransmitCount` = ?,`relayIntervalSteps` = ?,`friend` = ?,`lowPower` = ?,`proxy` = ?,`relay` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProvisionedMeshNode value) {
        // Positions 1 to 27 repeat the insert binding exactly. Changing a column means editing
        // both binders and both readers.
        stmt.bindLong(1, value.mTimeStampInMillis);
        if (value.getNodeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNodeName());
        }
        if (value.getTtl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTtl());
        }
        final Integer _tmp;
        if (value.isSecureNetworkBeaconSupported() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSecureNetworkBeaconSupported() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getMeshUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeshUuid());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        stmt.bindLong(7, value.getSecurity());
        stmt.bindLong(8, value.getUnicastAddress());
        final int _tmp_1;
        _tmp_1 = value.isConfigured() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getDeviceKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindBlob(10, value.getDeviceKey());
        }
        stmt.bindLong(11, value.getSequenceNumber());
        if (value.getCompanyIdentifier() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getCompanyIdentifier());
        }
        if (value.getProductIdentifier() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getProductIdentifier());
        }
        if (value.getVersionIdentifier() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getVersionIdentifier());
        }
        if (value.getCrpl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCrpl());
        }
        final String _tmp_2;
        _tmp_2 = MeshTypeConverters.nodeKeysToJson(value.getAddedNetKeys());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = MeshTypeConverters.nodeKeysToJson(value.getAddedAppKeys());
        if (_tmp_3 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = MeshTypeConverters.elementsToJson(value.getElements());
        if (_tmp_4 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isExcluded() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        final NetworkTransmitSettings _tmpNetworkTransmitSettings = value.getNetworkTransmitSettings();
        if (_tmpNetworkTransmitSettings != null) {
          stmt.bindLong(20, _tmpNetworkTransmitSettings.getNetworkTransmitCount());
          stmt.bindLong(21, _tmpNetworkTransmitSettings.getNetworkIntervalSteps());
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        final RelaySettings _tmpRelaySettings = value.getRelaySettings();
        if (_tmpRelaySettings != null) {
          stmt.bindLong(22, _tmpRelaySettings.getRelayTransmitCount());
          stmt.bindLong(23, _tmpRelaySettings.getRelayIntervalSteps());
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final Features _tmpNodeFeatures = value.getNodeFeatures();
        if (_tmpNodeFeatures != null) {
          stmt.bindLong(24, _tmpNodeFeatures.getFriend());
          stmt.bindLong(25, _tmpNodeFeatures.getLowPower());
          stmt.bindLong(26, _tmpNodeFeatures.getProxy());
          stmt.bindLong(27, _tmpNodeFeatures.getRelay());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Position 28 supplies the WHERE key. It is the same uuid bound at position 6, so an
        // update rewrites a node's row but never moves it to another uuid.
        if (value.getUuid() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUuid());
        }
      }
    };
    // A shared, parameterless statement. acquire hands out the prepared statement and release
    // returns it for the next call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from nodes";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: this DAO needs no converter class supplied from outside, because it
   * builds its own MeshTypeConverters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row from this call. An empty list commits with
   * nothing written.
   */
  @Override
  public void insert(final List<ProvisionedMeshNode> provisionedMeshNode) {
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress; it runs before the transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each node goes through the insert-or-replace statement, so duplicates inside the list
      // leave only the last one written for a given key.
      __insertionAdapterOfProvisionedMeshNode.insert(provisionedMeshNode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates all listed nodes atomically. A node whose uuid matches no row changes nothing and
   * raises no error.
   */
  @Override
  public void update(final List<ProvisionedMeshNode> nodes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement once per node, all inside the surrounding transaction.
      __updateAdapterOfProvisionedMeshNode.handleMultiple(nodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of the table regardless of mesh, as one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The SQL has no WHERE clause, so nodes of all meshes are deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns the nodes whose mesh_uuid equals the argument, as a list that is never null and is
   * empty when no row matches.
   */
  @Override
  public List<ProvisionedMeshNode> loadMeshNodes(final String meshUuid) {
    // With `==`, a NULL argument compares as NULL and never as true, so a null meshUuid returns an
    // empty list. getNodes uses IS, which instead matches rows whose mesh_uuid is NULL.
    final String _sql = "SELECT * from nodes WHERE mesh_uuid == ?";
    // The query holder is sized for exactly one argument, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (meshUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meshUuid);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor belongs to this method and is closed in the finally block whether mapping
    // succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup runs once, before the row loop, and its result is kept as the position used by
      // every getInt, getString, getBlob and isNull call below. This keeps the mapping tied to
      // column names rather than to the order of SELECT *.
      final int _cursorIndexOfTimeStamp = CursorUtil.e(_cursor, "timestamp");
      final int _cursorIndexOfNodeName = CursorUtil.e(_cursor, "name");
      final int _cursorIndexOfTtl = CursorUtil.e(_cursor, "ttl");
      final int _cursorIndexOfSecureNetworkBeaconSupported = CursorUtil.e(_cursor, "secureNetworkBeacon");
      final int _cursorIndexOfMeshUuid = CursorUtil.e(_cursor, "mesh_uuid");
      final int _cursorIndexOfUuid = CursorUtil.e(_cursor, "uuid");
      final int _cursorIndexOfSecurity = CursorUtil.e(_cursor, "security");
      final int _cursorIndexOfUnicastAddress = CursorUtil.e(_cursor, "unicast_address");
      final int _cursorIndexOfIsConfigured = CursorUtil.e(_cursor, "configured");
      final int _cursorIndexOfDeviceKey = CursorUtil.e(_cursor, "device_key");
      final int _cursorIndexOfSequenceNumber = CursorUtil.e(_cursor, "seq_number");
      final int _cursorIndexOfCompanyIdentifier = CursorUtil.e(_cursor, "cid");
      final int _cursorIndexOfProductIdentifier = CursorUtil.e(_cursor, "pid");
      final int _cursorIndexOfVersionIdentifier = CursorUtil.e(_cursor, "vid");
      final int _cursorIndexOfCrpl = CursorUtil.e(_cursor, "crpl");
      final int _cursorIndexOfAddedNetKeys = CursorUtil.e(_cursor, "netKeys");
      final int _cursorIndexOfAddedAppKeys = CursorUtil.e(_cursor, "appKeys");
      final int _cursorIndexOfElements = CursorUtil.e(_cursor, "elements");
      final int _cursorIndexOfIsExcluded = CursorUtil.e(_cursor, "excluded");
      final int _cursorIndexOfNetworkTransmitCount = CursorUtil.e(_cursor, "networkTransmitCount");
      final int _cursorIndexOfNetworkIntervalSteps = CursorUtil.e(_cursor, "networkIntervalSteps");
      final int _cursorIndexOfRelayTransmitCount = CursorUtil.e(_cursor, "relayTransmitCount");
      final int _cursorIndexOfRelayIntervalSteps = CursorUtil.e(_cursor, "relayIntervalSteps");
      final int _cursorIndexOfFriend = CursorUtil.e(_cursor, "friend");
      final int _cursorIndexOfLowPower = CursorUtil.e(_cursor, "lowPower");
      final int _cursorIndexOfProxy = CursorUtil.e(_cursor, "proxy");
      final int _cursorIndexOfRelay = CursorUtil.e(_cursor, "relay");
      // The list is pre-sized to the row count; zero rows give an empty list.
      final List<ProvisionedMeshNode> _result = new ArrayList<ProvisionedMeshNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProvisionedMeshNode _tmpItem;
        final NetworkTransmitSettings _tmpNetworkTransmitSettings;
        // The settings object is left null only when both of its columns are NULL. If either
        // column holds a value, an object is built from both, which matches the writers storing
        // both or neither.
        if (_cursor.isNull(_cursorIndexOfNetworkTransmitCount) && _cursor.isNull(_cursorIndexOfNetworkIntervalSteps)) {
          _tmpNetworkTransmitSettings = null;
        } else {
          final int _tmpNetworkTransmitCount;
          _tmpNetworkTransmitCount = _cursor.getInt(_cursorIndexOfNetworkTransmitCount);
          final int _tmpNetworkIntervalSteps;
          _tmpNetworkIntervalSteps = _cursor.getInt(_cursorIndexOfNetworkIntervalSteps);
          _tmpNetworkTransmitSettings = new NetworkTransmitSettings(_tmpNetworkTransmitCount,_tmpNetworkIntervalSteps);
        }
        final RelaySettings _tmpRelaySettings;
        if (_cursor.isNull(_cursorIndexOfRelayTransmitCount) && _cursor.isNull(_cursorIndexOfRelayIntervalSteps)) {
          _tmpRelaySettings = null;
        } else {
          final int _tmpRelayTransmitCount;
          _tmpRelayTransmitCount = _cursor.getInt(_cursorIndexOfRelayTransmitCount);
          final int _tmpRelayIntervalSteps;
          _tmpRelayIntervalSteps = _cursor.getInt(_cursorIndexOfRelayIntervalSteps);
          _tmpRelaySettings = new RelaySettings(_tmpRelayTransmitCount,_tmpRelayIntervalSteps);
        }
        final Features _tmpNodeFeatures;
        // Features is left null only when all four columns are NULL. Any single non-NULL column
        // builds a full Features from the four reads.
        if (_cursor.isNull(_cursorIndexOfFriend) && _cursor.isNull(_cursorIndexOfLowPower) && _cursor.isNull(_cursorIndexOfProxy) && _cursor.isNull(_cursorIndexOfRelay)) {
          _tmpNodeFeatures = null;
        } else {
          final int _tmpFriend;
          _tmpFriend = _cursor.getInt(_cursorIndexOfFriend);
          final int _tmpLowPower;
          _tmpLowPower = _cursor.getInt(_cursorIndexOfLowPower);
          final int _tmpProxy;
          _tmpProxy = _cursor.getInt(_cursorIndexOfProxy);
          final int _tmpRelay;
          _tmpRelay = _cursor.getInt(_cursorIndexOfRelay);
          _tmpNodeFeatures = new Features(_tmpFriend,_tmpLowPower,_tmpProxy,_tmpRelay);
        }
        // The node is built with the no-argument constructor and filled through setters, except
        // the timestamp, which is written to its field as the binder reads it.
        _tmpItem = new ProvisionedMeshNode();
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _tmpItem.mTimeStampInMillis = _tmpTimeStamp;
        final String _tmpNodeName;
        if (_cursor.isNull(_cursorIndexOfNodeName)) {
          _tmpNodeName = null;
        } else {
          _tmpNodeName = _cursor.getString(_cursorIndexOfNodeName);
        }
        _tmpItem.setNodeName(_tmpNodeName);
        final Integer _tmpTtl;
        if (_cursor.isNull(_cursorIndexOfTtl)) {
          _tmpTtl = null;
        } else {
          _tmpTtl = _cursor.getInt(_cursorIndexOfTtl);
        }
        _tmpItem.setTtl(_tmpTtl);
        // Undoes the three-state encoding: NULL gives null, 0 gives false, and any other value
        // gives true. For example, 1 and 2 both give true.
        final Integer _tmpSecureNetworkBeaconSupported;
        if (_cursor.isNull(_cursorIndexOfSecureNetworkBeaconSupported)) {
          _tmpSecureNetworkBeaconSupported = null;
        } else {
          _tmpSecureNetworkBeaconSupported = _cursor.getInt(_cursorIndexOfSecureNetworkBeaconSupported);
        }
        final Boolean _tmpSecureNetworkBeaconSupported_1;
        if(_tmpSecureNetworkBeaconSupported == null) {
          _tmpSecureNetworkBeaconSupported_1 = null;
        } else {
          _tmpSecureNetworkBeaconSupported_1 = _tmpSecureNetworkBeaconSupported != 0;
        }
        _tmpItem.setSecureNetworkBeaconSupported(_tmpSecureNetworkBeaconSupported_1);
        final String _tmpMeshUuid;
        if (_cursor.isNull(_cursorIndexOfMeshUuid)) {
          _tmpMeshUuid = null;
        } else {
          _tmpMeshUuid = _cursor.getString(_cursorIndexOfMeshUuid);
        }
        _tmpItem.setMeshUuid(_tmpMeshUuid);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpItem.setUuid(_tmpUuid);
        final int _tmpSecurity;
        // These integer columns are read with no NULL check, mirroring the binder, which always
        // writes a number for them.
        _tmpSecurity = _cursor.getInt(_cursorIndexOfSecurity);
        _tmpItem.setSecurity(_tmpSecurity);
        final int _tmpUnicastAddress;
        _tmpUnicastAddress = _cursor.getInt(_cursorIndexOfUnicastAddress);
        _tmpItem.setUnicastAddress(_tmpUnicastAddress);
        final boolean _tmpIsConfigured;
        final int _tmp;
        // Any non-zero stored value counts as configured, not only 1.
        _tmp = _cursor.getInt(_cursorIndexOfIsConfigured);
        _tmpIsConfigured = _tmp != 0;
        _tmpItem.setConfigured(_tmpIsConfigured);
        final byte[] _tmpDeviceKey;
        // A NULL blob gives a null device key, and anything else is copied out as a byte array.
        if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
          _tmpDeviceKey = null;
        } else {
          _tmpDeviceKey = _cursor.getBlob(_cursorIndexOfDeviceKey);
        }
        _tmpItem.setDeviceKey(_tmpDeviceKey);
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        _tmpItem.setSequenceNumber(_tmpSequenceNumber);
        final Integer _tmpCompanyIdentifier;
        if (_cursor.isNull(_cursorIndexOfCompanyIdentifier)) {
          _tmpCompanyIdentifier = null;
        } else {
          _tmpCompanyIdentifier = _cursor.getInt(_cursorIndexOfCompanyIdentifier);
        }
        _tmpItem.setCompanyIdentifier(_tmpCompanyIdentifier);
        final Integer _tmpProductIdentifier;
        if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
          _tmpProductIdentifier = null;
        } else {
          _tmpProductIdentifier = _cursor.getInt(_cursorIndexOfProductIdentifier);
        }
        _tmpItem.setProductIdentifier(_tmpProductIdentifier);
        final Integer _tmpVersionIdentifier;
        if (_cursor.isNull(_cursorIndexOfVersionIdentifier)) {
          _tmpVersionIdentifier = null;
        } else {
          _tmpVersionIdentifier = _cursor.getInt(_cursorIndexOfVersionIdentifier);
        }
        _tmpItem.setVersionIdentifier(_tmpVersionIdentifier);
        final Integer _tmpCrpl;
        if (_cursor.isNull(_cursorIndexOfCrpl)) {
          _tmpCrpl = null;
        } else {
          _tmpCrpl = _cursor.getInt(_cursorIndexOfCrpl);
        }
        _tmpItem.setCrpl(_tmpCrpl);
        final String _tmp_1;
        // The stored JSON is handed to the static converter, and a NULL column passes null to it.
        // The app keys below follow the same path.
        if (_cursor.isNull(_cursorIndexOfAddedNetKeys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAddedNetKeys);
        }
        _tmpItem.setAddedNetKeys(MeshTypeConverters.fromJsonToNodeKeys(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAddedAppKeys)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAddedAppKeys);
        }
        _tmpItem.setAddedAppKeys(MeshTypeConverters.fromJsonToNodeKeys(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfElements)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfElements);
        }
        // Unlike the key lists, elements are decoded through the instance converter field.
        _tmpItem.setElements(__meshTypeConverters.fromJsonToElements(_tmp_3));
        final boolean _tmpIsExcluded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsExcluded);
        _tmpIsExcluded = _tmp_4 != 0;
        _tmpItem.setExcluded(_tmpIsExcluded);
        // The three nested objects were built at the top of the loop and are attached last, so the
        // node gets either a full object or null.
        _tmpItem.setNetworkTransmitSettings(_tmpNetworkTransmitSettings);
        _tmpItem.setRelaySettings(_tmpRelaySettings);
        _tmpItem.setNodeFeatures(_tmpNodeFeatures);
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.d0();
    }
  }

  /**
   * Same mapping as loadMeshNodes; only the WHERE operator differs. Passing null returns nodes
   * whose mesh_uuid is NULL, while a non-null value returns the same rows loadMeshNodes would.
   */
  @Override
  public List<ProvisionedMeshNode> getNodes(final String meshUuid) {
    // IS compares NULL as a value, so `mesh_uuid IS NULL` is true for rows with no mesh, while for
    // non-null arguments IS behaves like `=`.
    final String _sql = "SELECT * from nodes WHERE mesh_uuid IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (meshUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, meshUuid);
    }
    // As in the other methods, Room's thread check runs before any database work starts.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name once per query, so a change to a column name must be made
      // here, in loadMeshNodes and in both binders.
      final int _cursorIndexOfTimeStamp = CursorUtil.e(_cursor, "timestamp");
      final int _cursorIndexOfNodeName = CursorUtil.e(_cursor, "name");
      final int _cursorIndexOfTtl = CursorUtil.e(_cursor, "ttl");
      final int _cursorIndexOfSecureNetworkBeaconSupported = CursorUtil.e(_cursor, "secureNetworkBeacon");
      final int _cursorIndexOfMeshUuid = CursorUtil.e(_cursor, "mesh_uuid");
      final int _cursorIndexOfUuid = CursorUtil.e(_cursor, "uuid");
      final int _cursorIndexOfSecurity = CursorUtil.e(_cursor, "security");
      final int _cursorIndexOfUnicastAddress = CursorUtil.e(_cursor, "unicast_address");
      final int _cursorIndexOfIsConfigured = CursorUtil.e(_cursor, "configured");
      final int _cursorIndexOfDeviceKey = CursorUtil.e(_cursor, "device_key");
      final int _cursorIndexOfSequenceNumber = CursorUtil.e(_cursor, "seq_number");
      final int _cursorIndexOfCompanyIdentifier = CursorUtil.e(_cursor, "cid");
      final int _cursorIndexOfProductIdentifier = CursorUtil.e(_cursor, "pid");
      final int _cursorIndexOfVersionIdentifier = CursorUtil.e(_cursor, "vid");
      final int _cursorIndexOfCrpl = CursorUtil.e(_cursor, "crpl");
      final int _cursorIndexOfAddedNetKeys = CursorUtil.e(_cursor, "netKeys");
      final int _cursorIndexOfAddedAppKeys = CursorUtil.e(_cursor, "appKeys");
      final int _cursorIndexOfElements = CursorUtil.e(_cursor, "elements");
      final int _cursorIndexOfIsExcluded = CursorUtil.e(_cursor, "excluded");
      final int _cursorIndexOfNetworkTransmitCount = CursorUtil.e(_cursor, "networkTransmitCount");
      final int _cursorIndexOfNetworkIntervalSteps = CursorUtil.e(_cursor, "networkIntervalSteps");
      final int _cursorIndexOfRelayTransmitCount = CursorUtil.e(_cursor, "relayTransmitCount");
      final int _cursorIndexOfRelayIntervalSteps = CursorUtil.e(_cursor, "relayIntervalSteps");
      final int _cursorIndexOfFriend = CursorUtil.e(_cursor, "friend");
      final int _cursorIndexOfLowPower = CursorUtil.e(_cursor, "lowPower");
      final int _cursorIndexOfProxy = CursorUtil.e(_cursor, "proxy");
      final int _cursorIndexOfRelay = CursorUtil.e(_cursor, "relay");
      // An empty cursor leaves this list empty and returns it, never null.
      final List<ProvisionedMeshNode> _result = new ArrayList<ProvisionedMeshNode>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProvisionedMeshNode _tmpItem;
        final NetworkTransmitSettings _tmpNetworkTransmitSettings;
        // Returns null settings only if both transmit columns are NULL. A row with one NULL still
        // gets a settings object.
        if (_cursor.isNull(_cursorIndexOfNetworkTransmitCount) && _cursor.isNull(_cursorIndexOfNetworkIntervalSteps)) {
          _tmpNetworkTransmitSettings = null;
        } else {
          final int _tmpNetworkTransmitCount;
          _tmpNetworkTransmitCount = _cursor.getInt(_cursorIndexOfNetworkTransmitCount);
          final int _tmpNetworkIntervalSteps;
          _tmpNetworkIntervalSteps = _cursor.getInt(_cursorIndexOfNetworkIntervalSteps);
          _tmpNetworkTransmitSettings = new NetworkTransmitSettings(_tmpNetworkTransmitCount,_tmpNetworkIntervalSteps);
        }
        final RelaySettings _tmpRelaySettings;
        if (_cursor.isNull(_cursorIndexOfRelayTransmitCount) && _cursor.isNull(_cursorIndexOfRelayIntervalSteps)) {
          _tmpRelaySettings = null;
        } else {
          final int _tmpRelayTransmitCount;
          _tmpRelayTransmitCount = _cursor.getInt(_cursorIndexOfRelayTransmitCount);
          final int _tmpRelayIntervalSteps;
          _tmpRelayIntervalSteps = _cursor.getInt(_cursorIndexOfRelayIntervalSteps);
          _tmpRelaySettings = new RelaySettings(_tmpRelayTransmitCount,_tmpRelayIntervalSteps);
        }
        final Features _tmpNodeFeatures;
        // The four-way NULL test decides between a null Features object and a fully built one.
        if (_cursor.isNull(_cursorIndexOfFriend) && _cursor.isNull(_cursorIndexOfLowPower) && _cursor.isNull(_cursorIndexOfProxy) && _cursor.isNull(_cursorIndexOfRelay)) {
          _tmpNodeFeatures = null;
        } else {
          final int _tmpFriend;
          _tmpFriend = _cursor.getInt(_cursorIndexOfFriend);
          final int _tmpLowPower;
          _tmpLowPower = _cursor.getInt(_cursorIndexOfLowPower);
          final int _tmpProxy;
          _tmpProxy = _cursor.getInt(_cursorIndexOfProxy);
          final int _tmpRelay;
          _tmpRelay = _cursor.getInt(_cursorIndexOfRelay);
          _tmpNodeFeatures = new Features(_tmpFriend,_tmpLowPower,_tmpProxy,_tmpRelay);
        }
        // Each row yields a new node object, so the returned nodes share no state with one another
        // or with any earlier result.
        _tmpItem = new ProvisionedMeshNode();
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        _tmpItem.mTimeStampInMillis = _tmpTimeStamp;
        final String _tmpNodeName;
        if (_cursor.isNull(_cursorIndexOfNodeName)) {
          _tmpNodeName = null;
        } else {
          _tmpNodeName = _cursor.getString(_cursorIndexOfNodeName);
        }
        _tmpItem.setNodeName(_tmpNodeName);
        final Integer _tmpTtl;
        if (_cursor.isNull(_cursorIndexOfTtl)) {
          _tmpTtl = null;
        } else {
          _tmpTtl = _cursor.getInt(_cursorIndexOfTtl);
        }
        _tmpItem.setTtl(_tmpTtl);
        final Integer _tmpSecureNetworkBeaconSupported;
        // NULL stays null here, and any non-zero integer becomes true, so stored values outside 0
        // and 1 still read back as a valid Boolean.
        if (_cursor.isNull(_cursorIndexOfSecureNetworkBeaconSupported)) {
          _tmpSecureNetworkBeaconSupported = null;
        } else {
          _tmpSecureNetworkBeaconSupported = _cursor.getInt(_cursorIndexOfSecureNetworkBeaconSupported);
        }
        final Boolean _tmpSecureNetworkBeaconSupported_1;
        if(_tmpSecureNetworkBeaconSupported == null) {
          _tmpSecureNetworkBeaconSupported_1 = null;
        } else {
          _tmpSecureNetworkBeaconSupported_1 = _tmpSecureNetworkBeaconSupported != 0;
        }
        _tmpItem.setSecureNetworkBeaconSupported(_tmpSecureNetworkBeaconSupported_1);
        final String _tmpMeshUuid;
        if (_cursor.isNull(_cursorIndexOfMeshUuid)) {
          _tmpMeshUuid = null;
        } else {
          _tmpMeshUuid = _cursor.getString(_cursorIndexOfMeshUuid);
        }
        _tmpItem.setMeshUuid(_tmpMeshUuid);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        _tmpItem.setUuid(_tmpUuid);
        final int _tmpSecurity;
        _tmpSecurity = _cursor.getInt(_cursorIndexOfSecurity);
        _tmpItem.setSecurity(_tmpSecurity);
        final int _tmpUnicastAddress;
        _tmpUnicastAddress = _cursor.getInt(_cursorIndexOfUnicastAddress);
        _tmpItem.setUnicastAddress(_tmpUnicastAddress);
        final boolean _tmpIsConfigured;
        final int _tmp;
        // Configured and excluded are primitive flags: a stored 0 reads back as false, and
        // anything else as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsConfigured);
        _tmpIsConfigured = _tmp != 0;
        _tmpItem.setConfigured(_tmpIsConfigured);
        final byte[] _tmpDeviceKey;
        if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
          _tmpDeviceKey = null;
        } else {
          _tmpDeviceKey = _cursor.getBlob(_cursorIndexOfDeviceKey);
        }
        _tmpItem.setDeviceKey(_tmpDeviceKey);
        final int _tmpSequenceNumber;
        _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
        _tmpItem.setSequenceNumber(_tmpSequenceNumber);
        final Integer _tmpCompanyIdentifier;
        if (_cursor.isNull(_cursorIndexOfCompanyIdentifier)) {
          _tmpCompanyIdentifier = null;
        } else {
          _tmpCompanyIdentifier = _cursor.getInt(_cursorIndexOfCompanyIdentifier);
        }
        _tmpItem.setCompanyIdentifier(_tmpCompanyIdentifier);
        final Integer _tmpProductIdentifier;
        if (_cursor.isNull(_cursorIndexOfProductIdentifier)) {
          _tmpProductIdentifier = null;
        } else {
          _tmpProductIdentifier = _cursor.getInt(_cursorIndexOfProductIdentifier);
        }
        _tmpItem.setProductIdentifier(_tmpProductIdentifier);
        final Integer _tmpVersionIdentifier;
        if (_cursor.isNull(_cursorIndexOfVersionIdentifier)) {
          _tmpVersionIdentifier = null;
        } else {
          _tmpVersionIdentifier = _cursor.getInt(_cursorIndexOfVersionIdentifier);
        }
        _tmpItem.setVersionIdentifier(_tmpVersionIdentifier);
        final Integer _tmpCrpl;
        if (_cursor.isNull(_cursorIndexOfCrpl)) {
          _tmpCrpl = null;
        } else {
          _tmpCrpl = _cursor.getInt(_cursorIndexOfCrpl);
        }
        _tmpItem.setCrpl(_tmpCrpl);
        final String _tmp_1;
        // Reads the net key JSON, or null for a NULL column, and decodes it through the static
        // converter before attaching it.
        if (_cursor.isNull(_cursorIndexOfAddedNetKeys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAddedNetKeys);
        }
        _tmpItem.setAddedNetKeys(MeshTypeConverters.fromJsonToNodeKeys(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAddedAppKeys)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAddedAppKeys);
        }
        _tmpItem.setAddedAppKeys(MeshTypeConverters.fromJsonToNodeKeys(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfElements)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfElements);
        }
        // Elements come back through the instance converter, the same as in loadMeshNodes.
        _tmpItem.setElements(__meshTypeConverters.fromJsonToElements(_tmp_3));
        final boolean _tmpIsExcluded;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsExcluded);
        _tmpIsExcluded = _tmp_4 != 0;
        _tmpItem.setExcluded(_tmpIsExcluded);
        // The nested objects built before the node are attached as the final step for each row.
        _tmpItem.setNetworkTransmitSettings(_tmpNetworkTransmitSettings);
        _tmpItem.setRelaySettings(_tmpRelaySettings);
        _tmpItem.setNodeFeatures(_tmpNodeFeatures);
        _result.add(_tmpItem);
      }
      return _result;
    } finally {
      // The cursor is closed in finally, so the query's resources are freed even when mapping
      // throws partway through the rows.
      _cursor.close();
      _statement.d0();
    }
  }
}
