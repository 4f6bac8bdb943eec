/*
 * Returns the default view-model creation extras of a back stack entry that is held behind a lazy.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import androidx.lifecycle.viewmodel.CreationExtras

class EventProxyOnPresetLambda22CreationExtras(
    private val backStackEntryDelegate: Lazy<*>) : Function0<CreationExtras> {
  /**
   * Accessing value forces the lazy, and a value that is not an entry fails the cast.
   */
  operator override fun invoke(): CreationExtras =
      (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelCreationExtras
}
