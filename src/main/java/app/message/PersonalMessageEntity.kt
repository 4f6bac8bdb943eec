/*
 * Room table of personal messages with their type, dates and page number; rowId is the key, so one
 * messageId may be stored in several rows.
 */
package app.message

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PersonalMessageEntity (
    //not PK
    val messageId: Long,

    val type: String,

    val date: String,

    val violationDate: String?,
    val violationReason: String?,

    val restoreDate: String?,

    val page: Int
) {
    /**
     * Declared in the body, not the constructor, so data-class equals, hashCode and copy ignore
     * it.
     */
    @PrimaryKey(autoGenerate = true)
    var rowId = 0L

    companion object {
        const val TYPE_PROFILE_VIOLATION = "PROFILE_VIOLATION"
        const val TYPE_PROFILE_VIOLATION_REPEAL = "PROFILE_VIOLATION_REPEAL"
        const val ACCOUNT_BANS_SUFFIX = "_ACCOUNT_BANS"
        const val ACCOUNT_INVALID_TYPE = "ACCOUNT_INVALID"
    }
}
