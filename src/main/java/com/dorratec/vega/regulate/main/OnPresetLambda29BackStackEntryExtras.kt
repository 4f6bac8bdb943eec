/*
 * Hands out the default CreationExtras of a lazily resolved back stack entry, deferring the entry
 * lookup until extras are first needed.
 */
package com.dorratec.vega.regulate.main

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

private class OnPresetLambda29BackStackEntryExtras(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras = backStackEntryDelegate.value.defaultViewModelCreationExtras
}
