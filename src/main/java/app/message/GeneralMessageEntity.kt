package app.message

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached notice ("notice" messages of the message service), one row per message and page.
 */
@Entity
data class GeneralMessageEntity(
    val messageId: Long,
    val title: String,
    val content: String,
    val date: String,
    var unread: Boolean,
    val page: Int
) {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
}
