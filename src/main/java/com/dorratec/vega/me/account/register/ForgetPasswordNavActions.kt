/*
 * Supplies the argument-free navigation directions for the two forget-password steps that
 * ForgetPasswordFragment uses. Each call wraps one fixed action id in an ActionOnlyNavDirections.
 */
package com.dorratec.vega.me.account.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class ForgetPasswordNavActions {
    companion object Actions {
        fun toForgetStep1(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.action_forget_step1)
        }

        fun toForgetStep2(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.action_forget_step2)
        }
    }
}
