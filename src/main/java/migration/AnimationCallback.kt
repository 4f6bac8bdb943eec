package migration

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.data.db.ColorPaperEntity2

/**
 * Room's automatic step from version 5 to 6 (AutoMigration(from = 5, to = 6, spec =
 * ColorPaperEntity2::class) in AppDatabase), under the name AppDatabase_Impl imports: the spec's
 * DeleteTable drops ColorPaperEntity.
 */
class AnimationCallback : Migration(5, 6) {
    private val callback = ColorPaperEntity2()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE `ColorPaperEntity`")
        callback.onPostMigrate(connection)
    }
}
