/*
 * Builds the navigation action from the add-device progress screen to the studio detail screen,
 * carrying a studio key and a share flag. The nested data class pairs the action id with its
 * arguments, createAction is the factory, and the private constructor means the outer class is
 * never instantiated.
 */
package com.dorratec.vega.studio.device

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class AddDeviceProgressToStudioDetailFragmentDirections private constructor() {
    data class AddDeviceProgressToStudioDetailFragment(val studioKey: String, val isShare: Boolean = false) : NavDirections {
        override val actionId = AppResources.ViewIds.addDeviceProgressToStudioDetailFragment
        /**
         * A new Bundle is built on each read, so callers never share one instance.
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("studioKey", studioKey)
            bundle.putBoolean("isShare", isShare)
            return bundle
        }
    }

    companion object {
        fun createAction(studioKey: String, isShare: Boolean = false): NavDirections {
            return AddDeviceProgressToStudioDetailFragment(studioKey, isShare)
        }
    }
}
