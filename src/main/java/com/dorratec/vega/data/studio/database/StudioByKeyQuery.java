package com.dorratec.vega.data.studio.database;

import Od.l_2;
import Y4.c_2;

public final class StudioByKeyQuery implements l_2 {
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
    // No type filter, so a key shared by several rows gives no fixed choice of which one is
    // returned.
    return StudioDaoImpl.readStudioByKeyOrNull("SELECT * FROM Studio WHERE `key` = ?", key, dao, (c_2) connection);
  }
}
