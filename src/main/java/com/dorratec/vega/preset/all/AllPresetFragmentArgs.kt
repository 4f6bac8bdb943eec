/*
 * Converts the two required navigation arguments, a PresetTab and an AllPresetData, between a
 * typed object and either a Bundle or a SavedStateHandle. The writers store each value under the
 * keys "presetTab" and "presetData", and the readers look up the same strings, so a key renamed on
 * one side breaks the round trip. For each argument, reading checks presence, then whether the
 * type can be stored, then non-null, in that order. Missing or null values raise
 * IllegalArgumentException, and a type that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException.
 */
package com.dorratec.vega.preset.all

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.data.preset.interactive.AllPresetData
import com.dorratec.vega.data.preset.ui.PresetTab
import com.dorratec.vega.me.account.BundleArgs
import java.io.Serializable

data class AllPresetFragmentArgs(
    val presetTab: PresetTab,
    val presetData: AllPresetData
) : NavArgs {
    /**
     * The suppression silences the compiler warning on casts whose success is decided only by the
     * isAssignableFrom check in front of each of them.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance, and Parcelable is tested
        // first, so a type implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PresetTab::class.java)) {
            result.putParcelable("presetTab", this.presetTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PresetTab::class.java)) {
            result.putSerializable("presetTab", this.presetTab as Serializable)
        } else {
            throw UnsupportedOperationException(PresetTab::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AllPresetData::class.java)) {
            result.putParcelable("presetData", this.presetData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AllPresetData::class.java)) {
            result.putSerializable("presetData", this.presetData as Serializable)
        } else {
            // When this branch throws, presetTab has already been put into result, but the
            // half-filled Bundle is discarded along with the exception.
            throw UnsupportedOperationException(AllPresetData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // The same key strings and Parcelable-before-Serializable order as toBundle are used, so
        // fromSavedStateHandle can read values written here.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PresetTab::class.java)) {
            result.set("presetTab", this.presetTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PresetTab::class.java)) {
            result.set("presetTab", this.presetTab as Serializable)
        } else {
            throw UnsupportedOperationException(PresetTab::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(AllPresetData::class.java)) {
            result.set("presetData", this.presetData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AllPresetData::class.java)) {
            result.set("presetData", this.presetData as Serializable)
        } else {
            throw UnsupportedOperationException(AllPresetData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllPresetFragmentArgs {
            // Presence of presetTab is decided by BundleArgs.containsArgument, given the bundle, a
            // label, this class and the key, while presetData below uses plain containsKey; either
            // false result throws before any read.
            if (!BundleArgs.containsArgument(bundle, "bundle", AllPresetFragmentArgs::class.java, "presetTab")) {
                throw IllegalArgumentException("Required argument \"presetTab\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PresetTab::class.java) &&
                !Serializable::class.java.isAssignableFrom(PresetTab::class.java)) {
                throw UnsupportedOperationException(PresetTab::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key mapped to null passes the presence check but yields null here, and the elvis
            // turns that into IllegalArgumentException; a value of another type fails the cast
            // with ClassCastException instead.
            val presetTab = bundle.get("presetTab") as PresetTab? ?: throw
            IllegalArgumentException("Argument \"presetTab\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("presetData")) {
                throw IllegalArgumentException("Required argument \"presetData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AllPresetData::class.java) &&
                !Serializable::class.java.isAssignableFrom(AllPresetData::class.java)) {
                throw UnsupportedOperationException(AllPresetData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val presetData = bundle.get("presetData") as AllPresetData? ?: throw
            IllegalArgumentException("Argument \"presetData\" is marked as non-null but was passed a null value.")
            // Because presetTab is checked fully before presetData is looked at, a bundle missing
            // both reports only the presetTab error.
            return AllPresetFragmentArgs(presetTab, presetData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllPresetFragmentArgs {
            if (!savedStateHandle.contains("presetTab")) {
                throw IllegalArgumentException("Required argument \"presetTab\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PresetTab::class.java) &&
                !Serializable::class.java.isAssignableFrom(PresetTab::class.java)) {
                throw UnsupportedOperationException(PresetTab::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val presetTab = savedStateHandle.get<PresetTab>("presetTab")
            // This separates a key that exists but holds null from an absent key, which was
            // already rejected by contains() above.
            if (presetTab == null) {
                throw IllegalArgumentException("Argument \"presetTab\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("presetData")) {
                throw IllegalArgumentException("Required argument \"presetData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AllPresetData::class.java) &&
                !Serializable::class.java.isAssignableFrom(AllPresetData::class.java)) {
                throw UnsupportedOperationException(AllPresetData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val presetData = savedStateHandle.get<AllPresetData>("presetData")
            if (presetData == null) {
                throw IllegalArgumentException("Argument \"presetData\" is marked as non-null but was passed a null value")
            }
            // Both values are known to be non-null here, so they satisfy the constructor's
            // non-null parameters.
            return AllPresetFragmentArgs(presetTab, presetData)
        }
    }
}
