/*
 * Supplies the view-model store of a back stack entry behind a lazy, scoping view models to that
 * entry.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class EventProxyOnPreset2ViewModelStore(private val backStackEntryDelegate: Lazy<*>) :
    Function0<ViewModelStore> {
  /**
   * The cast fails when the lazy holds something other than an entry.
   */
  operator override fun invoke(): ViewModelStore =
      (backStackEntryDelegate.value as NavBackStackEntry).viewModelStore
}
