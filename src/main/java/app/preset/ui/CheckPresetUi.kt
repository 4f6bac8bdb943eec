/*
 * Wraps a preset item with manage and checked flags and works out the shown checked state and tint
 * from them.
 */
package app.preset.ui

import com.dorratec.vega.AppResources
import androidx.annotation.ColorRes

/**
 * 带有选中标识的Preset UI数据模型
 */
data class CheckPresetUi(
  /**
   * 数据模型
   */
  val presetUi: PresetItem,

  /**
   * 是否可管理，控制用户选中
   */
  val manager: Boolean = false,

  /**
   * 是否选中，控制用户选中
   */
  val checked: Boolean = false
) {

  /**
   * 是否选中，自动（包含是否可管理）
   *   - 管理模式为[checked]
   *   - 非管理模式为[PresetItem.used]
   */
  val isChecked: Boolean
    get() = if (manager) {
      checked
    } else {
      presetUi.used
    }

  /**
   * 区块颜色，根据[manager]：非管理模式，不会显示选中
   */
  @ColorRes
  val colorRes: Int = if (manager && checked) {
      // Set once at construction, so a changed flag needs copy().
      AppResources.ColorRes.checkedColor
    } else if (!manager && presetUi.used) {
      // In manage mode a used but unchecked item falls through to normalColor.
      AppResources.ColorRes.usedColor
    } else {
      AppResources.ColorRes.normalColor
    }
}
