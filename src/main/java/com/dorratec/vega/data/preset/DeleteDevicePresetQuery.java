/*
 * Deletes one DevicePreset row by id when invoked with a connection, via DevicePresetDaoImpl.
 */
package com.dorratec.vega.data.preset;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DeleteDevicePresetQuery implements Function1 {

	public final String key;

	public final long id;

	public DeleteDevicePresetQuery(final String key, final long id) {
		this.key = key;
		this.id = id;
	}

	@Override
	public final Object invoke(final Object connection) {
		// Any argument other than an SQLiteConnection throws ClassCastException before the delete
		// runs.
		return DevicePresetDaoImpl.executeDeleteById("DELETE FROM DevicePreset WHERE id = ?", id, (SQLiteConnection) connection);
	}
}
