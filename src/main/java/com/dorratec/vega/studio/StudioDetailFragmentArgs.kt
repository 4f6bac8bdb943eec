/*
 * Holds the navigation arguments for a studio detail screen: a required studioKey and an isShare
 * flag that defaults to false. The arguments can be written to and read back from either a Bundle
 * or a SavedStateHandle under the same two keys. Both readers throw IllegalArgumentException when
 * studioKey is absent or null.
 */
package com.dorratec.vega.studio

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.me.account.BundleArgs

data class StudioDetailFragmentArgs(
    val studioKey: String,
    val isShare: Boolean = false,
) : NavArgs {
    /**
     * These keys must match the ones read by fromBundle and fromSavedStateHandle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("studioKey", this.studioKey)
        result.putBoolean("isShare", this.isShare)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("studioKey", studioKey)
        result.set("isShare", isShare)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StudioDetailFragmentArgs {
            // Fails when BundleArgs reports no studioKey entry.
            if (!BundleArgs.containsArgument(bundle, "bundle", StudioDetailFragmentArgs::class.java, "studioKey")) {
                throw IllegalArgumentException("Required argument \"studioKey\" is missing and does not have an android:defaultValue")
            }
            val key = bundle.getString("studioKey") ?: throw IllegalArgumentException("Argument \"studioKey\" is marked as non-null but was passed a null value.")
            // A missing isShare reads as false, and getBoolean also gives false when the value is
            // null.
            val isShare = bundle.containsKey("isShare") && bundle.getBoolean("isShare")
            return StudioDetailFragmentArgs(key, isShare)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StudioDetailFragmentArgs {
            if (!savedStateHandle.contains("studioKey")) {
                throw IllegalArgumentException("Required argument \"studioKey\" is missing and does not have an android:defaultValue")
            }
            val key = savedStateHandle.get<String>("studioKey") ?: throw IllegalArgumentException("Argument \"studioKey\" is marked as non-null but was passed a null value")
            // Unlike the Bundle path, an isShare that is present but null throws here rather than
            // reading as false.
            val isShare = if (savedStateHandle.contains("isShare")) {
                savedStateHandle.get<Boolean>("isShare") ?: throw IllegalArgumentException("Argument \"isShare\" of type boolean does not support null values")
            } else false
            return StudioDetailFragmentArgs(key, isShare)
        }
    }
}
