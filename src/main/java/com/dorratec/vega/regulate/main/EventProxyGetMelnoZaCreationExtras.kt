package com.dorratec.vega.regulate.main

import functions.Action
import androidx.navigation.NavBackStackEntry
import delegates.Lazy
import viewmodel.CreationExtras

class EventProxyGetMelnoZaCreationExtras(private val backStackEntryDelegate: Lazy<*>) :
    Action<CreationExtras> {
  /**
   * Takes the extras from the graph entry rather than the fragment, so saved state and arguments
   * come from the graph scope.
   */
  operator override fun invoke(): CreationExtras =
      (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelCreationExtras
}
