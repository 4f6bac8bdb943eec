package app.preset.ui

import android.content.Context
import android.widget.ImageView

/**
 * One cell of a preset's parameter grid: a colour block or an effect unit, or an empty slot.
 */
abstract class EffectItemModel {
  abstract val isEmpty: Boolean

  abstract val isSelected: Boolean

  abstract fun showIcon(imageView: ImageView)

  abstract fun getDescription(context: Context): String
}
