/*
 * Resolves the back stack entry of a navigation graph id through the fragment's nav controller, on
 * every call.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class EventProxyGetMelnoZaNavGraphEntry(
    private val fragment: Fragment,
    private val navGraphId: Int) : Function0<NavBackStackEntry> {
  /**
   * Throws if the fragment is outside a nav host, or if navGraphId has no entry on the back stack.
   */
  operator override fun invoke(): NavBackStackEntry =
      fragment.findNavController().getBackStackEntry(navGraphId)
}
