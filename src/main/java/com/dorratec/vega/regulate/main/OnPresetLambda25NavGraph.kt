/*
 * Looks up the back stack entry for navGraphId through the fragment's NavController.
 */
package com.dorratec.vega.regulate.main

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

private class OnPresetLambda25NavGraph(
    private val fragment: Fragment,
    private val navGraphId: Int
) : () -> NavBackStackEntry {
    /**
     * Throws if the fragment has no NavController or no entry with navGraphId is on the back
     * stack.
     */
    override operator fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
