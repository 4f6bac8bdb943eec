package data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Wraps a lambda as an Migration so a version step can be declared inline without defining a
 * class.
 */
fun createMigration(
    startVersion: Int,
    endVersion: Int,
    migrate: (db: SupportSQLiteDatabase) -> Unit
): Migration = CallbackMigration(startVersion, endVersion, migrate)
