package com.dorratec.vega.regulate.main

import functions.Action
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import delegates.Lazy

/**
 * Store owned by the graph entry, so view models here outlive single destinations and clear when
 * the graph is popped.
 */
class EventProxyGetMatchEffectViewModelStore(private val backStackEntryDelegate: Lazy<*>) :
    Action<ViewModelStore> {
  operator override fun invoke(): ViewModelStore =
      (backStackEntryDelegate.value as NavBackStackEntry).viewModelStore
}
