/*
 * Yields CreationExtras on demand, preferring a caller-supplied producer over the lazily resolved
 * owner's defaults.
 */
package com.dorratec.vega.regulate.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OnCreateExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner is resolved only when extrasProducer is null; an owner without default factory
     * support yields Empty extras.
     */
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
