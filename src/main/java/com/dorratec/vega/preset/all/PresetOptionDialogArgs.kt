/*
 * Carries the preset option dialog's two arguments, a preset id and a LightMode, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "presetId" and "lightMode". The
 * to-methods write both values and pick the Parcelable or Serializable path by a runtime class
 * check. The from-methods read the values back and throw IllegalArgumentException when a key is
 * absent or holds null. PresetOptionDialogUiViewModel reads the same keys from its
 * SavedStateHandle, so renaming a key on one side breaks the other.
 */
package com.dorratec.vega.preset.all

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.data.preset.bean.LightMode
import java.io.Serializable

/**
 * Both fields are required and have no default, so every from-method fails rather than building
 * args with a made-up value.
 */
data class PresetOptionDialogArgs(val presetId: Long, val lightMode: LightMode) :
    NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("presetId", this.presetId)
        // This check runs on each call. If LightMode is an enum, it fails the Parcelable test and
        // takes the Serializable branch, because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
            result.putParcelable("lightMode", this.lightMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
            result.putSerializable("lightMode", this.lightMode as Serializable)
        } else {
            // This branch is reached only when LightMode implements neither interface.
            throw UnsupportedOperationException(LightMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // presetId is stored boxed as a Long. The view model reads it back as a Number, so an Int
        // under this key would also work.
        result["presetId"] = this.presetId
        if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
            result["lightMode"] = this.lightMode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
            result["lightMode"] = this.lightMode as Serializable
        } else {
            throw UnsupportedOperationException(LightMode::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PresetOptionDialogArgs {
            // The class loader is set before any read so the Bundle can find the app's LightMode
            // class when it unmarshals a parcelled or restored value.
            bundle.classLoader = PresetOptionDialogArgs::class.java.classLoader
            val __presetId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, and 0
            // would otherwise pass silently as a preset id.
            if (bundle.containsKey("presetId")) {
                __presetId = bundle.getLong("presetId")
            } else {
                throw IllegalArgumentException("Required argument \"presetId\" is missing and does not have an android:defaultValue")
            }
            val __lightMode : LightMode?
            if (bundle.containsKey("lightMode")) {
                if (Parcelable::class.java.isAssignableFrom(LightMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
                    // The cast is nullable, so a stored null reaches the explicit null check below
                    // instead of failing inside the cast.
                    __lightMode = bundle.get("lightMode") as LightMode?
                } else {
                    throw UnsupportedOperationException(LightMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__lightMode == null) {
                    throw IllegalArgumentException("Argument \"lightMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lightMode\" is missing and does not have an android:defaultValue")
            }
            return PresetOptionDialogArgs(__presetId, __lightMode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PresetOptionDialogArgs {
            // This is nullable because a SavedStateHandle can hold an explicit null under a key
            // that exists.
            val __presetId : Long?
            if (savedStateHandle.contains("presetId")) {
                __presetId = savedStateHandle["presetId"]
                if (__presetId == null) {
                    throw IllegalArgumentException("Argument \"presetId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"presetId\" is missing and does not have an android:defaultValue")
            }
            val __lightMode : LightMode?
            if (savedStateHandle.contains("lightMode")) {
                if (Parcelable::class.java.isAssignableFrom(LightMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
                    __lightMode = savedStateHandle["lightMode"]
                } else {
                    throw UnsupportedOperationException(LightMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__lightMode == null) {
                    throw IllegalArgumentException("Argument \"lightMode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lightMode\" is missing and does not have an android:defaultValue")
            }
            return PresetOptionDialogArgs(__presetId, __lightMode)
        }
    }
}
