/*
 * Shows one Block as a detail row. The derived lightMode decides which parameter keys
 * describeBlockParams formats. The icon is always drawn in MULTIPLE_COLOR mode, and matchDevice
 * alone sets the selected state.
 */
package app.preset.ui

import android.content.Context
import android.widget.ImageView
import com.dorratec.vega.data.preset.bean.Block
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.bean.LightParamKey
import com.dorratec.vega.preset.bindLightModeBackground
import com.dorratec.vega.preset.describeBlockParams

data class PresetColorSimpleUi(
  val block: Block,
  val matchDevice: Boolean
) : EffectItemModel() {

  override fun showIcon(imageView: ImageView) {
    // Draws with MULTIPLE_COLOR whatever lightMode the block resolves to.
    imageView.bindLightModeBackground(LightMode.MULTIPLE_COLOR, null, null, block, null)
  }

  override fun getDescription(context: Context): String {
    // Reads the computed property once and passes it on to getParamKeys.
    val lightMode = lightMode
    return describeBlockParams(context, getParamKeys(lightMode), block)
  }

  override val isEmpty: Boolean
    get() = block.hsi == null && block.cct == null

  override val isSelected: Boolean
    get() = matchDevice

  val lightMode: LightMode
    get() = if (block.type == 2 && block.hsi != null) {
      LightMode.COLOR_HSI
    } else {
      LightMode.CCT
    }

  /**
   * Any mode other than CCT or COLOR_HSI gives no keys, so the description formats no parameters.
   */
  fun getParamKeys(lightMode: LightMode): Set<LightParamKey> = when (lightMode) {
    LightMode.CCT -> setOf(LightParamKey.CCT, LightParamKey.GM, LightParamKey.LIGHTNESS)
    LightMode.COLOR_HSI -> setOf(
      LightParamKey.HUE,
      LightParamKey.SATURATION,
      LightParamKey.LIGHTNESS,
      LightParamKey.COLOR_HSI_HEX
    )

    else -> mutableSetOf()
  }
}
