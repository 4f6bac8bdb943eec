/*
 * Carries the device to open the upgrade screen with, and moves it in and out of a Bundle or a
 * SavedStateHandle under DeviceUpgradeViewModel.deviceKey, the same key the view model reads back.
 * Each of the four conversions picks its storage call at run time by testing whether DeviceEntity
 * is Parcelable, then Serializable, and throws if it is neither. The two readers throw when the
 * key is missing or its value is null, so a built instance always holds a device.
 */
package com.dorratec.vega.upgrade.one

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorratec.vega.data.studio.bean.DeviceEntity
import java.io.Serializable

data class DeviceUpgradeFragmentArgs(
    val device: DeviceEntity,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceUpgradeFragmentArgs {
            // The class loader of this class is set before reading so that unparcelling the stored
            // value can resolve DeviceEntity; without it the read may not find the class.
            bundle.setClassLoader(DeviceUpgradeFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey(DeviceUpgradeViewModel.deviceKey)) {
                throw IllegalArgumentException("Required argument \"${DeviceUpgradeViewModel.deviceKey}\" is missing and does not have an android:defaultValue")
            }
            val device: DeviceEntity?
            when {
                // Parcelable is tested before Serializable, so a type implementing both is read
                // with getParcelable, matching the order toBundle writes with.
                Parcelable::class.java.isAssignableFrom(DeviceEntity::class.java) -> {
                    device = bundle.getParcelable<Parcelable>(DeviceUpgradeViewModel.deviceKey)
                        ?.let { it as DeviceEntity?}
                }

                Serializable::class.java.isAssignableFrom(DeviceEntity::class.java) -> {
                    device = bundle.getSerializable(DeviceUpgradeViewModel.deviceKey)
                        ?.let { it as DeviceEntity?}
                }
                else -> throw UnsupportedOperationException("${DeviceEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but mapped to null passes the check above and is rejected
            // here; past this line device is smart-cast to non-null.
            device?: throw IllegalArgumentException("Argument \"${DeviceUpgradeViewModel.deviceKey}\" is marked as non-null but was passed a null value.")

            return DeviceUpgradeFragmentArgs(device)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceUpgradeFragmentArgs {
            // No class loader step is taken here; the value is looked up directly by key in the
            // handle.
            if (!savedStateHandle.contains(DeviceUpgradeViewModel.deviceKey)) {
                throw IllegalArgumentException("Required argument \"${DeviceUpgradeViewModel.deviceKey}\" is missing and does not have an android:defaultValue")
            }
            val device: DeviceEntity?
            when {
                Parcelable::class.java.isAssignableFrom(DeviceEntity::class.java) -> {
                    device = savedStateHandle.get<Parcelable>(DeviceUpgradeViewModel.deviceKey)
                        ?.let { it as DeviceEntity?}
                }

                Serializable::class.java.isAssignableFrom(DeviceEntity::class.java) -> {
                    device = savedStateHandle.get<Serializable>(DeviceUpgradeViewModel.deviceKey)
                        ?.let { it as DeviceEntity?}
                }
                else -> throw UnsupportedOperationException("${DeviceEntity::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            device?: throw IllegalArgumentException("Argument \"${DeviceUpgradeViewModel.deviceKey}\" is marked as non-null but was passed a null value")

            return DeviceUpgradeFragmentArgs(device)
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        when {
            // Same Parcelable-first order as the readers, so a bundle written here round-trips
            // through fromBundle.
            Parcelable::class.java.isAssignableFrom(DeviceEntity::class.java) -> bundle.putParcelable(
                DeviceUpgradeViewModel.deviceKey, device as Parcelable)
            Serializable::class.java.isAssignableFrom(DeviceEntity::class.java) -> bundle.putSerializable(
                DeviceUpgradeViewModel.deviceKey, device as Serializable)
            else -> throw UnsupportedOperationException(DeviceEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        when {
            // Writes into a fresh handle, so the result holds only this one key.
            Parcelable::class.java.isAssignableFrom(DeviceEntity::class.java) -> savedStateHandle.set(DeviceUpgradeViewModel.deviceKey,
                device as Parcelable)
            Serializable::class.java.isAssignableFrom(DeviceEntity::class.java) -> savedStateHandle.set(DeviceUpgradeViewModel.deviceKey,
                device as Serializable)
            else -> throw UnsupportedOperationException(DeviceEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return savedStateHandle
    }
}
