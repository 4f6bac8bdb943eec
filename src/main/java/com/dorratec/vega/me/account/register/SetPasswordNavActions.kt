/*
 * Provides the single argument-free direction taken after a password is set. It is used both on
 * the confirm-dialog click and on a true promptBindEvent.
 */
package com.dorratec.vega.me.account.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class SetPasswordNavActions {
    companion object Actions {
        fun toSetPassword(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.action_set_password_next)
        }
    }
}
