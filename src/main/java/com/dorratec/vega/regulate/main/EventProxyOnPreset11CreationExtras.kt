package com.dorratec.vega.regulate.main

import functions.Action
import androidx.navigation.NavBackStackEntry
import delegates.Lazy
import viewmodel.CreationExtras

/**
 * Graph-entry extras carry that entry's arguments, so view models see the graph's arguments rather
 * than the fragment's.
 */
class EventProxyOnPreset11CreationExtras(private val backStackEntryDelegate: Lazy<*>) :
    Action<CreationExtras> {
  operator override fun invoke(): CreationExtras =
      (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelCreationExtras
}
