/*
 * Builds the navigation action for the device route, exposed through a companion object so no
 * instance is needed.
 */
package com.dorratec.vega.studio.device

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class StudioDeviceNav {

    companion object {
        fun getDeviceRoute(): NavDirections {
            return ActionOnlyNavDirections(AppResources.ViewIds.deviceRoute)
        }
    }
}
