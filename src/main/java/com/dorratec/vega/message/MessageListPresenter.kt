/*
 * Maps each personal message onto the row texts of the shared message adapter: a localized title
 * by type, the violation reason as subtitle, the date, and a restore-date badge, while DIFF tells
 * the paged list which rows changed.
 */
package com.dorratec.vega.message

import androidx.recyclerview.widget.DiffUtil
import app.message.PersonalMessageEntity
import com.dorratec.vega.R
import app.core.AppContextHolder

/**
 * The personal message list of MessageListFragment: one row per notice, titled by its violation
 * type, with the reason and the restore date when the server gave them.
 */
class MessageListPresenter : BaseMessageAdapter<PersonalMessageEntity>(DIFF) {

    private fun text(id: Int) = AppContextHolder.getInstance().context.getString(id)

    /**
     * Exact type matches are tried first, then the ban suffix; any other type shows its raw type
     * string as the title.
     */
    override fun getTitle(data: PersonalMessageEntity?): String? = when {
        data == null -> null
        data.type == PersonalMessageEntity.TYPE_PROFILE_VIOLATION -> text(R.string.message_profile_violation)
        data.type == PersonalMessageEntity.TYPE_PROFILE_VIOLATION_REPEAL -> text(R.string.message_profile_violation_repeal)
        data.type == PersonalMessageEntity.ACCOUNT_INVALID_TYPE -> text(R.string.message_account_invalid)
        data.type.endsWith(PersonalMessageEntity.ACCOUNT_BANS_SUFFIX) -> text(R.string.message_account_bans)
        else -> data.type
    }

    override fun getSubtitle(data: PersonalMessageEntity?): String? = data?.violationReason

    override fun getDescription(data: PersonalMessageEntity?): String? = data?.date

    /**
     * A null restoreDate gives no badge; otherwise the date fills the string's placeholder.
     */
    override fun getBadgeText(data: PersonalMessageEntity?): String? =
        data?.restoreDate?.let { AppContextHolder.getInstance().context.getString(R.string.message_restore_date, it) }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<PersonalMessageEntity>() {
            // Rows are matched by rowId and redrawn only when the whole entity differs.
            override fun areItemsTheSame(oldItem: PersonalMessageEntity, newItem: PersonalMessageEntity) =
                oldItem.rowId == newItem.rowId

            override fun areContentsTheSame(oldItem: PersonalMessageEntity, newItem: PersonalMessageEntity) =
                oldItem == newItem
        }
    }
}
