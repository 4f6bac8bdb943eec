/*
 * Resolves the back stack entry for a navigation graph id through the fragment's nav controller
 * each time it is called.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class EventProxyOnPresetLambda22NavGraphEntry(
    private val fragment: Fragment,
    private val navGraphId: Int) : Function0<NavBackStackEntry> {
  /**
   * Throws if the fragment lies outside a nav host, or if no entry matches navGraphId.
   */
  operator override fun invoke(): NavBackStackEntry =
      fragment.findNavController().getBackStackEntry(navGraphId)
}
