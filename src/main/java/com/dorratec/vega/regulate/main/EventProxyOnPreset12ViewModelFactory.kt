package com.dorratec.vega.regulate.main

import functions.Action
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import delegates.Lazy
import hilt.HiltViewModelFactory

/**
 * Built on each call; the entry's factory keeps graph-scoped SavedStateHandle support when
 * creating Hilt view models.
 */
class EventProxyOnPreset12ViewModelFactory(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<*>) : Action<ViewModelProvider.Factory> {
  operator override fun invoke(): ViewModelProvider.Factory =
      HiltViewModelFactory.create(
          fragment.Y1(),
          (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelProviderFactory)
}
