package com.dorratec.vega.me.account

import android.os.Bundle

/**
 * The check that navigation-argument classes make before reading an argument: the bundle reads
 * its values with the class loader of the arguments class, then tells whether the key is there.
 */
object BundleArgs {

    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
