/*
 * Provides the navigation actions used from the bind-account screen. actionToBindStart and
 * actionSelectCountry are bare action ids with no arguments. actionToBind wraps isPhone and an
 * AccountGetCodeStatus in a data class, which builds the argument Bundle whenever navigation reads
 * it.
 */
package com.dorratec.vega.me.account.set

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.account.bean.AccountGetCodeStatus
import java.io.Serializable

class BindAccountFragmentDirections {
    data class ActionBindAccountFragmentToBind(
        val isPhone: Boolean,
        val getCodeStatus: AccountGetCodeStatus
    ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_bindAccountFragment_to_bind

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read. Its keys must match the ones
                // BindSetAccountFragmentArgs.fromBundle looks up.
                val result = Bundle()
                result.putBoolean("isPhone", this.isPhone)
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable. An enum, being Serializable, takes the second branch. A
                // type that is neither makes reading arguments throw.
                if (Parcelable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java)) {
                    result.putParcelable("getCodeStatus", this.getCodeStatus as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java)) {
                    result.putSerializable("getCodeStatus", this.getCodeStatus as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountGetCodeStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToBindStart(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.action_to_bind_start)

        fun actionToBind(isPhone: Boolean, getCodeStatus: AccountGetCodeStatus): NavDirections =
            ActionBindAccountFragmentToBind(isPhone, getCodeStatus)

        /** The country picker, whose choice comes back through CountryCodeViewModel. */
        fun actionSelectCountry(): NavDirections =
            ActionOnlyNavDirections(com.dorratec.vega.R.id.action_select_country)
    }
}
