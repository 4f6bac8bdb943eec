/*
 * Finds the largest utime among one user's non-demo Studio rows: invoke binds the stored userKey
 * and runs the aggregate through StudioDaoImpl.readMaxUtime. When no rows match, SQL MAX yields
 * NULL.
 */
package com.dorratec.vega.data.studio.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class MaxUtimeByUserKeyQuery implements Function1 {
  public final String tag;

  public final String userKey;

  public MaxUtimeByUserKeyQuery(String tag, String userKey) {
    this.tag = tag;
    this.userKey = userKey;
  }

  @Override
  public final Object invoke(Object connection) {
    return StudioDaoImpl.readMaxUtime("SELECT MAX(utime) FROM Studio WHERE userKey = ? AND demo = 0", userKey, (SQLiteConnection) connection);
  }
}
