/*
 * Wraps DatabaseMigrations.applyMigration2 as a Kotlin one-argument function; invoke casts its
 * argument to SupportSQLiteDatabase and throws ClassCastException for anything else.
 */
package app.data.db;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class EventMapper implements Function1 {
  public EventMapper() {}

  public EventMapper(final int i) {}

  @Override
  public final Object invoke(final Object id) {
    return DatabaseMigrations.applyMigration2((SupportSQLiteDatabase) id);
  }
}
