/*
 * Returns the view-model store of a lazily held back stack entry, so view models are scoped to it.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class EventProxyGetMelnoZaViewModelStore(private val backStackEntryDelegate: Lazy<*>) :
    Function0<ViewModelStore> {
  /**
   * A lazy value that is not an entry fails the cast.
   */
  operator override fun invoke(): ViewModelStore =
      (backStackEntryDelegate.value as NavBackStackEntry).viewModelStore
}
