/*
 * Counts the Studio rows whose userKey matches the stored value: invoke binds userKey to the
 * single placeholder and delegates to StudioDaoImpl.countByUserKey on the given connection.
 */
package com.dorratec.vega.data.studio.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class CountStudiosByUserKeyQuery implements Function1 {
  public final String tag;

  public final String userKey;

  public CountStudiosByUserKeyQuery(String tag, String userKey) {
    this.tag = tag;
    this.userKey = userKey;
  }

  @Override
  public final Object invoke(Object connection) {
    return StudioDaoImpl.countByUserKey("SELECT COUNT(id) FROM Studio WHERE userKey = ?", userKey, (SQLiteConnection) connection);
  }
}
