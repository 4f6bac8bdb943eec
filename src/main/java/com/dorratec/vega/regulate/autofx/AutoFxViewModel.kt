/*
 * Holds the auto light-effect configs and the selected one, turns the selected config's per-unit
 * UI values into a modified Effect, and plays it through the effect repository. Configs load once
 * at init on the IO dispatcher. A config becomes selected either through switchEffect or through
 * the registry's cache flow, which only passes caches while in AUTO_FX mode with the switch on.
 * Each selection recomputes the colour-module flag and tab. updateModuleValue edits the selected
 * cache, saves it and, while playback is not IDLE, pushes a rebuilt effect group.
 */
package com.dorratec.vega.regulate.autofx

import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.effect.bean.Cct
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Hsi
import com.dorratec.vega.data.effect.bean.Loop
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.effect.bean.autofx.AutoFxConfig
import com.dorratec.vega.data.effect.bean.autofx.AutoFxUiStyle
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.regulate.RegulateMode
import app.core.AppContextHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import app.effect.EffectRepository
import app.flow.extension.collectInViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel

/**
 * Auto FX ViewModel：
 * 1. 加载自动光效配置列表并管理当前选择
 * 2. 支持参数更新、播放/暂停/恢复/停止与预设应用
 *
 * 关键依赖：
 * - [autoFxRepository]：自动光效 UI 缓存
 * - [effectRepository]：播放与暂停表现
 * - [DeviceManagerRepository]：设置亮度（SEEK_POINT）
 * - [UsePresetRepository]：应用预设
 */
@HiltViewModel
class AutoFxViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val autoFxRepository: AutoFxUiRegistry,
    private val deviceManagerRepository: DeviceManagerRepository,
    private val effectRepository: EffectRepository
) : BaseRegulateViewModel(regulateRepository) {

    /**
     * applyUiCache looks up indices in this list, so a cache that arrives before the list has
     * loaded finds no match and is ignored.
     */
    private val _configListFlow = MutableStateFlow<List<AutoFxConfigBean>>(emptyList())
    val configListFlow: StateFlow<List<AutoFxConfigBean>> = _configListFlow

    /**
     * Replay of 1 lets late collectors and currentConfigFlow receive the last selected config, and
     * tryEmit never fails with this buffer setup; a slow collector skips to the latest config.
     */
    private val _configFlow = MutableSharedFlow<AutoFxConfigBean?>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val configFlow: SharedFlow<AutoFxConfigBean?> = _configFlow

    /**
     * Set only in updateModuleValue, to the cache just edited; that cache is what is saved and
     * sent there.
     */
    private var currentUiCache: AutoFxData? = null

    /**
     * Starts as null and, with WhileSubscribed, follows _configFlow only while it has collectors.
     * startFx and updateModuleValue fall back to the first list entry when it is null.
     */
    val currentConfigFlow: StateFlow<AutoFxConfigBean?> = _configFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        null
    )

    /**
     * Both inputs must emit before this can show anything but IDLE. getCurrentGroup is called on
     * each emission, not observed, so a group change with no new config or playState is not
     * reflected.
     */
    val playStateFlow: StateFlow<EffectPlayState> = combine(
        _configFlow,
        effectRepository.playState
    ) { config, playState ->
        val currentEffectKey = config?.effectKey
        val currentGroupKey = effectRepository.getCurrentGroup()?.key
        // If the selected effectKey is "A" and the current group key is "B", this gives IDLE even
        // while B plays. A null key on both sides compares equal and passes playState through.
        if (currentEffectKey == currentGroupKey) playState else EffectPlayState.IDLE
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        EffectPlayState.IDLE
    )

    /**
     * True only when the selected config has both a CCT/GM module and a HUE/SATURATION module.
     */
    private val _colorModuleEnabled = MutableStateFlow(true)
    val colorModuleEnabledFlow: StateFlow<Boolean> = _colorModuleEnabled

    private val _selectedIndexFlow = MutableStateFlow<Int?>(null)
    val selectedIndexFlow: StateFlow<Int?> = _selectedIndexFlow

    /**
     * Defaults to 1; updateModuleState sets 2 only for configs with hue or saturation but no CCT
     * or GM.
     */
    private val _tabIndexFlow = MutableStateFlow(1)
    val tabIndexFlow: StateFlow<Int> = _tabIndexFlow

    /**
     * Built again from the registry's uiCache on each read, and null when there is no cache.
     */
    val currentAutoFxConfig: AutoFxConfig?
        get() = autoFxRepository.uiCache?.buildConfig()

    init {
        // Routes auto-FX presets into the registry and reports them as handled. onCleared removes
        // this callback.
        usePresetRepository.onAutoFx = { config ->
            autoFxRepository.usePreset(config)
            true
        }
        // Loading is asynchronous, so the list may still be empty when the combine below first
        // delivers a cache.
        initAutoFxConfig()
        // 仅在自动光效模式且开关开启时应用缓存
        combine(
            autoFxRepository.uiCacheFlow,
            regulateRepository.regulateModeState,
            regulateRepository.switchState
        ) { it, regulate, state ->
            if (regulate == RegulateMode.AUTO_FX && state) it else null
        }.collectInViewModel(this) {
            it?.let(::applyUiCache)
        }
        // Every emission reaches updateModuleState, including null, which it ignores.
        _configFlow.collectInViewModel(this) {
            updateModuleState(it)
        }
    }

    /**
     * Selects the loaded config whose key matches the cache. It sets the index, attaches the cache
     * to that bean and emits it. An unknown key leaves the selection unchanged.
     */
    private fun applyUiCache(cache: AutoFxData?) {
        cache ?: return
        val index = _configListFlow.value.indexOfFirst { it.key == cache.key }
        if (index == -1) return
        _selectedIndexFlow.value = index
        val bean = _configListFlow.value.getOrNull(index)
        // Mutates the bean in place, so the same instance in configListFlow carries the cache too.
        bean?.autoFxUiCache = cache
        _configFlow.tryEmit(bean)
    }

    private fun updateModuleState(bean: AutoFxConfigBean?) {
        if (bean == null) return
        val modules = bean.moduleConfigs.map { it.module }
        // For modules [CCT, HUE] the flag is true and the tab is 1. For [HUE] it is false with tab
        // 2, for [CCT] false with tab 1, and for an empty list false with tab 1.
        val hasColorModule = modules.contains(AutoFxModule.CCT) || modules.contains(AutoFxModule.GM)
        val hasHS = modules.contains(AutoFxModule.HUE) || modules.contains(AutoFxModule.SATURATION)
        _colorModuleEnabled.value = hasColorModule && hasHS
        if (!hasColorModule && hasHS) setTabIndex(2)
        else setTabIndex(1)
    }

    /**
     * Returns a copy of effect where each unit's light and motion fields are replaced by cache
     * values looked up at the unit's position i. A null cache value keeps the original field.
     */
    private fun applyCacheToEffect(cache: AutoFxData?, effect: Effect): Effect {
        AppLogger.log("自动光效-原始数据:%s", null)
        AppLogger.log("自动光效-修改数据:%s", null)
        cache ?: return effect
        val units = arrayListOf<FxUnit>()
        effect.units.forEachIndexed { i, unit ->
            val light = unit.light
                .let { light1 ->
                    val lightness = cache.lightness[i]
                    if (lightness != null) {
                        // Uses a safe call, so a unit with no light stays without one; overrides
                        // cannot create a light.
                        light1?.copy(lightness = lightness)
                    } else light1
                }
                .let { light1 ->
                    val cct = cache.cct[i]
                    if (cct != null) {
                        // The CCT override only needs cct; it is paired with the gm value stored
                        // at the same index.
                        light1?.copy(cct = Cct(cct, cache.gm[i]))
                    } else light1
                }
                .let { light1 ->
                    val hue = cache.hue[i]
                    val sat = cache.saturation[i]
                    // Hue and saturation apply only together; having one without the other leaves
                    // hsi unchanged.
                    if (hue != null && sat != null) {
                        light1?.copy(hsi = Hsi(hue, sat))
                    } else light1
                }
            val activeTime = cache.alwaysOn[i]?.let { Value(it) }
                ?: unit.motion.activeTime
            val time = cache.sleepTime[i]?.let { Value(it) }
                ?: unit.motion.sleepTime
            val strobe = cache.frequency[i]?.let { Value(it) }
                ?: unit.motion.strobe
            // Fade overrides change only the time of an existing fade; a unit without fadeIn or
            // fadeOut keeps null.
            val fadeIn = cache.fadeIn[i]?.let { unit.motion.fadeIn?.copy(time = Value(it)) }
                ?: unit.motion.fadeIn
            val fadeOut = cache.fadeOut[i]?.let { unit.motion.fadeOut?.copy(time = Value(it)) }
                ?: unit.motion.fadeOut
            val motion = unit.motion.copy(
                activeTime = activeTime,
                fadeIn = fadeIn,
                fadeOut = fadeOut,
                sleepTime = time,
                strobe = strobe
            )
            units += unit.copy(light = light, motion = motion)
        }
        // A repeat count replaces the loop with that many times; otherwise the effect's own loop
        // stays.
        val loop = cache.repeatCount?.let { Loop(times = it) }
            ?: effect.loop
        return effect.copy(units = units, loop = loop).apply {
            AppLogger.log("自动光效-生成数据 %s", null)
        }
    }

    /**
     * Public, so it can be run again. The list is replaced back on viewModelScope's main
     * dispatcher after loading on IO.
     */
    fun initAutoFxConfig() {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                autoFxRepository.loadConfigs(regulateRepository.resolveDevice())
            }
            _configListFlow.value = list
        }
    }

    /**
     * Plays the selected config, or the first one if none is selected. It does nothing when the
     * list is empty and asserts that nativeEffect is non-null.
     */
    fun startFx() {
        val currentConfig = currentConfigFlow.value
            ?: _configListFlow.value.getOrNull(0)
        currentConfig ?: return
        val cache = currentConfig.autoFxUiCache
        AppLogger.log("自动光效-开始播放 当前数据:$cache")
        viewModelScope.launch {
            val modifiedEffect = applyCacheToEffect(
                cache,
                currentConfig.nativeEffect!!
            )
            val pair = EffectGroup(modifiedEffect.key, listOf(modifiedEffect))
            effectRepository.startPlay(pair)
        }
    }

    /**
     * pause, resume and stop act on whatever group the repository holds, not on a specific config.
     */
    fun pauseFx() {
        viewModelScope.launch {
            effectRepository.pausePlay()
        }
    }

    fun resumeFx() {
        viewModelScope.launch {
            effectRepository.resumePlay()
        }
    }

    fun stopFx() {
        viewModelScope.launch {
            effectRepository.stopPlay()
        }
    }

    fun updateModuleValue(
        moduleType: AutoFxModule,
        index: Int,
        uiStyle: AutoFxUiStyle,
        value: Value<*>?
    ) {
        AppLogger.log("自动光效-数据更新 %s", "类型:$moduleType 单元序号:$index, ui类型:$uiStyle, 值:$value")
        // Uses the same fallback as startFx. With no config at all the edit is dropped before the
        // cache is touched.
        val currentConfig = currentConfigFlow.value
            ?: _configListFlow.value.getOrNull(0)
            ?: return
        // Asserts the cache exists; setValue changes it in place for the given unit index.
        val cache = currentConfig.autoFxUiCache!!
        cache.setValue(moduleType, index, value)
        // Only a slider-point lightness also goes live to the active device. For example, a start
        // of 0.5 calls setLightness(device, 0.5f), and a non-numeric start skips the call.
        if (moduleType == AutoFxModule.LIGHTNESS && uiStyle == AutoFxUiStyle.SEEK_POINT) {
            (value?.start as? Number)?.toFloat()?.let { lightness ->
                val device = regulateRepository.activeDevice!!
                deviceManagerRepository.setLightness(device, lightness)
            }
        }
        currentUiCache = currentConfig.autoFxUiCache
        autoFxRepository.saveUiCache(currentUiCache)
        // playStateFlow reflects live state only while collected; otherwise it can be IDLE or
        // stale, which decides whether the update is sent.
        val currentPlayState = playStateFlow.value
        if (currentPlayState != EffectPlayState.IDLE) {
            AppLogger.log("自动光效 发送给设备 $currentUiCache")
            viewModelScope.launch {
                val modified = applyCacheToEffect(currentUiCache, currentConfig.nativeEffect!!)
                val pair = EffectGroup(modified.key, listOf(modified))
                effectRepository.updateGroup(pair)
            }
        }
    }

    fun setTabIndex(index: Int) {
        _tabIndexFlow.value = index
    }

    /**
     * Saves the config's cache and then selects the config; selectedIndexFlow is not changed here.
     */
    fun switchEffect(config: AutoFxConfigBean) {
        autoFxRepository.saveUiCache(config.autoFxUiCache)
        _configFlow.tryEmit(config)
        val context = AppContextHolder.getInstance().context
        val configText = config.getName(context)
        AppLogger.log(
            "自动光效 切换光效 $configText ${config.autoFxUiCache}"
        )
    }

    /**
     * Detaches the preset callback, clears the registry and cancels the repository's scope.
     */
    override fun onCleared() {
        usePresetRepository.onAutoFx = null
        autoFxRepository.clear()
        effectRepository.cancelScope()
    }
}
