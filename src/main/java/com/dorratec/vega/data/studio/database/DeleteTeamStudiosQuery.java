/*
 * Removes every Studio row whose studioType is 1, with no parameters to bind, by passing the
 * statement and the cast connection to StudioDaoImpl.executeStatement.
 */
package com.dorratec.vega.data.studio.database;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class DeleteTeamStudiosQuery implements Function1 {
  public final String tag;

  public DeleteTeamStudiosQuery(String tag) {
    this.tag = tag;
  }

  @Override
  public final Object invoke(Object connection) {
    return StudioDaoImpl.executeStatement("DELETE  FROM Studio WHERE studioType = 1", (SQLiteConnection) connection);
  }
}
