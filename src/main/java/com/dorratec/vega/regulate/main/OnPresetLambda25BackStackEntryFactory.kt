/*
 * Builds a Hilt-aware ViewModel factory around a lazily resolved back stack entry.
 */
package com.dorratec.vega.regulate.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

private class OnPresetLambda25BackStackEntryFactory(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached; the entry's default factory is
     * wrapped by HiltViewModelFactory.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        androidx.hilt.navigation.HiltViewModelFactory(fragment.requireActivity(), backStackEntryDelegate.value.defaultViewModelProviderFactory)
}
