/*
 * Builds the navigation directions for the two login steps. Each call wraps a fixed action id in
 * an ActionOnlyNavDirections, so the destination receives no arguments.
 */
package com.dorratec.vega.me.account.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class AccountNavActions {
    companion object Actions {
        fun toLoginStep1(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.action_login_step1)
        }

        fun toLoginStep2(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.action_login_step2)
        }
    }
}
