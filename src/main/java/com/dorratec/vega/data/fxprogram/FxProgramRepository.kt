package com.dorratec.vega.data.fxprogram

import app.core.AppContextHolder
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.fxprogram.bean.FxGroupConfig
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.Layout
import com.dorratec.vega.util.AssetsUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The FX program being edited in the control center: the effect group played across the lights
 * of the selected studio, with its layout.
 */
class FxProgramRepository(private val studioStore: StudioStore) {

    /** The lights of the selected studio. */
    val devices: Flow<List<DeviceEntity>> = studioStore.observeStudio().map { it?.devices.orEmpty() }

    /** The effect groups saved with the studio. */
    val effectGroups: Flow<List<EffectGroup>> = studioStore.observeStudio().map { it?.layouts2.orEmpty() }

    private val _effectGroup = MutableStateFlow(EffectGroup())

    /** The program being edited. */
    val effectGroup: StateFlow<EffectGroup> = _effectGroup

    val programFlow: Flow<EffectGroup> = _effectGroup

    /** The group types the program offers, read from the app's assets ("fxGroup") as the sound styles are. */
    val groupConfigs = MutableStateFlow(
        AssetsUtil.loadFolder(AppContextHolder.instance.context, "fxGroup", FxGroupConfig::class.java)
    )

    fun currentProgram(): EffectGroup = _effectGroup.value

    /** The config of the first light of the studio, which the program's parameters follow. */
    fun currentDeviceConfig(): DeviceConfig? = studioStore.observeStudio().value?.devices?.firstOrNull()?.config

    fun saveLayout(layout: Layout?) {
        _effectGroup.value = _effectGroup.value.updateLayout(layout)
    }

    /** Puts the FX editor's effects into the program being edited. */
    fun saveEffects(effects: List<Effect>) {
        _effectGroup.value = _effectGroup.value.copy(effects = effects)
    }

    fun clear() {
        _effectGroup.value = EffectGroup()
    }
}
