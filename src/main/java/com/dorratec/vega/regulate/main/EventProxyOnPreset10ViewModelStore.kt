/*
 * Gives the view-model store of the back stack entry held by a lazy, scoping view models to that
 * entry.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class EventProxyOnPreset10ViewModelStore(private val backStackEntryDelegate: Lazy<*>) :
    Function0<ViewModelStore> {
  /**
   * The cast throws if the lazy resolves to a non-entry.
   */
  operator override fun invoke(): ViewModelStore =
      (backStackEntryDelegate.value as NavBackStackEntry).viewModelStore
}
