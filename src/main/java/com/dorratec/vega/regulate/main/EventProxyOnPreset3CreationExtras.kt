package com.dorratec.vega.regulate.main

import functions.Action
import androidx.navigation.NavBackStackEntry
import delegates.Lazy
import viewmodel.CreationExtras

/**
 * Uses defaultViewModelCreationExtras from the entry, keeping the creation arguments in step with
 * the entry's own store.
 */
class EventProxyOnPreset3CreationExtras(private val backStackEntryDelegate: Lazy<*>) :
    Action<CreationExtras> {
  operator override fun invoke(): CreationExtras =
      (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelCreationExtras
}
