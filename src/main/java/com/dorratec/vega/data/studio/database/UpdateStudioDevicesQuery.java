/*
 * Overwrites the devices column and the utime of the Studio rows that match a key. Key is the only
 * condition, so every row with that key is updated. All values are captured at construction, and
 * invoke passes them with the SQL and the cast connection to
 * StudioDaoImpl.updateDevicesByKeyOnConnection.
 */
package com.dorratec.vega.data.studio.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import java.util.List;

public final class UpdateStudioDevicesQuery implements Function1 {
  public final String tag;

  public final StudioDaoImpl dao;

  public final List devices;

  public final long utime;

  public final String key;

  public UpdateStudioDevicesQuery(String tag, StudioDaoImpl dao, List devices, long utime, String key) {
    this.tag = tag;
    this.dao = dao;
    this.devices = devices;
    this.utime = utime;
    this.key = key;
  }

  @Override
  public final Object invoke(Object connection) {
    return StudioDaoImpl.updateDevicesByKeyOnConnection("UPDATE Studio SET devices = ?,utime=? WHERE `key` = ? ", dao, devices, utime, key, (SQLiteConnection) connection);
  }
}
