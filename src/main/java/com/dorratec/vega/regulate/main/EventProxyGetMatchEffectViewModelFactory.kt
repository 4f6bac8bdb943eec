package com.dorratec.vega.regulate.main

import functions.Action
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import delegates.Lazy
import hilt.HiltViewModelFactory

/**
 * Factory pairs Y1 of the fragment with the entry's default factory; both must exist before the
 * first view model request.
 */
class EventProxyGetMatchEffectViewModelFactory(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<*>) : Action<ViewModelProvider.Factory> {
  operator override fun invoke(): ViewModelProvider.Factory =
      HiltViewModelFactory.create(
          fragment.Y1(),
          (backStackEntryDelegate.value as NavBackStackEntry).defaultViewModelProviderFactory)
}
