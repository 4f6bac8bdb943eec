package com.dorratec.vega.regulate.autofx

import app.core.AppContextHolder
import com.dorratec.vega.base.extension.ValueRange
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.util.AssetsUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The built-in auto FX effects and the values the user set on the one in use (the UI cache).
 * The catalogue is read from the app's assets as the sound styles are: the effects' configs from
 * "autoFx/config", their names, icons and order (AutoFxUiSource) from "autoFx/ui", the effects
 * they play (each config's effect key) from "autoFx/effect".
 */
class AutoFxUiRegistry {
    private val uiCacheState = MutableStateFlow<AutoFxData?>(null)
    val uiCacheFlow: StateFlow<AutoFxData?> = uiCacheState
    val uiCache: AutoFxData?
        get() = uiCacheState.value

    fun saveUiCache(cache: AutoFxData?) {
        uiCacheState.value = cache
    }

    fun clear() {
        uiCacheState.value = null
    }

    /** A preset's config becomes the cache of its effect, with the preset's values. */
    fun usePreset(config: AutoFxConfig) {
        uiCacheState.value = toBean(config)?.autoFxUiCache
    }

    /** The catalogue's effects that [device]'s model plays (all of them without a device), in catalogue order. */
    fun loadConfigs(device: DeviceEntity?): List<AutoFxConfigBean> {
        val context = AppContextHolder.instance.context
        sources = sources ?: AssetsUtil.loadFolder(context, "autoFx/ui", AutoFxUiSource::class.java).associateBy { it.key }
        effects = effects ?: AssetsUtil.loadFolder(context, "autoFx/effect", Effect::class.java).associateBy { it.key }
        val catalogue = AssetsUtil.loadFolder(context, "autoFx/config", AutoFxConfig::class.java)
        configs = catalogue.associateBy { it.key }
        return catalogue.mapNotNull(::toBean)
            .filter { device == null || it.getSupportModels().isEmpty() || device.model in it.getSupportModels() }
            .sortedBy { it.index }
    }

    companion object {
        /** Name, icon and order of each built-in effect by key; null until the catalogue is read. */
        @JvmStatic
        var sources: Map<String, AutoFxUiSource>? = null

        /** The effects the configs play, by key; null until the catalogue is read. */
        @JvmStatic
        var effects: Map<String, Effect>? = null

        /** The catalogue's configs by key (a preset's config keeps only its options' values); null until read. */
        @JvmStatic
        var configs: Map<String, AutoFxConfig>? = null

        /** The screen's form of [config]; null for an effect the catalogue does not name. */
        @JvmStatic
        fun toBean(config: AutoFxConfig): AutoFxConfigBean? {
            val source = sources?.get(config.key) ?: return null
            return AutoFxConfigBean(config.key, config.effect, source.index, source.nameRes, source.iconRes, source.cannotStop)
                .apply { originUiConfig = config; nativeEffect = effects?.get(config.effect); moduleConfigs = modules(config) }
        }

        /**
         * The page's parameter modules of [config]: one per option and style of its catalogue entry
         * (an option without a style shows none), the module its location's path names, with
         * [config]'s value at that location (else the catalogue's) on each unit it covers. A
         * style's params span the module's range; with names (paramAlias) they are also its choices.
         */
        private fun modules(config: AutoFxConfig): List<ModuleConfig> = (configs?.get(config.key) ?: config).options.flatMap { option ->
            val module = option.location.module ?: return@flatMap emptyList()
            val value = config.options.firstOrNull { it.location == option.location }?.value ?: option.value
            @Suppress("UNCHECKED_CAST")
            val values = option.location.index.associateWith { value } as Map<Int, Value<*>>
            (option.style ?: listOf(null)).map { style ->
                val params = style?.params.orEmpty()
                val bounds = params.flatMap { listOfNotNull(it.start, it.end) }.map { it as Number }.sortedBy { it.toFloat() }
                val items = style?.paramAlias?.let { names -> params.mapIndexed { i, value -> Item(value, names.getOrNull(i)) } }
                val uiConfig = style?.let { UiConfig(it.type, it.alias, items) }
                ModuleConfig(module, uiConfig, ValueRange(bounds.firstOrNull() ?: 0, bounds.lastOrNull()), values)
            }
        }
    }
}
