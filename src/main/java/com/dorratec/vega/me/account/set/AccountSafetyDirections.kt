/*
 * Builds argument-free navigation directions for the account safety action, which the password
 * code screen uses after success.
 */
package com.dorratec.vega.me.account.set

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class AccountSafetyDirections private constructor() {
  companion object {
    fun actionToAccountSafety(): NavDirections =
        ActionOnlyNavDirections(AppResources.ViewIds.action_to_account_safety)
  }
}
