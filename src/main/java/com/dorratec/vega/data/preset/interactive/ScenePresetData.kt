package com.dorratec.vega.data.preset.interactive

import android.os.Parcelable
import app.preset.ui.EffectItemModel
import app.preset.ui.PresetColorSimpleUi
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.preset.bean.DeployColor
import com.dorratec.vega.data.preset.bean.Device
import com.dorratec.vega.data.preset.database.ScenePreset
import kotlinx.parcelize.Parcelize

/**
 * The control-center state of a studio handed to the preset dialog: per-light capacities, the
 * colour deployment or the FX program, by mode.
 */
@Parcelize
data class ScenePresetData(
    val studioKey: String,
    val deviceCapacities: List<ScenePreset.DeviceCapacity>? = null,
    val deployColor: DeployColor? = null,
    val effectGroup: EffectGroup? = null,
) : Parcelable {
    val sceneKey: String get() = studioKey

    val capacity: List<ScenePreset.DeviceCapacity>? get() = deviceCapacities

    /** The colour blocks of the deployment, each marked when a light uses it. */
    val showColorParams: List<EffectItemModel>
        get() = deployColor?.let { color ->
            val used = color.devices.mapNotNull(Device::block)
            color.blocks.mapIndexed { index, block -> PresetColorSimpleUi(block, used.any { it == index }) }
        } ?: listOf()
}
