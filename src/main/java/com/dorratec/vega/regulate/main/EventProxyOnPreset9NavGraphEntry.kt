/*
 * Looks up the back stack entry for a graph id through the fragment's navigation controller, again
 * on every call.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class EventProxyOnPreset9NavGraphEntry(
    private val fragment: Fragment,
    private val navGraphId: Int) : Function0<NavBackStackEntry> {
  /**
   * Throws when there is no nav host, or when no entry with navGraphId is on the back stack.
   */
  operator override fun invoke(): NavBackStackEntry =
      fragment.findNavController().getBackStackEntry(navGraphId)
}
