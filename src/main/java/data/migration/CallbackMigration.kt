/*
 * Adapts a lambda into a Room Migration between two schema versions; migrate passes the database
 * straight to it.
 */
package data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class CallbackMigration(
    startVersion: Int,
    endVersion: Int,
    val migrateCallback: (db: SupportSQLiteDatabase) -> Unit
) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        migrateCallback.invoke(db)
    }
}
