package com.dorratec.vega.regulate.main

import functions.Action
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import delegates.Lazy

/**
 * Delegate is read on call, not in the constructor, so construction is cheap and safe before
 * navigation completes.
 */
class EventProxyOnPreset2ViewModelStore(private val backStackEntryDelegate: Lazy<*>) :
    Action<ViewModelStore> {
  operator override fun invoke(): ViewModelStore =
      (backStackEntryDelegate.value as NavBackStackEntry).viewModelStore
}
