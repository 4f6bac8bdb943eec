/*
 * Function object that deletes one ScenePreset row on the SQLite connection it receives. It passes
 * its stored id to ScenePresetDao_Impl.deleteByIdOnConnection with a fixed DELETE statement.
 */
package com.dorratec.vega.data.preset;

import kotlin.jvm.functions.Function1;

public final class ScenePresetDeleteById implements Function1 {

    public final String sql;
    public final long id;

    public ScenePresetDeleteById(String sql, long id) {
        this.sql = sql;
        this.id = id;
    }

    @Override
    public final Object invoke(Object connection) {
        return ScenePresetDao_Impl.deleteByIdOnConnection("DELETE FROM ScenePreset WHERE id = ?", id, (androidx.sqlite.SQLiteConnection) connection);
    }

}
