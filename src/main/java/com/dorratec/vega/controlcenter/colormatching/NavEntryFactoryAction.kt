/*
 * Builds a Hilt view-model factory that wraps the lazily resolved back-stack entry's default
 * factory. requireActivity throws if the fragment is not attached, so invoke must run while it is.
 */
package com.dorratec.vega.controlcenter.colormatching

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavEntryFactoryAction(
    private val fragment: Fragment,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return HiltViewModelFactory(
            fragment.requireActivity(),
            backStackEntryDelegate.value.defaultViewModelProviderFactory
        )
    }
}
