package com.dorratec.vega.regulate.main

import functions.Action
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import delegates.Lazy
import hilt.HiltViewModelFactory

/**
 * Uses Y1 together with the graph entry's factory so Hilt-created view models live as long as the
 * graph entry.
 */
class EventProxyOnPresetLambda22ViewModelFactory(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<*>) : Action<ViewModelProvider.Factory> {
  operator override fun invoke(): ViewModelProvider.Factory =
      HiltViewModelFactory.create(
          fragment.Y1(),
          (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelProviderFactory)
}
