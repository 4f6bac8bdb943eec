/*
 * Creates a Hilt view-model factory on the fragment's activity, delegating to the default factory
 * of the back stack entry that a lazy holds.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import androidx.hilt.navigation.HiltViewModelFactory

class EventProxyOnPresetLambda22ViewModelFactory(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<*>) : Function0<ViewModelProvider.Factory> {
  /**
   * requireActivity throws for a detached fragment, so call this only while the fragment is
   * attached.
   */
  operator override fun invoke(): ViewModelProvider.Factory =
      HiltViewModelFactory(
          fragment.requireActivity(),
          (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelProviderFactory)
}
