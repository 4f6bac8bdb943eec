/*
 * Placeholder detail row that is always empty and never selected, with a blank description and an
 * icon tinted with the used color.
 */
package app.preset.ui

import android.content.Context
import android.widget.ImageView
import com.dorratec.vega.AppResources
import com.dorratec.vega.preset.resolveColor
import com.dorratec.vega.util.setTintColor

class EmptyPresetColorUi : EffectItemModel() {

  override fun showIcon(imageView: ImageView) {
    imageView.setTintColor(imageView.context.resolveColor(AppResources.ColorRes.usedColor))
  }

  override val isEmpty: Boolean
    get() = true

  override val isSelected: Boolean
    get() = false

  override fun getDescription(context: Context): String = ""
}
