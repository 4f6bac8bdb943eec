package com.dorratec.vega.data.studio.database;

import Od.l_2;
import Y4.c_2;

public final class DeleteTeamStudiosQuery implements l_2 {
  public final String tag;

  public DeleteTeamStudiosQuery(String tag) {
    this.tag = tag;
  }

  @Override
  public final Object invoke(Object connection) {
    // Removes every studioType 1 row regardless of user; the query takes no parameters.
    return StudioDaoImpl.executeStatement("DELETE  FROM Studio WHERE studioType = 1", (c_2) connection);
  }
}
