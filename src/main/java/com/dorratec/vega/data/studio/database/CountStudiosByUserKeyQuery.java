package com.dorratec.vega.data.studio.database;

import Od.l_2;
import Y4.c_2;

public final class CountStudiosByUserKeyQuery implements l_2 {
  public final String tag;

  public final String userKey;

  public CountStudiosByUserKeyQuery(String tag, String userKey) {
    this.tag = tag;
    this.userKey = userKey;
  }

  @Override
  public final Object invoke(Object connection) {
    // The count runs over id, so rows without an id are not counted; a user with no studios yields
    // zero.
    return StudioDaoImpl.countByUserKey("SELECT COUNT(id) FROM Studio WHERE userKey = ?", userKey, (c_2) connection);
  }
}
