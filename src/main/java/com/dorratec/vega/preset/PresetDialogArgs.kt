/*
 * Holds the three arguments of a preset dialog: a required light mode plus optional device and
 * scene preset data. It moves them to and from a Bundle or a SavedStateHandle under the keys
 * lightMode, devicePresetData and scenePresetData. Both write paths pick Parcelable first, then
 * Serializable, for each declared type, and throw if neither applies. Both read paths require
 * every key to be present, even for the nullable fields, and reject a null light mode. Because
 * each write/read pair uses the same key names, a Bundle from toBundle can be read back by
 * fromBundle, and likewise for the handle pair.
 */
package com.dorratec.vega.preset

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all three fields.
 */
data class PresetDialogArgs(
    val lightMode: LightMode,
    val devicePresetData: DevicePresetData?,
    val scenePresetData: ScenePresetData?
) : NavArgs {
  /**
   * Builds a new Bundle on every call. For example, args with devicePresetData = null still yield
   * three keys, one of them mapped to null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check tests the declared class, not the runtime value, so it takes the same branch on
    // every call; Parcelable wins when a type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
      result.putParcelable("lightMode", this.lightMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
      result.putSerializable("lightMode", this.lightMode as Serializable)
    } else {
      // Reached only if LightMode implements neither interface. Enums land in the Serializable
      // branch instead, because every Java enum implements Serializable.
      throw UnsupportedOperationException(LightMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
      // A null devicePresetData is still written, so the key exists and the containsKey check in
      // fromBundle passes, yielding null.
      result.putParcelable("devicePresetData", this.devicePresetData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
      result.putSerializable("devicePresetData", this.devicePresetData as Serializable?)
    } else {
      throw UnsupportedOperationException(DevicePresetData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
      result.putParcelable("scenePresetData", this.scenePresetData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
      result.putSerializable("scenePresetData", this.scenePresetData as Serializable?)
    } else {
      throw UnsupportedOperationException(ScenePresetData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle key by key. Setting a key to null still records it, so fromSavedStateHandle
   * treats devicePresetData and scenePresetData as present.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
      result.set("lightMode", this.lightMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
      result.set("lightMode", this.lightMode as Serializable)
    } else {
      throw UnsupportedOperationException(LightMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
      result.set("devicePresetData", this.devicePresetData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
      result.set("devicePresetData", this.devicePresetData as Serializable?)
    } else {
      throw UnsupportedOperationException(DevicePresetData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
      result.set("scenePresetData", this.scenePresetData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
      result.set("scenePresetData", this.scenePresetData as Serializable?)
    } else {
      throw UnsupportedOperationException(ScenePresetData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PresetDialogArgs {
      // Parcelable entries of app classes need this class's loader to be unmarshalled when read
      // below.
      bundle.setClassLoader(PresetDialogArgs::class.java.classLoader)
      val __lightMode : LightMode?
      if (bundle.containsKey("lightMode")) {
        if (Parcelable::class.java.isAssignableFrom(LightMode::class.java) ||
            Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
          // bundle.get returns the raw stored object; the cast throws ClassCastException if the
          // key holds a value of another non-null type.
          __lightMode = bundle.get("lightMode") as LightMode?
        } else {
          throw UnsupportedOperationException(LightMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is refused here, since lightMode is the only non-null field.
        if (__lightMode == null) {
          throw IllegalArgumentException("Argument \"lightMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lightMode\" is missing and does not have an android:defaultValue")
      }
      // Unlike lightMode, a null value is accepted here, but the key itself must exist: a bundle
      // with no devicePresetData entry throws below.
      val __devicePresetData : DevicePresetData?
      if (bundle.containsKey("devicePresetData")) {
        if (Parcelable::class.java.isAssignableFrom(DevicePresetData::class.java) ||
            Serializable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
          __devicePresetData = bundle.get("devicePresetData") as DevicePresetData?
        } else {
          throw UnsupportedOperationException(DevicePresetData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"devicePresetData\" is missing and does not have an android:defaultValue")
      }
      val __scenePresetData : ScenePresetData?
      if (bundle.containsKey("scenePresetData")) {
        if (Parcelable::class.java.isAssignableFrom(ScenePresetData::class.java) ||
            Serializable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
          __scenePresetData = bundle.get("scenePresetData") as ScenePresetData?
        } else {
          throw UnsupportedOperationException(ScenePresetData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scenePresetData\" is missing and does not have an android:defaultValue")
      }
      // __lightMode smart-casts to non-null here, because every path that could leave it null has
      // already thrown.
      return PresetDialogArgs(__lightMode, __devicePresetData, __scenePresetData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PresetDialogArgs {
      val __lightMode : LightMode?
      if (savedStateHandle.contains("lightMode")) {
        if (Parcelable::class.java.isAssignableFrom(LightMode::class.java) ||
            Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
          // The indexed get takes its type parameter from the declared type of __lightMode.
          __lightMode = savedStateHandle["lightMode"]
        } else {
          throw UnsupportedOperationException(LightMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // For example, a handle in which lightMode was set to null passes the contains check but
        // fails here.
        if (__lightMode == null) {
          throw IllegalArgumentException("Argument \"lightMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lightMode\" is missing and does not have an android:defaultValue")
      }
      val __devicePresetData : DevicePresetData?
      if (savedStateHandle.contains("devicePresetData")) {
        if (Parcelable::class.java.isAssignableFrom(DevicePresetData::class.java) ||
            Serializable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
          // Null is allowed as long as the key was set, which toSavedStateHandle always does.
          __devicePresetData = savedStateHandle["devicePresetData"]
        } else {
          throw UnsupportedOperationException(DevicePresetData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"devicePresetData\" is missing and does not have an android:defaultValue")
      }
      val __scenePresetData : ScenePresetData?
      if (savedStateHandle.contains("scenePresetData")) {
        if (Parcelable::class.java.isAssignableFrom(ScenePresetData::class.java) ||
            Serializable::class.java.isAssignableFrom(ScenePresetData::class.java)) {
          __scenePresetData = savedStateHandle["scenePresetData"]
        } else {
          throw UnsupportedOperationException(ScenePresetData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scenePresetData\" is missing and does not have an android:defaultValue")
      }
      return PresetDialogArgs(__lightMode, __devicePresetData, __scenePresetData)
    }
  }
}
