package data.migration

/**
 * Wraps a lambda as an AutoMigration so a version step can be declared inline without defining a
 * class.
 */
fun createMigration(
    startVersion: Int,
    endVersion: Int,
    migrate: (db: Z4.d_2) -> Unit
): AutoMigration = CallbackMigration(startVersion, endVersion, migrate)
