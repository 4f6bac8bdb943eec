/*
 * Holds the single required Studio argument for a navigation destination and converts it to and
 * from a Bundle or a SavedStateHandle under the key "studio". When writing, it checks Studio's
 * class at runtime to decide whether the value is stored as Parcelable or as Serializable. When
 * reading, the key must be present and its value non-null, or an IllegalArgumentException is
 * thrown. The write and read sides must use the same key string for a round trip to work.
 */
package com.dorratec.vega.studio.share

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.data.studio.bean.Studio
import java.io.Serializable

data class ShareStudioDetailDialogArgs(
    val studio: Studio
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a Studio implementing both is stored as
        // Parcelable. The cast cannot fail once isAssignableFrom has returned true.
        if (Parcelable::class.java.isAssignableFrom(Studio::class.java)) {
            result.putParcelable("studio", this.studio as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Studio::class.java)) {
            result.putSerializable("studio", this.studio as Serializable)
        } else {
            // Reached only if Studio implements neither interface, so no storage form applies.
            throw UnsupportedOperationException(Studio::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Studio::class.java)) {
            result.set("studio", this.studio as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Studio::class.java)) {
            result.set("studio", this.studio as Serializable)
        } else {
            throw UnsupportedOperationException(Studio::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareStudioDetailDialogArgs {
            // Points the bundle at this class's loader so a Parcelable Studio can be unmarshalled
            // with the app's classes.
            bundle.setClassLoader(ShareStudioDetailDialogArgs::class.java.classLoader)
            val __studio : Studio?
            if (bundle.containsKey("studio")) {
                if (Parcelable::class.java.isAssignableFrom(Studio::class.java) ||
                        Serializable::class.java.isAssignableFrom(Studio::class.java)) {
                    // The untyped get reads either storage form, and the result is then cast to a
                    // nullable Studio.
                    __studio = bundle.get("studio") as Studio?
                } else {
                    throw UnsupportedOperationException(Studio::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // with its own message.
                if (__studio == null) {
                    throw IllegalArgumentException("Argument \"studio\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key always fails instead of producing
                // a fallback Studio.
                throw IllegalArgumentException("Required argument \"studio\" is missing and does not have an android:defaultValue")
            }
            return ShareStudioDetailDialogArgs(__studio)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShareStudioDetailDialogArgs {
            val __studio : Studio?
            if (savedStateHandle.contains("studio")) {
                if (Parcelable::class.java.isAssignableFrom(Studio::class.java) ||
                        Serializable::class.java.isAssignableFrom(Studio::class.java)) {
                    // The typed get is an unchecked cast, so a value of the wrong type under
                    // "studio" would only fail later, when it is used as a Studio.
                    __studio = savedStateHandle.get<Studio?>("studio")
                } else {
                    throw UnsupportedOperationException(Studio::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__studio == null) {
                    throw IllegalArgumentException("Argument \"studio\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"studio\" is missing and does not have an android:defaultValue")
            }
            return ShareStudioDetailDialogArgs(__studio)
        }
    }
}
