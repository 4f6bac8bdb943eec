/*
 * Looks up Studio rows by the stored key, restricted to studioType 1. It selects all columns with
 * SELECT * and reads them through StudioDaoImpl.readStudioByKey, using the stored dao on the given
 * connection.
 */
package com.dorratec.vega.data.studio.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class StudioByKeyAndTypeQuery implements Function1 {
  public final String tag;

  public final String key;

  public final StudioDaoImpl dao;

  public StudioByKeyAndTypeQuery(String tag, String key, StudioDaoImpl dao) {
    this.tag = tag;
    this.key = key;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object connection) {
    return StudioDaoImpl.readStudioByKey("SELECT * FROM Studio WHERE `key` = ? AND studioType = 1", key, dao, (SQLiteConnection) connection);
  }
}
