package migration

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * Room's automatic step from version 6 to 7 (AutoMigration(from = 6, to = 7) in AppDatabase), under
 * the name AppDatabase_Impl imports. The sources hold no schema change for this step.
 */
class BaseFragment : Migration(6, 7) {
    override fun migrate(connection: SQLiteConnection) {
    }
}
