/*
 * Auto-migration spec that tells Room to drop the ColorPaperEntity table; the int constructor
 * ignores its argument and acts like the empty one.
 */
package app.data.db;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.DeleteTable;
import androidx.room.migration.AutoMigrationSpec;

@StabilityInferred(parameters = 1)
@DeleteTable.Entries(@DeleteTable(tableName = "ColorPaperEntity"))
public final class ColorPaperEntity2 implements AutoMigrationSpec {
  public static final int schemaVersion = 0;

  public ColorPaperEntity2() {}

  public ColorPaperEntity2(int i) {}
}
