/*
 * Returns the ViewModelStore held by a lazily resolved back stack entry, so ViewModels stored
 * there are scoped to that entry.
 */
package com.dorratec.vega.regulate.main

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

private class OnPresetLambda33BackStackEntryViewModelStore(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = backStackEntryDelegate.value.viewModelStore
}
