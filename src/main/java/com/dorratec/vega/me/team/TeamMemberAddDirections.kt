/*
 * Gives the add-member navigation action, which passes no arguments.
 */
package com.dorratec.vega.me.team

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.R

class TeamMemberAddDirections {

    companion object {
        fun actionToAddMember(): NavDirections = ActionOnlyNavDirections(R.id.action_to_add_member)
    }
}
