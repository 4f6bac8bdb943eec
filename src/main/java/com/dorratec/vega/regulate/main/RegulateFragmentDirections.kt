/*
 * Builds the navigation directions used to leave the regulate screen: three actions that carry no
 * arguments (to the menu, the scene list and the device list) and one to the preset dialog that
 * carries a light mode and optional device and scene preset data. Callers use only the companion
 * factories, which return NavDirections. The preset action wraps its three values in a data class.
 * Its arguments getter packs them into a Bundle under fixed keys, and for each declared type it
 * picks Parcelable or Serializable storage by reflection.
 */
package com.dorratec.vega.regulate.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import java.io.Serializable

/**
 * The constructor is private, so this class is never instantiated and serves only as a holder for
 * the companion factories and the action type.
 */
class RegulateFragmentDirections private constructor() {

    companion object Companion {
        fun actionToMenu(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.action_regulateFragment_to_menu)

        fun actionToSceneList(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.action_regulateFragment_to_sceneList)

        fun actionToDeviceList(): NavDirections =
            ActionOnlyNavDirections(AppResources.ViewIds.action_regulateFragment_to_deviceList)

        /**
         * Device and scene preset data may be null, but a light mode is always required.
         */
        fun actionToPresetDialog(
            lightMode: LightMode,
            devicePresetData: DevicePresetData?,
            scenePresetData: ScenePresetData?
        ): NavDirections = ActionRegulateFragmentToPresetDialog(lightMode, devicePresetData, scenePresetData)
    }

    /**
     * As a data class, two instances are equal when their three values are equal.
     */
    data class ActionRegulateFragmentToPresetDialog(
        val lightMode: LightMode,
        val devicePresetData: DevicePresetData?,
        val scenePresetData: ScenePresetData?
    ) : NavDirections {

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so changes to a returned Bundle never
                // carry over to later reads.
                val result = Bundle()
                // The check runs on the declared class, not the runtime value, and Parcelable wins
                // when a type is both Parcelable and Serializable. Kotlin enums are Serializable,
                // so they take the second branch. A type that is neither throws only when
                // arguments is read.
                if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
                    result.putParcelable("lightMode", this.lightMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
                    result.putSerializable("lightMode", this.lightMode as Serializable)
                } else {
                    throw UnsupportedOperationException(LightMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
                    // The nullable cast lets a null preset be stored as a null entry under its key
                    // instead of failing.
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
         * The action ID is fixed and does not depend on the arguments.
         */
        override val actionId: Int = AppResources.ViewIds.action_regulateFragment_to_presetDialog
    }
}
