/*
 * Adapts a stored DevicePreset into a PresetItem. The lock state, the detail rows and the drawing
 * inputs all come from preset fields, and image and parameter text are handed to shared helpers
 * together with the inherited lightMode.
 */
package app.preset.ui

import android.content.Context
import android.widget.ImageView
import com.dorratec.vega.data.preset.bean.LightParamKey
import com.dorratec.vega.data.preset.database.DevicePreset
import com.dorratec.vega.preset.bindLightModeBackground
import com.dorratec.vega.preset.getParamValues

data class DevicePresetUi(
  override val preset: DevicePreset,
  override val used: Boolean = false
) : PresetItem(preset, used) {

  /**
   * The collection flag of the stored preset is the lock state.
   */
  override val isLocked: Boolean
    get() = preset.collection

  /**
   * Follows the item's checked flag.
   */
  override val isChecked: Boolean
    get() = checked

  /**
   * Empty unless an effect is present and its light mode is isMelnoZa; then each FxUnit becomes
   * one PresetColorFxUi row.
   */
  override val detailItems: List<EffectItemModel>
    get() = preset.effect?.takeIf { preset.lightMode.isMelnoZa }
      ?.units?.map { fxUnit -> PresetColorFxUi(fxUnit) }
      ?: emptyList()

  override fun bindImage(imageView: ImageView) {
    imageView.bindLightModeBackground(lightMode, preset.capacity, preset.colorGel, null, null)
  }

  /**
   * Passes every effect variant on the preset to getParamValues, which builds the key-to-text map.
   */
  override fun paramsMap(context: Context): Map<LightParamKey, String> = getParamValues(
    context,
    lightMode,
    preset.capacity,
    preset.colorGel,
    preset.effect,
    preset.autoEffect,
    preset.soundEffect,
    preset.matchEffect,
    preset.dynamicEffect
  )
}
