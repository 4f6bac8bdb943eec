/*
 * Supplies the argument-free navigation directions for the three registration steps.
 * RegisterFragment takes step 1 for navigateNext, step 2 for its secondary action and step 3 for
 * its top-right action.
 */
package com.dorratec.vega.me.account.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class RegisterNavActions {
    companion object Actions {
        fun toRegisterStep1(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.action_register_step1)
        }

        fun toRegisterStep2(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.action_register_step2)
        }

        fun toRegisterStep3(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.action_register_step3)
        }
    }
}
