/*
 * Returns the default creation extras of the back stack entry that a lazy holds, for creating view
 * models.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import androidx.lifecycle.viewmodel.CreationExtras

class EventProxyGetMelnoZaCreationExtras(private val backStackEntryDelegate: Lazy<*>) :
    Function0<CreationExtras> {
  /**
   * Reading value forces the lazy, and a value that is not an entry fails the cast.
   */
  operator override fun invoke(): CreationExtras =
      (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelCreationExtras
}
