/*
 * Supplies the default creation extras for view models from the back stack entry that a lazy
 * holds.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import androidx.lifecycle.viewmodel.CreationExtras

class EventProxyOnPreset7CreationExtras(private val backStackEntryDelegate: Lazy<*>) :
    Function0<CreationExtras> {
  /**
   * Reading value resolves the lazy, and a value that is not an entry fails the cast.
   */
  operator override fun invoke(): CreationExtras =
      (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelCreationExtras
}
