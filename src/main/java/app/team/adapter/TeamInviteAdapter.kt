/*
 * Shows paged team invites as rows, each inflated through the invite binding and given the invite
 * at its position.
 */
package app.team.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.databinding.TeamInviteBinding as ItemTeamInviteBinding
import com.dorratec.vega.data.team.bean.TeamInvite

class TeamInviteAdapter :
    PagingDataAdapter<TeamInvite, TeamViewHolder>(TeamInviteDiffCallback()) {

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        (holder.binding as ItemTeamInviteBinding).invite = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val binding = ItemTeamInviteBinding.inflateTeamInvite(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TeamViewHolder(binding)
    }
}
