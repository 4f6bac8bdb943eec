/*
 * Each factory returns a new NavDirections with no arguments, wrapping one fixed action id from
 * the navigation resources.
 */
package com.dorratec.vega

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationActions {
    companion object {
        fun guideDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_first)
        fun privacyDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_second)
        fun mainDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_third)
    }
}
