/*
 * Builds argument-free navigation directions for the account cancellation action; the private
 * constructor leaves only the companion factory.
 */
package com.dorratec.vega.me.account.set

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class AccountCancellationDirections private constructor() {
  companion object {
    fun actionToAccountCancel(): NavDirections =
        ActionOnlyNavDirections(AppResources.ViewIds.action_to_account_cancel)
  }
}
