/*
 * Wraps DatabaseMigrations.applyMigration1 as a Kotlin one-argument function; invoke casts its
 * argument to SupportSQLiteDatabase and throws ClassCastException for anything else.
 */
package app.data.db;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ColorPaperMapper implements Function1 {
  public ColorPaperMapper() {}

  public ColorPaperMapper(final int i) {}

  @Override
  public final Object invoke(final Object id) {
    return DatabaseMigrations.applyMigration1((SupportSQLiteDatabase) id);
  }
}
