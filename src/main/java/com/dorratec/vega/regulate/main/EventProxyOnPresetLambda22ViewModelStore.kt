/*
 * Supplies the view-model store of a back stack entry held behind a lazy, scoping view models to
 * that entry.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class EventProxyOnPresetLambda22ViewModelStore(
    private val backStackEntryDelegate: Lazy<*>) : Function0<ViewModelStore> {
  /**
   * The cast fails if the lazy resolves to anything other than an entry.
   */
  operator override fun invoke(): ViewModelStore =
      (backStackEntryDelegate.value as NavBackStackEntry).viewModelStore
}
