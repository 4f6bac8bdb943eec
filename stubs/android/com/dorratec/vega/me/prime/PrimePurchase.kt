// Stand-in for the Prime store purchase (PrimeFragment.NavigationActions.navigateToPurchase): the
// purchase is a billing hand-off to an app store that can't be had here. It hands the user to the
// companion app or its store page (openPrimePage, the project's own hand-off) and answers "not
// paid"; only a test's own call may set paid.
package com.dorratec.vega.me.prime

import android.content.Context

object PrimePurchase {
    /** Whether the store reports the purchase paid; false unless a test sets it. */
    @Volatile
    var paid: Boolean = false
}

/** Hands the purchase to the companion app or store (openPrimePage); returns whether it is paid. */
fun Context.openPurchase(): Boolean {
    openPrimePage(this)
    return PrimePurchase.paid
}
