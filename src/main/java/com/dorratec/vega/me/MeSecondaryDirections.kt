/*
 * Offers one argument-free navigation route, to the slave device screen, keyed by a fixed action
 * id.
 */
package com.dorratec.vega.me

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources

class MeSecondaryDirections {
    companion object {
        fun actionToSlaveDevice(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.action_to_slave_device)
    }
}
