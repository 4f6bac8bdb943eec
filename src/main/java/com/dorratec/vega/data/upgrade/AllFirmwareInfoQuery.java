/*
 * Function that takes a SQLiteConnection, reads every FirmwareInfo row through
 * FirmwareInfoDaoImpl.queryAllFirmwareInfos, and returns that helper's result unchanged.
 */
package com.dorratec.vega.data.upgrade;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

public final class AllFirmwareInfoQuery implements Function1 {
    public final String $table;

    public AllFirmwareInfoQuery(String table) {
        this.$table = table;
    }

    /**
     * The argument is cast to SQLiteConnection, so any other type throws ClassCastException. The
     * note columns are selected unqualified, while each FirmwareInfo column is aliased to its own
     * name, so the result set exposes plain column names.
     */
    @Override
    public final Object invoke(Object obj) {
        return FirmwareInfoDaoImpl.queryAllFirmwareInfos("SELECT `note_simpleChinese`, `note_traditionalChinese`, `note_english`, `FirmwareInfo`.`title` AS `title`, `FirmwareInfo`.`model` AS `model`, `FirmwareInfo`.`generation` AS `generation`, `FirmwareInfo`.`specification` AS `specification`, `FirmwareInfo`.`requestVersion` AS `requestVersion`, `FirmwareInfo`.`version` AS `version`, `FirmwareInfo`.`md5` AS `md5`, `FirmwareInfo`.`downloadUrl` AS `downloadUrl`, `FirmwareInfo`.`size` AS `size`, `FirmwareInfo`.`canIgnore` AS `canIgnore`, `FirmwareInfo`.`ignore` AS `ignore`, `FirmwareInfo`.`needUpdate` AS `needUpdate`, `FirmwareInfo`.`otaUpdate` AS `otaUpdate`, `FirmwareInfo`.`usbUpdate` AS `usbUpdate`, `FirmwareInfo`.`beforeUpgradeTip` AS `beforeUpgradeTip`, `FirmwareInfo`.`afterUpgradeTip` AS `afterUpgradeTip` FROM FirmwareInfo", (SQLiteConnection) obj);
    }
}
