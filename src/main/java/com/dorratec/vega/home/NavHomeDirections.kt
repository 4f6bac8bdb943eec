/*
 * Builds the navigation actions that leave the home screen, each as a NavDirections value handed
 * to the navigation controller. The companion's factory functions are the only entry point, since
 * the private constructor means the outer class is never instantiated. Actions without arguments
 * use ActionOnlyNavDirections. The other three are data classes whose arguments getter packs their
 * fields into a fresh Bundle each time Navigation reads it. A Studio is stored under the key
 * "studio", as Parcelable or Serializable depending on which interface its class implements.
 */
package com.dorratec.vega.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.studio.bean.Studio
import java.io.Serializable

class NavHomeDirections private constructor() {
    companion object {
        fun actionNavHomeToSharePage(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.action_nav_home_to_share_page)

        public fun actionToShareToTeam(studio: Studio): NavDirections = ActionNavHomeToShareToTeamFragment(studio)

        /**
         * isShare defaults to false, so a caller passing only the key still puts isShare=false
         * into the bundle.
         */
        fun actionToStudioDetail(studioKey: String, isShare: Boolean = false): NavDirections = ActionNavHomeToStudioDetailFragment(studioKey, isShare)

        fun actionNavHomeToMore(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.action_nav_home_to_more)

        public fun actionShareToStudioDetail(studio: Studio): NavDirections = ActionNavShareFragmentToDialogShareStudioDetail(studio)
    }

    /**
     * As a data class, two instances with equal studio values are equal and hash the same.
     */
    data class ActionNavShareFragmentToDialogShareStudioDetail(
        val studio: Studio
    ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_nav_share_fragment_to_dialog_share_studio_detail
        /**
         * The getter runs on every read and returns a new Bundle, so edits to a returned bundle
         * never reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a Studio implementing both interfaces is stored
                // as Parcelable and the destination must read "studio" that way.
                if (Parcelable::class.java
                        .isAssignableFrom(Studio::class.java)
                ) {
                    result.putParcelable("studio", studio as Parcelable)
                } else if (Serializable::class.java
                        .isAssignableFrom(Studio::class.java)
                ) {
                    result.putSerializable("studio", studio as Serializable)
                } else {
                    // The exception is raised when arguments is read, normally during navigate,
                    // not when the direction object is created.
                    throw UnsupportedOperationException(
                        Studio::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class ActionNavHomeToStudioDetailFragment(
        val studioKey: String,
        val isShare: Boolean = false
    ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_nav_home_to_studio_detail_fragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys must match the argument names the destination reads; a missing key
                // there would not pick up these values.
                result.putString("studioKey", this.studioKey)
                result.putBoolean("isShare", this.isShare)
                return result
            }
    }

    data class ActionNavHomeToShareToTeamFragment(
        val studio: Studio
    ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_nav_home_to_share_to_team_fragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This follows the same Parcelable-then-Serializable order and the same "studio"
                // key as the share detail action.
                if (Parcelable::class.java.isAssignableFrom(Studio::class.java)) {
                    result.putParcelable("studio", this.studio as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Studio::class.java)) {
                    result.putSerializable("studio", this.studio as Serializable)
                } else {
                    throw UnsupportedOperationException(Studio::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }
}
