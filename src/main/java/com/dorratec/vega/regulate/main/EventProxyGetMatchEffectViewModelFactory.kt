/*
 * Builds a Hilt view-model factory on the fragment's activity, which delegates to the default
 * factory of a back stack entry held behind a lazy.
 */
package com.dorratec.vega.regulate.main

import kotlin.jvm.functions.Function0
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy
import androidx.hilt.navigation.HiltViewModelFactory

class EventProxyGetMatchEffectViewModelFactory(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<*>) : Function0<ViewModelProvider.Factory> {
  /**
   * requireActivity throws when the fragment is detached, so call this only while the fragment is
   * attached.
   */
  operator override fun invoke(): ViewModelProvider.Factory =
      HiltViewModelFactory(
          fragment.requireActivity(),
          (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelProviderFactory)
}
