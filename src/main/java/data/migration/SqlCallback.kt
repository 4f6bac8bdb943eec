package data.migration

import androidx.sqlite.driver.SupportSQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

internal interface SqlCallback {

    fun onCreate(db: SupportSQLiteDatabase) {

    }

    // Hands the wrapped database to [onCreate] when the connection provides one.
    fun onOpen(connection: androidx.sqlite.SQLiteConnection) {
        // Only a SupportSQLiteConnection reaches onCreate; any other connection type is ignored, so
        // onCreate runs only when that wrapper is present.
        when (connection) {
            is SupportSQLiteConnection -> onCreate(connection.db)
            else -> {

            }
        }
    }
}
