/*
 * Holds one boolean navigation argument, loginFromOffline, which defaults to false. It converts
 * the argument to and from a Bundle or a SavedStateHandle under the same "loginFromOffline" key.
 * Both readers treat a missing key as false, so reading back an absent argument gives the same
 * result as the constructor default.
 */
package com.dorratec.vega.me.account

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AccountFragmentArgs(
    val loginFromOffline : Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("loginFromOffline", this.loginFromOffline)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("loginFromOffline", this.loginFromOffline)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountFragmentArgs {
            // Sets the loader the bundle uses when unparcelling its values, before any key is
            // read.
            bundle.classLoader = AccountFragmentArgs::class.java.classLoader
            val __loginFromOffline : Boolean
            // An absent key gives false, which matches the constructor default, so a bundle built
            // elsewhere without this key still yields a valid instance.
            if (bundle.containsKey("loginFromOffline")) {
                __loginFromOffline = bundle.getBoolean("loginFromOffline")
            } else {
                __loginFromOffline = false
            }
            return AccountFragmentArgs(__loginFromOffline)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AccountFragmentArgs {
            val __loginFromOffline : Boolean?
            if (savedStateHandle.contains("loginFromOffline")) {
                __loginFromOffline = savedStateHandle["loginFromOffline"]
                // A SavedStateHandle can hold an explicit null under the key. That null is
                // rejected with an exception rather than mapped to false as the absent-key case
                // is.
                if (__loginFromOffline == null) {
                    throw IllegalArgumentException("Argument \"loginFromOffline\" of type boolean does not support null values")
                }
            } else {
                __loginFromOffline = false
            }
            return AccountFragmentArgs(__loginFromOffline)
        }
    }
}
