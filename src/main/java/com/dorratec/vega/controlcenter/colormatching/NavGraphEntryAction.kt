/*
 * Looks up navGraphId's back-stack entry through the fragment's NavController. getBackStackEntry
 * throws IllegalArgumentException when that destination is not on the back stack.
 */
package com.dorratec.vega.controlcenter.colormatching

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryAction(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {

    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
