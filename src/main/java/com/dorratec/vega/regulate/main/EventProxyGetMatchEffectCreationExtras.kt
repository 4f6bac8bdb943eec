package com.dorratec.vega.regulate.main

import functions.Action
import androidx.navigation.NavBackStackEntry
import delegates.Lazy
import viewmodel.CreationExtras

/**
 * Extras come from the graph entry; the cast throws ClassCastException if the delegate holds
 * anything else.
 */
class EventProxyGetMatchEffectCreationExtras(private val backStackEntryDelegate: Lazy<*>) :
    Action<CreationExtras> {
  operator override fun invoke(): CreationExtras =
      (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelCreationExtras
}
