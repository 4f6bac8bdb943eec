/*
 * Picks a ViewModelProvider.Factory on demand from the lazily resolved owner, falling back to the
 * fragment's own default factory.
 */
package com.dorratec.vega.regulate.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class SpecialFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value at call time instead of construction postpones the owner lookup until a
     * factory is needed.
     */
    override operator fun invoke(): ViewModelProvider.Factory = owner.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
