/*
 * Lists a team's members except the first, shifting counts and positions by one. Any row click
 * calls memberClickListener without saying which member was tapped.
 */
package app.team.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.TeamMemberBinding as ItemTeamMembersBinding
import com.dorratec.vega.R
import com.dorratec.vega.data.team.bean.TeamMember

class TeamMemberAdapter :
    ListAdapter<TeamMember, TeamViewHolder>(TeamMemberDiffCallback()) {

    var memberClickListener: OnMemberClickListener? = null

    // The first member is shown separately, so it is skipped here
    override fun getItemCount(): Int {
        // E.g. three members give two rows, and an empty list gives zero rather than minus one.
        return (super.getItemCount() - 1).coerceAtLeast(0)
    }

    /**
     * Position 0 binds the second member, and position n binds the member at n + 1.
     */
    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        (holder.binding as ItemTeamMembersBinding).member = getItem(position + 1)
        holder.binding.root.setOnClickListener {
            memberClickListener?.onClick()
        }
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        // Inflates R.layout.team_member as a generic binding, which onBindViewHolder casts to the
        // member binding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.team_member,
            parent,
            false
        )
        return TeamViewHolder(binding)
    }

    interface OnMemberClickListener {
        fun onClick()
    }

    class TeamMemberDiffCallback : DiffUtil.ItemCallback<TeamMember>() {
        /**
         * Members are matched by userId, and a row redraws only when the member objects differ.
         */
        override fun areItemsTheSame(oldItem: TeamMember, newItem: TeamMember): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: TeamMember, newItem: TeamMember): Boolean {
            return oldItem == newItem
        }
    }
}
