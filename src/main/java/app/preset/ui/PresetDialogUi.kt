/*
 * Holds what the preset dialog shows for one light mode. Its inputs are an optional device preset,
 * an optional scene preset, the saved preset list and a hidden flag. From these it derives the
 * title, the colour slots, the parameter map, the icon, and whether the current state matches with
 * nothing pinned. Single-device modes read devicePreset, while the MULTIPLE_ scene modes read
 * scenePreset. Every value is recomputed from the constructor fields on each call, so the class
 * keeps no state of its own.
 */
package app.preset.ui

import android.content.Context
import android.widget.ImageView
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.preset.bean.LightMode
import com.dorratec.vega.data.preset.bean.LightParamKey
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.data.preset.interactive.DevicePresetData
import com.dorratec.vega.data.preset.interactive.ScenePresetData
import com.dorratec.vega.preset.getMergedParamValues
import com.dorratec.vega.preset.getParamValues
import com.dorratec.vega.preset.bindLightModeIcon

class PresetDialogUi(
	val lightMode: LightMode,
	val devicePreset: DevicePresetData? = null,
	val scenePreset: ScenePresetData? = null,
	val items: List<PresetItem>? = null, // 预设列表
	val hidden: Boolean = false
) {
	/**
	 * Empty for any mode that is not isMelnoZa, and also when devicePreset or its showFxParams is
	 * null.
	 */
	val fxEffects: List<Effect>
		get() = if (lightMode.isMelnoZa) (devicePreset?.showFxParams ?: listOf()) else listOf()

	/**
	 * True for an isMelnoZa mode whose device effect group has no effect with units, including
	 * when that group is null.
	 */
	val isFxOnly: Boolean
		get() = lightMode.isMelnoZa && !hasEffectUnits()

	fun isMultipleNotColor(): Boolean {
		return lightMode != LightMode.MULTIPLE_COLOR
	}

	/**
	 * && binds tighter than ||, so this means isColor, or isMelnoZa together with effect units.
	 */
	fun hasColorOrEffect(): Boolean {
		return lightMode.isColor || lightMode.isMelnoZa && hasEffectUnits()
	}

	/**
	 * Only colour modes that have a scene preset yield slots; every other case gives an empty
	 * list.
	 */
	fun getColorParams(): List<EffectItemModel> {
		return lightMode.takeIf { it.isColor }
			?.let { scenePreset }
			?.showColorParams
			?.let { params ->
				// pad the color slots up to 12 with empty items
				val emptyItemCount = 12 - params.size
				// For example, 9 params give 3 empty items and 12 slots, while 15 params give a
				// negative count and are returned untouched, not cut down to 12.
				if (emptyItemCount > 0) {
					val emptyItems = List(emptyItemCount) {
						EmptyPresetColorUi()
					}
					params + emptyItems
				} else {
					params
				}
			}
			?: listOf()
	}

	fun title(context: Context): String {
		return if (lightMode.isMelnoZa) {
			// The filtered fx count is appended in parentheses, so 3 gives the title followed by
			// (3); a null device preset counts as 0.
			val count = devicePreset?.showFilterFxParams?.count() ?: 0
			"${context.getString(AppResources.StringIds.presetTitle)}($count)"

		} else {
			context.getString(AppResources.StringIds.presetTitle)
		}
	}

	/**
	 * A null list is not treated as empty; only a present list with no items is.
	 */
	fun isEmpty(): Boolean {
		return items?.isEmpty() == true
	}

	fun isMatched(): Boolean {
		// Needs hidden to be false, the mode check below to pass, and no pinned item in items; a
		// null items list counts as having none pinned. The when has no else, so every LightMode
		// needs a branch here.
		return !hidden && when (lightMode) {
			LightMode.CTP, LightMode.CCT -> {
				devicePreset?.capacity != null
			}

			LightMode.COLOR_HSI, LightMode.COLOR_RGB, LightMode.COLOR_CIEXY -> {
				devicePreset?.capacity != null
			}

			LightMode.MULTIPLE_LIGHTNESS -> {
				scenePreset?.capacity?.isNotEmpty() == true
			}

			LightMode.MULTIPLE_COLOR -> {
				scenePreset?.deployColor?.devices?.isNotEmpty() == true
			}

			LightMode.CFX -> {
				hasEffectUnits()
			}

			LightMode.AFX -> {
				devicePreset?.autoEffect != null
			}

			LightMode.COLOR_MATCHING, LightMode.CCT_MATCHING -> {
				devicePreset?.matched == true
			}

			LightMode.COLOR_PAPER -> devicePreset?.colorGel != null
			// A null match effect and a zero total time both fail this check.
			LightMode.FX_MATCHING -> (devicePreset?.matchEffect?.effect?.getOnceTotalTime() ?: 0L) > 0L

			LightMode.DYNAMIC_FX -> devicePreset?.dynamicEffect != null

			LightMode.SOUND_FX -> !devicePreset?.soundEffect?.colorMap?.lights.isNullOrEmpty()

			LightMode.MULTIPLE_FX -> (scenePreset?.effectGroup?.onceTotalTime ?: 0L) > 0L
		} && items?.find(PresetItem::isPinned) === null
	}

	/**
	 * MULTIPLE_COLOR has no parameter text, and a missing preset in any branch also falls through
	 * to the empty map at the end.
	 */
	fun paramsMap(context: Context): Map<LightParamKey, String> = when (lightMode) {
		LightMode.MULTIPLE_COLOR -> null

		LightMode.MULTIPLE_LIGHTNESS -> {
			scenePreset?.capacity?.let { capacity ->
				getMergedParamValues(
					context, lightMode,
					from = capacity.map(ScenePreset.DeviceCapacity::capacity)
				)
			}
		}

		LightMode.MULTIPLE_FX -> {
			scenePreset?.effectGroup?.let { group ->
				getMergedParamValues(context, lightMode, group = group)
			}
		}

		else -> {
			// Every other mode passes all parts of the device preset, together with the mode, to
			// getParamValues.
			devicePreset?.let {
				getParamValues(
					context, lightMode,
					it.capacity,
					it.colorGel,
					null,
					it.autoEffect,
					it.soundEffect,
					it.matchEffect,
					it.dynamicEffect
				)
			}
		}
	} ?: mapOf()

	fun hasEffectUnits(): Boolean {
		// Any null along the chain gives false, as does a group whose effects all have empty
		// units.
		return devicePreset?.effectGroup?.effects?.any { it.units.isNotEmpty() } == true
	}

	fun bindImage(imageView: ImageView) {
		// The three scene modes draw from the scene preset's effect group; every other mode uses
		// the device capacity and colour gel.
		when (lightMode) {
			LightMode.MULTIPLE_COLOR,
			LightMode.MULTIPLE_LIGHTNESS,
			LightMode.MULTIPLE_FX -> {
				imageView.bindLightModeIcon(lightMode, group = scenePreset?.effectGroup)
			}

			else -> {
				imageView.bindLightModeIcon(
					lightMode,
					capacity = devicePreset?.capacity,
					gel = devicePreset?.colorGel
				)
			}
		}
	}
}
