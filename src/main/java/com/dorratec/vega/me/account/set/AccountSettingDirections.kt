/*
 * Builds the navigation directions that leave the account setting screen. The companion factory
 * returns either a plain action-only direction or one of two data classes. Each data class pairs a
 * fixed action id with arguments packed into a Bundle. A caller hands the returned NavDirections
 * to a NavController, which reads actionId and arguments to reach the destination.
 */
package com.dorratec.vega.me.account.set

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.account.bean.AccountGetCodeStatus
import java.io.Serializable

class AccountSettingDirections {

    companion object ActionFactory {
        fun actionToOtherFragment(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.action_accountSettingFragment_to_otherFragment)
        }

        fun actionToAccountCancel(url: String): NavDirections {
            return ActionToAccountCancelFragment(url)
        }

        /**
         * arg getCodeStatus
         *
         * @see com.dorratec.vega.data.account.bean.AccountGetCodeStatus
         */
        fun actionToBindSetAccount(isPhone: Boolean, getCodeStatus: AccountGetCodeStatus): NavDirections {
            return ActionToBindSetAccountFragment(isPhone, getCodeStatus)
        }
    }

    /**
     * As a data class, two instances with the same url compare equal. actionId is fixed per
     * instance, while arguments builds a new Bundle on every read.
     */
    data class ActionToAccountCancelFragment(val url: String) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_accountSettingFragment_to_accountCancelFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("url", url)
            }

        override fun toString(): String {
            return "ActionAccountSettingFragmentToAccountCancelFragment(url=$url)"
        }
    }

    data class ActionToBindSetAccountFragment(
        val isPhone: Boolean,
        val getCodeStatus: AccountGetCodeStatus
    ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_accountSettingFragment_to_bindSetAccountFragment

        /**
         * Each read builds a fresh Bundle: isPhone goes in as a boolean, and getCodeStatus goes in
         * as a Parcelable if its class implements Parcelable, otherwise as a Serializable. The
         * class checked is always AccountGetCodeStatus, so every call takes the same branch.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isPhone", isPhone)
                if (Parcelable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java)) {
                    putParcelable("getCodeStatus", getCodeStatus as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountGetCodeStatus::class.java)) {
                    putSerializable("getCodeStatus", getCodeStatus as Serializable)
                } else {
                    // If AccountGetCodeStatus implements neither interface, the throw happens when
                    // arguments is read, not when the direction is created.
                    throw UnsupportedOperationException(
                        AccountGetCodeStatus::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }

        override fun toString(): String {
            return "ActionAccountSettingFragmentToBindSetAccountFragment(isPhone=$isPhone, getCodeStatus=$getCodeStatus)"
        }
    }
}
