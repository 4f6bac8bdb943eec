/*
 * Builds navigation directions for the login flow; each companion function wraps one fixed action
 * ID in an ActionOnlyNavDirections, so no arguments travel with the navigation.
 */
package com.dorratec.vega.me.account.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.R

class LoginNavigation {

    companion object {
        fun toNextStep(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_next_step)
        }

        fun toTopRight(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_top_right)
        }

        fun toForgetPassword(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_forget_password)
        }

        fun toRegister(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_register)
        }
    }
}
