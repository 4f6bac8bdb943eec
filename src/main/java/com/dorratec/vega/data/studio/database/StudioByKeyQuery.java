/*
 * Looks up Studio rows by key alone, with no studioType filter unlike the key-and-type lookup. It
 * reads them via StudioDaoImpl.readStudioByKeyOrNull, using the stored dao and the cast
 * connection.
 */
package com.dorratec.vega.data.studio.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class StudioByKeyQuery implements Function1 {
  public final String tag;

  public final String key;

  public final StudioDaoImpl dao;

  public StudioByKeyQuery(String tag, String key, StudioDaoImpl dao) {
    this.tag = tag;
    this.key = key;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object connection) {
    return StudioDaoImpl.readStudioByKeyOrNull("SELECT * FROM Studio WHERE `key` = ?", key, dao, (SQLiteConnection) connection);
  }
}
