package com.dorratec.vega.data.studio.database;

import Od.l_2;
import Y4.c_2;

public final class MaxUtimeByUserKeyQuery implements l_2 {
  public final String tag;

  public final String userKey;

  public MaxUtimeByUserKeyQuery(String tag, String userKey) {
    this.tag = tag;
    this.userKey = userKey;
  }

  @Override
  public final Object invoke(Object connection) {
    // Demo rows are excluded from the maximum. If the user has no non-demo rows, MAX yields SQL
    // NULL rather than zero.
    return StudioDaoImpl.readMaxUtime("SELECT MAX(utime) FROM Studio WHERE userKey = ? AND demo = 0", userKey, (c_2) connection);
  }
}
