/*
 * Builds the action from the member list to one member's studios, packing the team and member ids
 * through TeamMemberStudioFragmentArgs.toBundle so the keys match what that screen reads.
 */
package com.dorratec.vega.me.team

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorratec.vega.R

/** Navigation from the member list to one member's shared studios (TeamMemberStudioFragmentArgs). */
class TeamMemberManagerFragmentDirections private constructor() {
    private data class ActionNavTeamMemberManagerToTeamMemberStudioFragment(
        val teamId: Long,
        val memberId: Long,
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_team_member_manager_to_team_member_studio_fragment

        /**
         * The bundle is rebuilt from the stored ids on each read.
         */
        override val arguments: Bundle
            get() = TeamMemberStudioFragmentArgs(teamId, memberId).toBundle()
    }

    companion object {
        fun actionNavTeamMemberManagerToTeamMemberStudioFragment(teamId: Long, memberId: Long): NavDirections =
            ActionNavTeamMemberManagerToTeamMemberStudioFragment(teamId, memberId)
    }
}
