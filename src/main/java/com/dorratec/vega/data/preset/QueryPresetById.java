/*
 * Looks up one DevicePreset row by id when invoked with a connection, passing the id, this DAO and
 * the cast connection to DevicePresetDaoImpl.
 */
package com.dorratec.vega.data.preset;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class QueryPresetById implements Function1 {

	public final String key;

	public final long id;

	public final DevicePresetDaoImpl dao;

	public QueryPresetById(final String key, final long id, final DevicePresetDaoImpl dao) {
		this.key = key;
		this.id = id;
		this.dao = dao;
	}

	@Override
	public final Object invoke(final Object connection) {
		// A non-SQLiteConnection argument throws ClassCastException here.
		return DevicePresetDaoImpl.queryPresetById("SELECT * FROM DevicePreset WHERE id = ?", id, dao, (SQLiteConnection) connection);
	}
}
