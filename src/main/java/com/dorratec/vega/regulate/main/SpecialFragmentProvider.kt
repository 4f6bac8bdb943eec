/*
 * Wraps a fixed fragment as a no-argument producer that returns the same instance on each call.
 */
package com.dorratec.vega.regulate.main

import androidx.fragment.app.Fragment

private class SpecialFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
