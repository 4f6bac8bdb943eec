/*
 * Presents a stored scene preset as a preset list row. It builds colour block sub-items, its icon
 * and merged parameter text from the scene's colour deployment, device capacities and effect
 * group.
 */
package app.preset.ui

import android.content.Context
import android.widget.ImageView
import com.dorratec.vega.data.preset.bean.Device
import com.dorratec.vega.data.preset.bean.LightParamKey
import com.dorratec.vega.data.preset.database.ScenePreset
import com.dorratec.vega.preset.getMergedParamValues
import com.dorratec.vega.preset.bindLightModeIcon

/**
 * As a data class, its equality and copy cover only preset and used, not the inherited checked and
 * locked flags.
 */
data class ScenePresetUi(
	override val preset: ScenePreset,
	override val used: Boolean = false
) : PresetItem(preset, used) {

	override val subItems: List<EffectItemModel>
		get() = if (lightMode.isColor) {
			preset.deployColor?.let { deployColor ->
				val presetBlocks = deployColor.devices.mapNotNull(Device::block)
				// Each block yields one item, checked when some device is deployed to that block
				// index. For example, devices on blocks 0 and 2 of four check the first and third
				// items; devices with a null block are dropped.
				deployColor.blocks.mapIndexed { index, data ->
					val checked = presetBlocks.any { index == it }
					PresetColorSimpleUi(data, checked)
				}
			} ?: listOf()
		} else {
			listOf()
		}

	/**
	 * Scene presets never report locked, whatever the locked field holds.
	 */
	override val isLocked: Boolean
		get() = false

	override fun isPinned(): Boolean {
		return used
	}

	override fun bindImage(imageView: ImageView) {
		imageView.bindLightModeIcon(lightMode, group = preset.effectGroup)
	}

	override fun paramsMap(context: Context): Map<LightParamKey, String> {
		// Missing capacities are passed as an empty list alongside the effect group.
		return getMergedParamValues(
			context, lightMode,
			from = preset.capacities?.map(ScenePreset.DeviceCapacity::capacity)
				?: listOf(),
			group = preset.effectGroup
		)
	}
}
