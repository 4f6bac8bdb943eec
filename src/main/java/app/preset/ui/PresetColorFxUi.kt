/*
 * Shows one FxUnit as a detail row. Its icon tint tracks the unit's active state; it is never
 * empty or selected, and its description is blank.
 */
package app.preset.ui

import android.content.Context
import android.widget.ImageView
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.preset.resolveColor
import com.dorratec.vega.util.setTintColor

data class PresetColorFxUi(
  val fxUnit: FxUnit,
) : EffectItemModel() {

  override fun showIcon(imageView: ImageView) {
    // Tint is checked again on every bind, so an icon shows the unit's current isActive value.
    val colorResId = if (fxUnit.isActive()) AppResources.ColorRes.activeColor else AppResources.ColorRes.normalColor
    imageView.setTintColor(imageView.context.resolveColor(colorResId))
  }

  override val isEmpty: Boolean
    get() = false

  override val isSelected: Boolean
    get() = false

  override fun getDescription(context: Context): String = ""
}
