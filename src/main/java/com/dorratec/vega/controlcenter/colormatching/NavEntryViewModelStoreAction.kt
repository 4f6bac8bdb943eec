/*
 * Returns the back-stack entry's ViewModelStore, so view models stored there live as long as that
 * entry rather than the fragment.
 */
package com.dorratec.vega.controlcenter.colormatching

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavEntryViewModelStoreAction(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
