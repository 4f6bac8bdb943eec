/*
 * Builds the NavDirections objects for navigation actions that start from the team screen. The
 * member-manager and operate-dialog actions carry data that is packed into a fresh Bundle each
 * time arguments is read. The primary and secondary actions carry only an action id. Callers use
 * the companion factories, which return the plain NavDirections type.
 */
package com.dorratec.vega.me.team

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.R
import java.io.Serializable

class TeamDirections {

    /**
     * As an Array property, members is compared by reference in the generated equals and hashCode,
     * so two actions with equal member contents are not equal.
     */
    data class ToMemberManagerAction(
        val teamId: Long,
        val teamName: String,
        val isOwned: Boolean,
        val members: Array<com.dorratec.vega.data.team.bean.TeamMember>? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_team_to_member_manager_fragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() = Bundle().apply {
                putLong("teamId", this@ToMemberManagerAction.teamId)
                putString("teamName", this@ToMemberManagerAction.teamName)
                putBoolean("isOwned", this@ToMemberManagerAction.isOwned)
                // The cast needs TeamMember to implement Parcelable, or reading arguments throws
                // ClassCastException; a null array is stored as null.
                putParcelableArray("members", this@ToMemberManagerAction.members as Array<Parcelable?>?)
            }

        /**
         * Arrays.toString prints the members themselves instead of the array identity.
         */
        override fun toString(): String =
            "ActionNavTeamToMemberManagerFragment(teamId=$teamId, teamName=$teamName, isOwned=$isOwned, members=" +
                    java.util.Arrays.toString(members) + ")"
    }

    data class ToOperateDialogAction(val team: com.dorratec.vega.data.team.bean.Team) : NavDirections {
        override val actionId: Int = R.id.action_nav_team_to_operate_dialog

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() = Bundle().apply {
                // Parcelable is tested before Serializable, so a Team implementing both is stored
                // as Parcelable. If it implements neither, the exception is thrown when arguments
                // is read, not when the action is built.
                when {
                    Parcelable::class.java.isAssignableFrom(com.dorratec.vega.data.team.bean.Team::class.java) -> {
                        putParcelable("team", this@ToOperateDialogAction.team as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(com.dorratec.vega.data.team.bean.Team::class.java) -> {
                        putSerializable("team", this@ToOperateDialogAction.team as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        com.dorratec.vega.data.team.bean.Team::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

        override fun toString(): String = "ActionNavTeamToOperateDialog(team=$team)"
    }

    companion object {

        fun actionToMemberManager(
            teamId: Long,
            teamName: String,
            isOwned: Boolean,
            members: Array<com.dorratec.vega.data.team.bean.TeamMember>? = null,
        ): NavDirections = ToMemberManagerAction(teamId, teamName, isOwned, members)

        fun actionToOperateDialog(team: com.dorratec.vega.data.team.bean.Team): NavDirections = ToOperateDialogAction(team)

        fun actionToPrimary(): NavDirections = ActionOnlyNavDirections(R.id.action_to_primary)

        fun actionToSecondary(): NavDirections = ActionOnlyNavDirections(R.id.action_to_secondary)
    }
}
