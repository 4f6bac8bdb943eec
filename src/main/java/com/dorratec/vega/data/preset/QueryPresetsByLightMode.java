/*
 * Lists a user's DevicePreset rows for one light mode, newest time first, by handing the mode,
 * userKey, DAO and connection to DevicePresetDaoImpl when invoked.
 */
package com.dorratec.vega.data.preset;

import androidx.sqlite.SQLiteConnection;

import com.dorratec.vega.data.preset.bean.LightMode;

import kotlin.jvm.functions.Function1;

public final class QueryPresetsByLightMode implements Function1 {

	public final String key;

	public final DevicePresetDaoImpl dao;

	public final LightMode lightMode;

	public final String userKey;

	public QueryPresetsByLightMode(
		final String key,
		final DevicePresetDaoImpl dao,
		final LightMode lightMode,
		final String userKey
	) {
		this.key = key;
		this.dao = dao;
		this.lightMode = lightMode;
		this.userKey = userKey;
	}

	@Override
	public final Object invoke(final Object connection) {
		// Both conditions must hold: a preset in the right mode but saved under another userKey is
		// left out.
		return DevicePresetDaoImpl.queryPresetsByModeAndUser("SELECT * FROM DevicePreset WHERE light_mode = ? AND userKey = ? ORDER BY time DESC", dao, lightMode, userKey, (SQLiteConnection) connection);
	}
}
