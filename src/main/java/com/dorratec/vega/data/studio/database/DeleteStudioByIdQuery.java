package com.dorratec.vega.data.studio.database;

import Od.l_2;
import Y4.c_2;

public final class DeleteStudioByIdQuery implements l_2 {
  public final String tag;

  public final long id;

  public DeleteStudioByIdQuery(String tag, long id) {
    this.tag = tag;
    this.id = id;
  }

  @Override
  public final Object invoke(Object connection) {
    // The id is bound as a parameter; deleting a missing id affects no rows rather than failing.
    return StudioDaoImpl.deleteStudioByIdOnConnection("DELETE FROM Studio WHERE id = ? ", id, (c_2) connection);
  }
}
