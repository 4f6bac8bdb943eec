package com.dorratec.vega.regulate.main

import functions.Action
import androidx.navigation.NavBackStackEntry
import delegates.Lazy
import viewmodel.CreationExtras

/**
 * Returns creation extras of the cached graph entry; forcing the delegate here may perform the
 * back stack lookup.
 */
class EventProxyOnPresetLambda22CreationExtras(
    private val backStackEntryDelegate: Lazy<*>) : Action<CreationExtras> {
  operator override fun invoke(): CreationExtras =
      (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelCreationExtras
}
