/*
 * Builds the navigation directions that take the app out of the guide, using an action with no
 * arguments.
 */
package com.dorratec.vega.guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class GuideNavigation {
    companion object {
        fun createGuideAction(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.action_guide)
        }
    }
}
