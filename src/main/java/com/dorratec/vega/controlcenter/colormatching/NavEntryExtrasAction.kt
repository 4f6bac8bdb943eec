/*
 * Supplies CreationExtras from a lazily resolved back-stack entry. The entry is looked up on the
 * first invoke and reused afterwards.
 */
package com.dorratec.vega.controlcenter.colormatching

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavEntryExtrasAction(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
