package com.dorratec.vega.me.team

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The navigation arguments of TeamMemberStudioFragment: the team and the member whose shared
 * studios it lists (TeamMemberStudioViewModel reads the same keys, "teamId" and "memberId").
 */
data class TeamMemberStudioFragmentArgs(
    val teamId: Long,
    val memberId: Long,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putLong("teamId", teamId)
        putLong("memberId", memberId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TeamMemberStudioFragmentArgs {
            bundle.classLoader = TeamMemberStudioFragmentArgs::class.java.classLoader
            require(bundle.containsKey("teamId")) { "Required argument \"teamId\" is missing and does not have an android:defaultValue" }
            require(bundle.containsKey("memberId")) { "Required argument \"memberId\" is missing and does not have an android:defaultValue" }
            return TeamMemberStudioFragmentArgs(bundle.getLong("teamId"), bundle.getLong("memberId"))
        }
    }
}
