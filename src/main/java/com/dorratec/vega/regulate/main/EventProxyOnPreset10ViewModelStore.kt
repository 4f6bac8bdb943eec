package com.dorratec.vega.regulate.main

import functions.Action
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import delegates.Lazy

/**
 * Cast assumes the lazy delegate yields a NavBackStackEntry; any other value makes this throw
 * ClassCastException.
 */
class EventProxyOnPreset10ViewModelStore(private val backStackEntryDelegate: Lazy<*>) :
    Action<ViewModelStore> {
  operator override fun invoke(): ViewModelStore =
      (backStackEntryDelegate.value as NavBackStackEntry).viewModelStore
}
