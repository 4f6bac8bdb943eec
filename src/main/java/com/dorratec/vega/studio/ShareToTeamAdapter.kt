/*
 * Binds a mixed list of share targets into two row kinds, plain section-name rows and team cards.
 * Each ShareTeam's itemType picks which layout and binding it gets. Card rows show a locked,
 * checked or limited look, and a tap on a card is passed to one listener that the owner sets. The
 * data list is updated through a diff callback keyed on team id, and item animations are turned
 * off once the adapter is attached to a RecyclerView.
 */
package com.dorratec.vega.studio

import app.databinding.MemberCardBinding
import app.databinding.NameTextBinding2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.bean.ShareTeam
import com.dorratec.vega.util.DimensionUtils

class ShareToTeamAdapter : BaseMultiItemQuickAdapter<ShareTeam, BaseDataBindingHolder<ViewDataBinding>>() {
    /**
     * Receives the tapped card's ShareTeam; only type-1 rows install a click handler, so header
     * rows never reach it, and while this is null taps do nothing.
     */
    var teamItemClickListener : ((ShareTeam) -> Unit)? = null

    init {
        // These two values must match what ShareTeam.itemType returns: convert branches on the
        // same 0 and 1 and binds nothing for any other value.
        addItemType(0, R.layout.name_text)
        addItemType(1, R.layout.item_member_card)
        setDiffCallback(DiffCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: ShareTeam) {
        when (item.itemType) {
            0 -> {
                holder.dataBinding?.let {
                    it as NameTextBinding2
                    it.nameText.layoutParams = (it.nameText.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The first row of the list gets 16dp above it and every later header
                        // 38dp. indexOf matches by equality, so a header equal to the first item
                        // also gets 16.
                        topMargin = DimensionUtils.dipToPx(context, if (data.indexOf(item) == 0) 16 else 38)
                    }
                    it.nameText.text = item.name
                }
            }

            1 -> {
                holder.dataBinding?.let {
                    it as MemberCardBinding
                    it.nameLabel.text = item.name
                    it.memberCount.text = item.cnt.toString()
                    // Locked cards hide the selection icon, show the lock and always use the plain
                    // card background, whatever checked says.
                    if (item.locked) {
                        it.selectedIcon.isGone = true
                        it.lockedIcon.isGone = false
                        it.nameLabel.setTextColor(context.getColor(R.color.share_team_name_locked))
                        it.memberLabel.setTextColor(context.getColor(R.color.share_team_count_locked))
                        it.memberCount.setTextColor(context.getColor(R.color.share_team_count_locked))
                        it.card.setCardBackgroundColor(context.getColor(R.color.share_team_card))
                    } else {
                        // Every property the locked branch changes is set again here, so a
                        // recycled holder that last showed a locked card does not keep its lock
                        // icon or colours.
                        it.card.setCardBackgroundColor(context.getColor(if (item.checked) R.color.share_team_card_checked else R.color.share_team_card))
                        it.selectedIcon.isVisible = true
                        it.lockedIcon.isVisible = false
                        // The selected state drives the icon's look, so checked and unchecked
                        // cards share one icon view.
                        it.selectedIcon.isSelected = item.checked
                        it.nameLabel.setTextColor(context.getColor(R.color.share_team_name))
                        it.memberLabel.setTextColor(context.getColor(R.color.share_team_count))
                        it.memberCount.setTextColor(context.getColor(if (item.limited) R.color.share_team_count_limited else R.color.share_team_count))
                    }
                    // Set in both branches so recycled views reset. Example: limited gives 0.3,
                    // else 1; on a locked card the icon is hidden anyway.
                    it.selectedIcon.alpha = if (item.limited) 0.3f else 1f
                    // The lambda captures this row's item, so a rebind replaces the handler and
                    // the listener always gets the item last bound to the view.
                    it.root.setOnClickListener {
                        teamItemClickListener?.invoke(item)
                    }
                }
            }
        }
    }

    /**
     * Writes the same field as teamItemClickListener, so a later call replaces any earlier
     * listener.
     */
    fun setOnTeamItemClickListener(onTeamItemClickListener: (ShareTeam) -> Unit) {
        teamItemClickListener = onTeamItemClickListener
    }

    class DiffCallback : DiffUtil.ItemCallback<ShareTeam>() {
        /**
         * Two rows are the same team when their ids match, even if other fields changed; that lets
         * the diff update a row in place instead of removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: ShareTeam, newItem: ShareTeam): Boolean =
            oldItem.id == newItem.id

        /**
         * Uses ShareTeam's equals; a row is rebound only when this returns false.
         */
        override fun areContentsTheSame(oldItem: ShareTeam, newItem: ShareTeam): Boolean = oldItem == newItem
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // With no animator, diff-driven changes such as a checked toggle redraw at once without
        // the default change animation.
        recyclerView.itemAnimator = null
    }
}
