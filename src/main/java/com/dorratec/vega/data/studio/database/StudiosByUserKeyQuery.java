package com.dorratec.vega.data.studio.database;

import Od.l_2;
import Y4.c_2;

public final class StudiosByUserKeyQuery implements l_2 {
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
    // Only studioType 0 rows for this user are returned, ordered by sort ascending; type 1 rows
    // are left out.
    return StudioDaoImpl.readStudiosByUserKey("SELECT * FROM Studio WHERE userKey = ? AND `studioType` = 0 ORDER BY sort", userKey, dao, (c_2) connection);
  }
}
