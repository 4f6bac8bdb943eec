/*
 * Carries the preset detail dialog's three navigation arguments and moves them to and from a
 * Bundle or a SavedStateHandle under the fixed keys "lightMode", "devicePresetData" and
 * "scenePresetData". The writers, toBundle and toSavedStateHandle, pick the storing call by
 * whether each argument's class is Parcelable or Serializable. The readers, fromBundle and
 * fromSavedStateHandle, require every key and reject a null lightMode. Data round-trips only while
 * the keys stay identical on both sides.
 */
package com.dorratec.vega.preset.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * lightMode must be non-null, while either preset data may be null; a null still travels as a
 * present key with a null value, which the readers accept.
 */
data class PresetDetailDialogArgs(
    val lightMode: LightMode,
    val devicePresetData: DevicePresetData?,
    val scenePresetData: ScenePresetData?
) : NavArgs {
    /**
     * Builds a fresh Bundle with all three arguments. The type checks look at declared classes,
     * not values, so each call takes the same branch. Parcelable is tested first, so a class
     * implementing both interfaces is stored with putParcelable. A class that is neither throws
     * UnsupportedOperationException before anything is returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
            result.putParcelable("lightMode", this.lightMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
            result.putSerializable("lightMode", this.lightMode as Serializable)
        } else {
            // An enum type passes the Serializable branch, because every Java enum is
            // Serializable, which is why the message names Enum as allowed.
            throw UnsupportedOperationException(LightMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
            // The cast to a nullable Parcelable stores null under the key rather than leaving the
            // key out, so fromBundle still finds "devicePresetData" and reads it back as null.
            result.putParcelable("devicePresetData", this.devicePresetData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
            result.putSerializable("devicePresetData", this.devicePresetData as Serializable?)
        } else {
            throw UnsupportedOperationException(DevicePresetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
            result.putParcelable("scenePresetData", this.scenePresetData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
            result.putSerializable("scenePresetData", this.scenePresetData as Serializable?)
        } else {
            throw UnsupportedOperationException(ScenePresetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same type dispatch and keys as toBundle, but writes into a new SavedStateHandle
     * through its set operator. A null preset data is kept as a key with a null value, so contains
     * still reports it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = androidx.lifecycle.SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
            result["lightMode"] = this.lightMode as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
            result["lightMode"] = this.lightMode as Serializable
        } else {
            throw UnsupportedOperationException(LightMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
            result["devicePresetData"] = this.devicePresetData as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
            result["devicePresetData"] = this.devicePresetData as Serializable?
        } else {
            throw UnsupportedOperationException(DevicePresetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
            result["scenePresetData"] = this.scenePresetData as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
            result["scenePresetData"] = this.scenePresetData as Serializable?
        } else {
            throw UnsupportedOperationException(ScenePresetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PresetDetailDialogArgs {
            // Points the Bundle at this class's loader so that stored Parcelable values of app
            // classes can be unmarshalled when get reads them.
            bundle.classLoader = PresetDetailDialogArgs::class.java.classLoader
            val __lightMode : LightMode?
            if (bundle.containsKey("lightMode")) {
                if (Parcelable::class.java.isAssignableFrom(LightMode::class.java) || Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and is caught
                    // by the check below; a value of another type fails the cast with
                    // ClassCastException.
                    __lightMode = bundle.get("lightMode") as LightMode?
                    if (__lightMode == null) {
                        throw IllegalArgumentException("Argument \"" + "lightMode" + "\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(LightMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lightMode\" is missing and does not have an android:defaultValue")
            }
            val __devicePresetData : DevicePresetData?
            if (bundle.containsKey("devicePresetData")) {
                if (Parcelable::class.java.isAssignableFrom(DevicePresetData::class.java) || Serializable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
                    // No null check here: a present key with a null value becomes a null
                    // devicePresetData.
                    __devicePresetData = bundle.get("devicePresetData") as DevicePresetData?
                } else {
                    throw UnsupportedOperationException(DevicePresetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"devicePresetData\" is missing and does not have an android:defaultValue")
            }
            val __scenePresetData : ScenePresetData?
            if (bundle.containsKey("scenePresetData")) {
                if (Parcelable::class.java.isAssignableFrom(ScenePresetData::class.java) || Serializable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
                    __scenePresetData = bundle.get("scenePresetData") as ScenePresetData?
                } else {
                    throw UnsupportedOperationException(ScenePresetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scenePresetData\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means lightMode was non-null, so the smart cast lets it fill the
            // non-null constructor parameter.
            return PresetDetailDialogArgs(__lightMode, __devicePresetData, __scenePresetData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PresetDetailDialogArgs {
            val __lightMode : LightMode?
            if (savedStateHandle.contains("lightMode")) {
                if (Parcelable::class.java.isAssignableFrom(LightMode::class.java) || Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
                    __lightMode = savedStateHandle["lightMode"]
                    if (__lightMode == null) {
                        throw IllegalArgumentException("Argument \"" + "lightMode" + "\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(LightMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lightMode\" is missing and does not have an android:defaultValue")
            }
            val __devicePresetData : DevicePresetData?
            if (savedStateHandle.contains("devicePresetData")) {
                if (Parcelable::class.java.isAssignableFrom(DevicePresetData::class.java) || Serializable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
                    __devicePresetData = savedStateHandle["devicePresetData"]
                } else {
                    throw UnsupportedOperationException(DevicePresetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"devicePresetData\" is missing and does not have an android:defaultValue")
            }
            val __scenePresetData : ScenePresetData?
            if (savedStateHandle.contains("scenePresetData")) {
                if (Parcelable::class.java.isAssignableFrom(ScenePresetData::class.java) || Serializable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
                    __scenePresetData = savedStateHandle["scenePresetData"]
                } else {
                    throw UnsupportedOperationException(ScenePresetData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scenePresetData\" is missing and does not have an android:defaultValue")
            }
            return PresetDetailDialogArgs(__lightMode, __devicePresetData, __scenePresetData)
        }
    }
}
