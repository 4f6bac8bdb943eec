/*
 * Auto-migration spec that tells Room to drop the EventEntity table; the int constructor ignores
 * its argument and behaves like the empty one.
 */
package app.data.db;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.DeleteTable;
import androidx.room.migration.AutoMigrationSpec;

@StabilityInferred(parameters = 1)
@DeleteTable.Entries(@DeleteTable(tableName = "EventEntity"))
public final class EventEntity2 implements AutoMigrationSpec {
  public static final int schemaVersion = 0;

  public EventEntity2() {}

  public EventEntity2(int i) {}
}
