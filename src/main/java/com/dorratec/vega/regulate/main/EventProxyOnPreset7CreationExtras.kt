package com.dorratec.vega.regulate.main

import functions.Action
import androidx.navigation.NavBackStackEntry
import delegates.Lazy
import viewmodel.CreationExtras

/**
 * Extras read from the graph entry must match the store from the same entry, or saved state will
 * not line up.
 */
class EventProxyOnPreset7CreationExtras(private val backStackEntryDelegate: Lazy<*>) :
    Action<CreationExtras> {
  operator override fun invoke(): CreationExtras =
      (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelCreationExtras
}
