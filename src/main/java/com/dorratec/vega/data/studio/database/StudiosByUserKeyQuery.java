/*
 * Lists one user's Studio rows of studioType 0 in ascending sort order. It binds the stored
 * userKey and reads the rows through StudioDaoImpl.readStudiosByUserKey, using the stored dao on
 * the given connection.
 */
package com.dorratec.vega.data.studio.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class StudiosByUserKeyQuery implements Function1 {
  public final String tag;

  public final String userKey;

  public final StudioDaoImpl dao;

  public StudiosByUserKeyQuery(String tag, String userKey, StudioDaoImpl dao) {
    this.tag = tag;
    this.userKey = userKey;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object connection) {
    return StudioDaoImpl.readStudiosByUserKey("SELECT * FROM Studio WHERE userKey = ? AND `studioType` = 0 ORDER BY sort", userKey, dao, (SQLiteConnection) connection);
  }
}
