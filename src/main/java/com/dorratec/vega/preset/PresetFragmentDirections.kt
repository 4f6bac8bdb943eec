/*
 * Describes the two navigation actions that leave the preset dialog. One goes to a preset detail
 * dialog carrying a light mode and optional device and scene data; the other goes to an all-preset
 * screen carrying a tab and all preset data. Each action pairs a fixed action id from AppResources
 * with a Bundle built on demand, using the same Parcelable-then-Serializable choice as
 * PresetDialogArgs. The companion factories return these actions typed as NavDirections.
 */
package com.dorratec.vega.preset

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.interactive.AllPresetData
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import com.dorratec.vega.data.preset.ui.PresetTab
import java.io.Serializable

/**
 * The private constructor blocks instantiation from outside, leaving the companion factories as
 * the entry point.
 */
class PresetFragmentDirections private constructor() {
  data class ActionPresetDialogToPresetDetailDialog(
    val lightMode: LightMode,
    val devicePresetData: DevicePresetData?,
    val scenePresetData: ScenePresetData?
  ) : NavDirections {
    override val actionId: Int = AppResources.id.action_presetDialog_to_presetDetailDialog

    /**
     * Recomputed on every read, so each access returns a new Bundle. Its keys match those
     * PresetDialogArgs.fromBundle requires, so the destination can rebuild its arguments from it.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LightMode::class.java)) {
          result.putParcelable("lightMode", this.lightMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LightMode::class.java)) {
          result.putSerializable("lightMode", this.lightMode as Serializable)
        } else {
          throw UnsupportedOperationException(LightMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DevicePresetData::class.java)) {
          // Null device or scene data is written as a null entry, which keeps the key present for
          // the reader's containsKey check.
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
  }

  /**
   * Both fields are non-null, so the resulting bundle always holds actual values for presetTab and
   * presetData.
   */
  data class ActionPresetDialogToAllPresetFragment(
    val presetTab: PresetTab,
    val presetData: AllPresetData
  ) : NavDirections {
    override val actionId: Int = AppResources.id.action_presetDialog_to_allPresetFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // If PresetTab were an enum that is not Parcelable, it would take the Serializable branch,
        // since Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(PresetTab::class.java)) {
          result.putParcelable("presetTab", this.presetTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PresetTab::class.java)) {
          result.putSerializable("presetTab", this.presetTab as Serializable)
        } else {
          throw UnsupportedOperationException(PresetTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A class implementing neither interface makes every read of arguments throw, not
        // construction of the action.
        if (Parcelable::class.java.isAssignableFrom(AllPresetData::class.java)) {
          result.putParcelable("presetData", this.presetData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AllPresetData::class.java)) {
          result.putSerializable("presetData", this.presetData as Serializable)
        } else {
          throw UnsupportedOperationException(AllPresetData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Equal arguments produce equal directions, because the returned object is a data class
     * compared field by field.
     */
    fun actionPresetDialogToPresetDetailDialog(
      lightMode: LightMode,
      devicePresetData: DevicePresetData?,
      scenePresetData: ScenePresetData?
    ): NavDirections = ActionPresetDialogToPresetDetailDialog(lightMode, devicePresetData,
        scenePresetData)

    /**
     * Same pattern as above: the wrapped data class is exposed only through the NavDirections
     * interface.
     */
    fun actionPresetDialogToAllPresetFragment(presetTab: PresetTab, presetData: AllPresetData):
        NavDirections = ActionPresetDialogToAllPresetFragment(presetTab, presetData)
  }
}
