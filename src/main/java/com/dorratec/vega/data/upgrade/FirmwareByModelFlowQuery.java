/*
 * Function that, given a SQLiteConnection, looks up FirmwareInfo rows whose model equals the
 * stored model and returns findFirmwareInfoOrNull's result.
 */
package com.dorratec.vega.data.upgrade;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class FirmwareByModelFlowQuery implements Function1 {
    public final String $table;
    public final String $model;

    public FirmwareByModelFlowQuery(String table, String model) {
        this.$table = table;
        this.$model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        // The model is bound to the single placeholder rather than spliced into the SQL text.
        return FirmwareInfoDaoImpl.findFirmwareInfoOrNull("SELECT * FROM FirmwareInfo WHERE model = ?", this.$model, (SQLiteConnection) obj);
    }
}
