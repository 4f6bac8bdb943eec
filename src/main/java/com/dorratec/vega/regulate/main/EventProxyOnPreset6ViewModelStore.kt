/*
 * Gives the view-model store of a lazily held back stack entry, so view models are scoped to it.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class EventProxyOnPreset6ViewModelStore(private val backStackEntryDelegate: Lazy<*>) :
    Function0<ViewModelStore> {
  /**
   * The cast throws if the lazy value is not an entry.
   */
  operator override fun invoke(): ViewModelStore =
      (backStackEntryDelegate.value as NavBackStackEntry).viewModelStore
}
