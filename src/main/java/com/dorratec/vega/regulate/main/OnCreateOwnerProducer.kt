/*
 * Adapts an untyped producer to return a ViewModelStoreOwner; the cast throws when the value is
 * null or of another type.
 */
package com.dorratec.vega.regulate.main

import androidx.lifecycle.ViewModelStoreOwner

private class OnCreateOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
