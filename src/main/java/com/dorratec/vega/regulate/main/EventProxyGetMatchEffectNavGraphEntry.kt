/*
 * Finds the back stack entry for a graph id through the fragment's navigation controller, looking
 * it up again on every call.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class EventProxyGetMatchEffectNavGraphEntry(
    private val fragment: Fragment,
    private val navGraphId: Int) : Function0<NavBackStackEntry> {
  /**
   * Throws if the fragment has no nav host, or if no entry with navGraphId is on the back stack.
   */
  operator override fun invoke(): NavBackStackEntry =
      fragment.findNavController().getBackStackEntry(navGraphId)
}
