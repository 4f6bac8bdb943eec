/*
 * Gives navigation a directions object that follows the action_privacy action and carries no
 * arguments.
 */
package com.dorratec.vega.privacy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.R

class PrivacyNavigation {
    companion object {
        fun actionNext(): NavDirections = ActionOnlyNavDirections(R.id.action_privacy)
    }
}
