package data.migration

class CallbackMigration(
    startVersion: Int,
    endVersion: Int,
    val migrateCallback: (db: Z4.d_2) -> Unit
) : AutoMigration(startVersion, endVersion) {
    /**
     * Delegates the whole migration to the supplied lambda, so the schema change lives at the call
     * site rather than in a subclass.
     */
    override fun migrate(db: Z4.d_2) {
        migrateCallback.invoke(db)
    }
}
