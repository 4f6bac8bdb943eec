package migration

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * Room's automatic step from version 8 to 9 (AutoMigration(from = 8, to = 9) in AppDatabase), under
 * the name AppDatabase_Impl imports. The sources hold no schema change for this step.
 */
class ClickListener : Migration(8, 9) {
    override fun migrate(connection: SQLiteConnection) {
    }
}
