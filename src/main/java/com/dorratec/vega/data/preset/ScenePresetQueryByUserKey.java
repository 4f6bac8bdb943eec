/*
 * Function object that runs the user-key query on the SQLite connection it is invoked with. It
 * passes the captured user key and DAO to ScenePresetDao_Impl.queryByUserKey.
 */
package com.dorratec.vega.data.preset;

import kotlin.jvm.functions.Function1;

public final class ScenePresetQueryByUserKey implements Function1 {
    public final String sql;
    public final String userKeyValue;
    public final ScenePresetDao_Impl database;

    public ScenePresetQueryByUserKey(String sql, String userKeyValue,
                                     ScenePresetDao_Impl database) {
        this.sql = sql;
        this.userKeyValue = userKeyValue;
        this.database = database;
    }

    @Override
    public final Object invoke(Object connection) {
        // Rows are ordered by light_mode descending only, so the query sets no order among presets
        // that share a mode.
        return ScenePresetDao_Impl.queryByUserKey("SELECT * FROM ScenePreset WHERE userKey = ? ORDER BY light_mode DESC",
                userKeyValue, database, (androidx.sqlite.SQLiteConnection) connection);
    }
}
