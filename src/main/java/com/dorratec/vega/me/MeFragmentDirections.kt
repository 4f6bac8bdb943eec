/*
 * Builds navigation directions for leaving the "me" screen. Most factories wrap a fixed action id
 * and pass no arguments. The account-screen route is different: it carries one boolean through the
 * ActionNavMeToAccountFragment data class. Each returned object only describes a route, holding an
 * action id and, for the account route, a Bundle of arguments.
 */
package com.dorratec.vega.me

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class MeFragmentDirections {
    companion object {
        fun actionToLogin(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.action_to_login)

        /**
         * The flag defaults to false, so callers without an offline login get the same route with
         * loginFromOffline set to false.
         */
        fun actionToAccountFragment(loginFromOffline: Boolean = false): NavDirections = ActionNavMeToAccountFragment(loginFromOffline)

        fun actionToOffline(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.action_to_offline)

        fun actionToPrivacy(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.action_to_privacy)

        fun actionToSettings(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.action_to_settings)

        fun actionToHelp(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.action_to_help)

        fun actionToAbout(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.action_to_about)

        fun actionToFeedback(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.action_to_feedback)

        fun actionToDevice(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.action_to_device)

        fun actionToUpdate(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.action_to_update)
    }

    /**
     * As a data class, two directions with the same flag value compare equal.
     */
    data class ActionNavMeToAccountFragment(
        val loginFromOffline: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_nav_me_to_account_fragment

        /**
         * The getter builds a new Bundle on every read, so edits to one returned Bundle never show
         * up in a later read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // This key string must match the name the receiving screen looks up, or the flag
                // will not reach it.
                putBoolean("loginFromOffline", this@ActionNavMeToAccountFragment.loginFromOffline)
            }
    }

}
