/*
 * Function object that runs the select-by-id for one ScenePreset on the SQLite connection it is
 * invoked with. It passes the id and DAO captured at construction, along with a fixed SELECT
 * statement, to ScenePresetDao_Impl.queryById.
 */
package com.dorratec.vega.data.preset;

import kotlin.jvm.functions.Function1;

public final class ScenePresetQueryById implements Function1 {
    public final String sql;
    public final long id;
    public final ScenePresetDao_Impl database;


    public ScenePresetQueryById(String sql, long id, ScenePresetDao_Impl database) {
        this.sql = sql;
        this.id = id;
        this.database = database;
    }

    @Override
    public final Object invoke(Object connection) {
        return ScenePresetDao_Impl.queryById("SELECT * FROM ScenePreset WHERE id = ?", id, database, (androidx.sqlite.SQLiteConnection) connection);
    }
}
