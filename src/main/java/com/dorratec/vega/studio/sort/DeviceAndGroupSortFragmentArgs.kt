/*
 * Carries one required navigation argument, showGroup, into and out of a Bundle or a
 * SavedStateHandle under the key "showGroup". Each reader throws IllegalArgumentException when the
 * key is absent, so the argument has no fallback value. A value written by toBundle or
 * toSavedStateHandle and read back with the matching reader gives an equal instance.
 */
package com.dorratec.vega.studio.sort

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.lifecycle.SavedStateHandle
import com.dorratec.vega.me.account.BundleArgs

data class DeviceAndGroupSortFragmentArgs(
    val showGroup: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showGroup", this.showGroup)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showGroup", this.showGroup)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceAndGroupSortFragmentArgs {
            // The existence check is made before the read because getBoolean would quietly return
            // false for a missing key.
            if (!BundleArgs.containsArgument(
                    bundle,
                    "bundle",
                    DeviceAndGroupSortFragmentArgs::class.java,
                    "showGroup"
                )
            ) {
                throw IllegalArgumentException("Required argument \"showGroup\" is missing and does not have an android:defaultValue")
            } else {
                val showGroup = bundle.getBoolean("showGroup")
                return DeviceAndGroupSortFragmentArgs(showGroup)
            }
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceAndGroupSortFragmentArgs {
            if (!savedStateHandle.contains("showGroup")) {
                throw IllegalArgumentException("Required argument \"showGroup\" is missing and does not have an android:defaultValue")
            } else {
                // The key can be present but hold null, so it is read as nullable and then
                // rejected instead of being treated as false.
                val showGroup: Boolean? = savedStateHandle["showGroup"]
                if (showGroup == null) {
                    throw IllegalArgumentException("Argument \"showGroup\" of type boolean does not support null values")
                } else {
                    return DeviceAndGroupSortFragmentArgs(showGroup)
                }
            }
        }

    }
}
