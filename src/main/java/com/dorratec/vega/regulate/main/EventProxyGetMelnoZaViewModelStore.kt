package com.dorratec.vega.regulate.main

import functions.Action
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import delegates.Lazy

class EventProxyGetMelnoZaViewModelStore(private val backStackEntryDelegate: Lazy<*>) :
    Action<ViewModelStore> {
  /**
   * Reads the entry lazily, so the back stack lookup only runs on first use; a non-entry delegate
   * fails the cast.
   */
  operator override fun invoke(): ViewModelStore =
      (backStackEntryDelegate.value as NavBackStackEntry).viewModelStore
}
