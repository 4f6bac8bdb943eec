package com.dorratec.vega.regulate.main

import functions.Action
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import delegates.Lazy
import hilt.HiltViewModelFactory

/**
 * Wraps the entry's default factory with Hilt so injected view models share the graph scope
 * instead of the fragment scope.
 */
class EventProxyOnPreset4ViewModelFactory(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<*>) : Action<ViewModelProvider.Factory> {
  operator override fun invoke(): ViewModelProvider.Factory =
      HiltViewModelFactory.create(
          fragment.Y1(),
          (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelProviderFactory)
}
