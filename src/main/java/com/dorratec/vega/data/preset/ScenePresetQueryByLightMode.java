/*
 * Function object that runs the light-mode query on the SQLite connection it is invoked with. It
 * uses the DAO, light mode, user key and scene key captured when it was built, and it casts the
 * connection argument, so any other type throws ClassCastException.
 */
package com.dorratec.vega.data.preset;

import kotlin.jvm.functions.Function1;

import com.dorratec.vega.data.preset.bean.LightMode;

public final class ScenePresetQueryByLightMode implements Function1 {

    public final String sql;
    public final ScenePresetDao_Impl database;
    public final LightMode lightMode;
    public final String userKeyValue;
    public final String sceneKeyValue;


    public ScenePresetQueryByLightMode(String sql, ScenePresetDao_Impl database, LightMode lightMode, String userKeyValue, String sceneKeyValue) {
        this.sql = sql;
        this.database = database;
        this.lightMode = lightMode;
        this.userKeyValue = userKeyValue;
        this.sceneKeyValue = sceneKeyValue;
    }


    @Override
    public final Object invoke(Object connection) {
        // The SQL lists light_mode, userKey and sceneKey in the same order the values are passed,
        // and it returns matching rows newest first by time.
        return ScenePresetDao_Impl.queryByLightMode("SELECT * FROM ScenePreset WHERE light_mode = ? AND userKey = ? AND sceneKey = ? ORDER BY time DESC",
                database, lightMode, userKeyValue, sceneKeyValue, (androidx.sqlite.SQLiteConnection) connection);
    }
}
