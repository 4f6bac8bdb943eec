/*
 * Creates a Hilt view-model factory for the fragment's activity, delegating to the default factory
 * of a lazily held back stack entry.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import androidx.hilt.navigation.HiltViewModelFactory

class EventProxyOnPreset4ViewModelFactory(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<*>) : Function0<ViewModelProvider.Factory> {
  /**
   * requireActivity throws for a detached fragment, and a fresh factory is built on each call.
   */
  operator override fun invoke(): ViewModelProvider.Factory =
      HiltViewModelFactory(
          fragment.requireActivity(),
          (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelProviderFactory)
}
