/*
 * Lists a user's DevicePreset rows, newest time first, by passing the userKey, this DAO instance
 * and the connection to DevicePresetDaoImpl when invoked.
 */
package com.dorratec.vega.data.preset;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ListUserPresetsQuery implements Function1 {

	public final String key;

	public final String userKey;

	public final DevicePresetDaoImpl dao;

	public ListUserPresetsQuery(final String key, final String userKey, final DevicePresetDaoImpl dao) {
		this.key = key;
		this.userKey = userKey;
		this.dao = dao;
	}

	@Override
	public final Object invoke(final Object connection) {
		// With preset times 100, 300 and 200, rows come back as 300, 200, 100.
		return DevicePresetDaoImpl.queryPresetsByUser("SELECT * FROM DevicePreset WHERE userKey = ? ORDER BY time DESC", userKey, dao, (SQLiteConnection) connection);
	}
}
