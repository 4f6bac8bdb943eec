/*
 * Works out what a preset screen shows for the selected tab, using a map from tab to checkable
 * items and a manage-mode flag. Every flag, count, label and icon is a getter that reads
 * data[presetTab] again on each access, so changing the tab or the mode means building a new
 * instance. Label and icon show a selection summary in manage mode and the tab's title otherwise.
 */
package app.preset.ui

import android.content.Context
import android.graphics.drawable.Drawable
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.preset.ui.PresetTab
import androidx.appcompat.content.res.AppCompatResources

data class AllPresetFragmentUi(
  val presetTab: PresetTab,
  val data: Map<PresetTab, List<CheckPresetUi>>,
  val prepareManager: Boolean,
) {
  /**
   * Null when the map has no entry for the tab; the getters below treat null as having no items or
   * none checked.
   */
  fun getCurrentTabItems(): List<CheckPresetUi>? = data[presetTab]

  /**
   * At most one of these two flags is true, and both are false when the current tab has no items.
   */
  val isPresetVisible: Boolean get() = hasItemsInCurrentTab && !prepareManager

  val isPrepareVisible: Boolean get() = hasItemsInCurrentTab && prepareManager

  /**
   * False in manage mode with items, on a scene tab, or when every list is empty; an empty map
   * counts as all empty.
   */
  val hasAnyPresets: Boolean
    get() = !(isPrepareVisible || presetTab.isScene || data.values.all { it.isEmpty() })

  val isNotSceneTab: Boolean get() = !presetTab.isScene

  val hasItemsInCurrentTab: Boolean get() = getCurrentTabItems()?.isNotEmpty() ?: false

  fun getLabel(context: Context): String =
    if (isPrepareVisible) {
      // For example, with three checked items the selectedCount string is formatted with 3.
      if (hasCheckedItem) {
        context.getString(AppResources.StringIds.selectedCount, countChecked)
      } else {
        context.getString(AppResources.StringIds.noneSelected)
      }
    } else {
      // This when has no else branch, so it must cover every PresetTab value; a new value needs
      // its own branch here.
      val stringResId = when (presetTab) {
        PresetTab.CCT,
        PresetTab.COLOR, PresetTab.FX, PresetTab.COLLECTED -> AppResources.StringIds.presetTabLabel

        PresetTab.MULTIPLE_LIGHTNESS -> AppResources.StringIds.multipleLightnessLabel
        PresetTab.MULTIPLE_COLOR -> AppResources.StringIds.multipleColorLabel
        PresetTab.MULTIPLE_EFFECT -> AppResources.StringIds.multipleEffectLabel
      }
      context.getString(stringResId)
    }

  /**
   * Manage mode with items picks prepareIcon; every other state picks normalIcon.
   */
  fun getIcon(context: Context): Drawable? = AppCompatResources.getDrawable(
    context,
    if (isPrepareVisible) AppResources.ColorIds.prepareIcon else AppResources.ColorIds.normalIcon
  )

  /**
   * A missing tab gives false, but an empty list gives true, because all() holds on an empty list.
   */
  val isAllChecked: Boolean
    get() = getCurrentTabItems()?.all { it.checked } ?: false

  val countChecked: Int
    get() = getCurrentTabItems()?.count { it.checked } ?: 0

  val hasCheckedItem: Boolean
    get() = getCurrentTabItems()?.any { it.checked } ?: false

  /**
   * takeIf stops all() from returning true when nothing is checked, so this needs at least one
   * checked item and every checked one locked.
   */
  val areCheckedItemsEnabled: Boolean
    get() = getCurrentTabItems()?.filter { it.checked }?.takeIf { it.isNotEmpty() }?.all { it.presetUi.isLocked }
      ?: false
}
