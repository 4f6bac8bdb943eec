/*
 * Treats two invites as the same row when their ids match, and as unchanged only when the whole
 * objects are equal.
 */
package app.team.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dorratec.vega.data.team.bean.TeamInvite

class TeamInviteDiffCallback : DiffUtil.ItemCallback<TeamInvite>() {

    override fun areItemsTheSame(oldItem: TeamInvite, newItem: TeamInvite): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TeamInvite, newItem: TeamInvite): Boolean {
        return newItem == oldItem
    }
}
