/*
 * Sets a DevicePreset row's collection flag and lastUpdateTime by id when invoked with a
 * connection, delegating the UPDATE to DevicePresetDaoImpl.
 */
package com.dorratec.vega.data.preset;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PresetCollectionUpdate implements Function1 {

	public final String key;

	public final boolean collection;

	public final long lastUpdateTime;

	public final long id;

	public PresetCollectionUpdate(final String key, final boolean collection, final long lastUpdateTime, final long id) {
		this.key = key;
		this.collection = collection;
		this.lastUpdateTime = lastUpdateTime;
		this.id = id;
	}

	@Override
	public final Object invoke(final Object connection) {
		// Both columns change in one statement, so the flag and its timestamp move together; an id
		// that matches no row changes nothing.
		return DevicePresetDaoImpl.executeUpdateCollectionFlag("UPDATE DevicePreset SET collection = ?, lastUpdateTime = ? WHERE id = ?", collection, lastUpdateTime, id, (SQLiteConnection) connection);
	}
}
