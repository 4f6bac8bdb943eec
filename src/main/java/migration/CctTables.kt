package migration

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.data.db.EventEntity2

/**
 * Room's automatic step from version 7 to 8 (AutoMigration(from = 7, to = 8, spec =
 * EventEntity2::class) in AppDatabase), under the name AppDatabase_Impl imports: the spec's
 * DeleteTable drops EventEntity.
 */
class CctTables : Migration(7, 8) {
    private val callback = EventEntity2()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `EventEntity`")
        callback.onPostMigrate(connection)
    }
}
