/*
 * Base for a row in the preset list. It wraps a stored Preset and reads its id, times, mode and
 * name from it on each access. Subclasses supply the icon binding and the parameter map, and
 * paramsText turns that map into a description.
 */
package app.preset.ui

import android.content.Context
import android.widget.ImageView
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.bean.LightParamKey
import com.dorratec.vega.data.preset.database.Preset
import com.dorratec.vega.preset.describeParams

abstract class PresetItem(
	open val preset: Preset,
	open val used: Boolean = false
) {
	/**
	 * Mutable selection and lock state set by callers; isChecked and isLocked read these unless a
	 * subclass overrides them.
	 */
	var checked = false
	var locked = false

	open val detailItems: List<EffectItemModel>
		get() = listOf()

	open val subItems: List<EffectItemModel>
		get() = listOf()

	val isCfxOrMultipleColor: Boolean
		get() = lightMode.let { it == LightMode.CFX || it == LightMode.MULTIPLE_COLOR }

	// every mode except CFX and the multiple lightness/color scenes
	val isColorOrFx: Boolean
		get() = when (lightMode) {
			// The when lists every mode with no else, so a new LightMode must be placed in one of
			// the two groups.
			LightMode.CCT,
			LightMode.CTP,
			LightMode.CCT_MATCHING,
			LightMode.COLOR_HSI,
			LightMode.COLOR_RGB,
			LightMode.COLOR_CIEXY,
			LightMode.COLOR_PAPER,
			LightMode.COLOR_MATCHING,
			LightMode.AFX,
			LightMode.DYNAMIC_FX,
			LightMode.FX_MATCHING,
			LightMode.SOUND_FX,
			LightMode.MULTIPLE_FX -> true

			LightMode.CFX,
			LightMode.MULTIPLE_LIGHTNESS,
			LightMode.MULTIPLE_COLOR -> false
		}

	val presetId: Long get() = preset.id

	val timestamp: Long get() = preset.time

	val lastUpdateTime: Long get() = preset.lastUpdateTime

	val lightMode: LightMode get() = preset.lightMode

	val name: String get() = preset.name

	open val isLocked: Boolean get() = locked

	open val isChecked: Boolean get() = checked

	/**
	 * By default an item is pinned exactly when it was created as used.
	 */
	open fun isPinned(): Boolean = used

	abstract fun bindImage(imageView: ImageView)
	abstract fun paramsMap(context: Context): Map<LightParamKey, String>

	/**
	 * Calls the subclass paramsMap, so the map is rebuilt on each call.
	 */
	fun paramsText(context: Context): String {
		return describeParams(context, paramsMap(context))
	}
}
