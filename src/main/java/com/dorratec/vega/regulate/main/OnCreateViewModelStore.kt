/*
 * Returns the lazily resolved owner's ViewModelStore, resolving that owner on first call rather
 * than at construction.
 */
package com.dorratec.vega.regulate.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OnCreateViewModelStore(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
