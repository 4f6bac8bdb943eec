package com.dorratec.vega.message

import androidx.recyclerview.widget.DiffUtil
import app.message.GeneralMessageEntity
import com.dorratec.vega.R
import app.core.AppContextHolder

/**
 * The general notice list of MessageListFragment: title, content and date of each notice, with an
 * unread badge; a tap goes to onItemClick.
 */
class MessageFragmentPresenter : BaseMessageAdapter<GeneralMessageEntity>(DIFF) {

    var onItemClick: ((GeneralMessageEntity) -> Unit)? = null
        set(value) {
            field = value
            // the click flags the item read in place, so its row is bound again for its badge
            setOnItemClickListener { item -> value?.invoke(item); notifyItemChanged(snapshot().indexOf(item)) }
        }

    override fun getTitle(data: GeneralMessageEntity?): String? = data?.title

    override fun getSubtitle(data: GeneralMessageEntity?): String? = data?.content

    override fun getDescription(data: GeneralMessageEntity?): String? = data?.date

    override fun getBadgeText(data: GeneralMessageEntity?): String? =
        if (data?.unread == true) AppContextHolder.getInstance().context.getString(R.string.message_unread) else null

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<GeneralMessageEntity>() {
            override fun areItemsTheSame(oldItem: GeneralMessageEntity, newItem: GeneralMessageEntity) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: GeneralMessageEntity, newItem: GeneralMessageEntity) =
                oldItem == newItem
        }
    }
}
