/*
 * Deletes the Studio row with the stored id when run on a connection: invoke passes the SQL, the
 * id and the cast connection to StudioDaoImpl.deleteStudioByIdOnConnection and returns its result.
 */
package com.dorratec.vega.data.studio.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class DeleteStudioByIdQuery implements Function1 {
  public final String tag;

  public final long id;

  public DeleteStudioByIdQuery(String tag, long id) {
    this.tag = tag;
    this.id = id;
  }

  @Override
  public final Object invoke(Object connection) {
    return StudioDaoImpl.deleteStudioByIdOnConnection("DELETE FROM Studio WHERE id = ? ", id, (SQLiteConnection) connection);
  }
}
