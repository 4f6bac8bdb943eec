/*
 * Returns one user's Studio rows plus every demo row, whoever owns it. Under demo DESC, rows with
 * demo = 1 come ahead of those with demo = 0, and each group is ordered by sort. The rows are read
 * through StudioDaoImpl.readStudiosByUserKeyOrdered.
 */
package com.dorratec.vega.data.studio.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class VisibleStudiosQuery implements Function1 {
  public final String tag;

  public final String userKey;

  public final StudioDaoImpl dao;

  public VisibleStudiosQuery(String tag, String userKey, StudioDaoImpl dao) {
    this.tag = tag;
    this.userKey = userKey;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object connection) {
    return StudioDaoImpl.readStudiosByUserKeyOrdered("SELECT * FROM Studio WHERE userKey = ? OR demo = 1 ORDER BY demo DESC, sort", userKey, dao, (SQLiteConnection) connection);
  }
}
