/*
 * Backs the dynamic dimming screen. Slider and radio callbacks write edited values into a private
 * DynDimRepository, and most exposed flows are direct views of that holder, plus a few combined
 * ones. playDelay runs a countdown coroutine that lowers the remaining delay each second and then
 * calls startEffect. startEffect stops any current playback, builds one Effect from the edited
 * values with this instance's session id and the active device's no, and passes it to
 * EffectRepository. Collectors in init clear the effect id and reset the countdown when playback
 * goes idle, and they reset and stop everything when regulation is disabled.
 */
package com.dorratec.vega.regulate.dyndim

import android.widget.RadioGroup
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.FadeCurve
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.preset.UsePresetRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.effect.EffectRepository
import app.flow.extension.collectInViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import numberformat.formatSeconds
import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel
import model.computeRange
import model.computeSnappedValue
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject

/**
 * 动态调光页面 ViewModel。
 *
 * - 编辑中值由 [DynDimRepository] 承载，执行时组装成 [Effect]
 * - 光效播放由 [EffectRepository] 管理
 * - 延时倒计时结束后执行光效
 */
@HiltViewModel
class DynDimViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val effectRepository: EffectRepository,
) : BaseRegulateViewModel(regulateRepository) {

    /**
     * Holds the delay countdown coroutine; only playDelay assigns it, while pausePlayback,
     * resetDelay and onCleared cancel it.
     */
    private var effectJob: Job? = null

    /**
     * Edited values live here for the life of this ViewModel; the exposed flows and buildEffect
     * read from it, and the setters below only write to it.
     */
    private val dimState = DynDimRepository()

    /**
     * Generated once per instance and passed to every buildEffect call, so currentEffect and
     * startEffect tag their effects with the same id.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    /**
     * 灯光模式：1 为色温，2 为 HSI
     */
    val lightModeFlow: StateFlow<Int> = dimState.lightModeFlow

    /**
     * 色温模式下的色温，其他模式为 null
     */
    val liveCct: StateFlow<Int?> = combine(lightModeFlow, dimState.cctTemperatureFlow) { lightMode, cct ->
        val config = deviceConfig
        // deviceConfig is read on each emission, not captured once. In mode 1 with CCT enabled, a
        // null temperature falls back to defaultCct; any other mode or a missing config yields
        // null. Until the first combination runs, the state holds 0, not null.
        if (lightMode == 1 && config != null && config.enableCct) cct ?: config.defaultCct else null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * 色温模式下的 GM 值，其他模式为 null
     */
    val liveGm: StateFlow<Int?> = combine(dimState.lightModeFlow, dimState.cctGmFlow) { lightMode, gm ->
        val config = deviceConfig
        // Uses the same gating as liveCct but keyed on enableGm; a null GM becomes 0.
        if (lightMode == 1 && config != null && config.enableGm) gm ?: 0 else null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * HSI 模式下的色相，其他模式为 null
     */
    val liveHue: StateFlow<Int?> = combine(dimState.lightModeFlow, dimState.hsiHueFlow) { lightMode, hue ->
        val config = deviceConfig
        // Only mode 2 with HSI enabled yields a hue; a null hue becomes 0.
        if (lightMode == 2 && config != null && config.enableHsi) hue ?: 0 else null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    /**
     * HSI 模式下的饱和度，其他模式为 null
     */
    val liveSaturation: StateFlow<Float?> =
        combine(dimState.lightModeFlow, dimState.hsiSatFlow) { lightMode, sat ->
            val config = deviceConfig
            if (lightMode == 2 && config != null && config.enableHsi) sat ?: 0f else null
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0f)

    /**
     * Re-exposes the hold lightness from dimState; setSaturationFromSlider writes it.
     */
    val saturationFlow: StateFlow<Float> = dimState.holdLightnessFlow

    /**
     * Carries the hold time and is the first term of totalTimeFlow.
     */
    val hueFlow: StateFlow<Int> = dimState.holdTimeFlow

    /**
     * 淡入曲线
     */
    val fadeCurveFlow: StateFlow<FadeCurve> = dimState.fadeInCurveFlow

    val fadeOutLightnessFlow: StateFlow<Float> = dimState.fadeOutLightnessFlow

    /**
     * Carries the fade-out time, written by setGmFromSlider.
     */
    val gainFlow: StateFlow<Int> = dimState.fadeOutTimeFlow

    /**
     * Carries the fade-in lightness, written by setGainFromSlider.
     */
    val intensityFlow: StateFlow<Float> = dimState.fadeInLightnessFlow

    /**
     * Carries the fade-in time, written by setHueFromSlider.
     */
    val cctFadeCurveFlow: StateFlow<Int> = dimState.fadeInTimeFlow

    /**
     * 淡出曲线
     */
    val gmFlow: StateFlow<FadeCurve> = dimState.fadeOutCurveFlow

    val playStateFlow: StateFlow<EffectPlayState> = effectRepository.playState

    /**
     * 延时时长（毫秒）
     */
    val delayFlow: StateFlow<Int> = dimState.delayFlow

    /**
     * 延时状态：初始 → 播放中 → 暂停 → 完成
     */
    private val _delayStatus = MutableStateFlow(DelayStatus.INITIAL)
    val delayStatusFlow: StateFlow<DelayStatus> = _delayStatus

    /**
     * 剩余延时时长（毫秒）
     */
    private val _remainingTime = MutableStateFlow(0)
    val remainingTimeFlow: StateFlow<Int> = _remainingTime

    /**
     * Sums the hold, fade-out and fade-in times, so 2000 + 1000 + 500 gives 3500; it holds 0
     * before the first combination.
     */
    val totalTimeFlow: StateFlow<Int> = combine(
        hueFlow,
        gainFlow,
        cctFadeCurveFlow
    ) { holdTime, fadeOutTime, fadeInTime ->
        holdTime + fadeOutTime + fadeInTime
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val elapsedTime: StateFlow<Long> = effectRepository.playTime

    /**
     * 当前 effectId：未执行光效时为 null
     */
    private val _effectId = MutableStateFlow<Int?>(null)
    val effectIdFlow: StateFlow<Int?> = _effectId

    init {
        // Lets the preset repository push a chosen preset straight into dimState; onCleared
        // removes it again.
        usePresetRepository.onDynamicEffect = dimState::applyPreset
        // combine emits when either the mode or the enabled flag changes, so a mode change while
        // disabled also passes the filter and repeats the reset and stop.
        combine(regulateRepository.regulateModeState, regulateRepository.enableState) { _, enabled ->
            enabled
        }
            .filter { it == false }
            .collectInViewModel(this) {
                resetDelay()
                stopEffect()
            }

        // Seeds the editor from the device config: CCT gets its default temperature (and GM 0 when
        // GM is enabled), and HSI gets hue 0 and saturation 0. Nothing is seeded when deviceConfig
        // is null.
        deviceConfig?.let { config ->
            if (config.enableCct) {
                dimState.setCctTemperature(config.defaultCct)
                if (config.enableGm) dimState.setCctGm(0)
            }
            if (config.enableHsi) {
                dimState.setHsiHue(0)
                dimState.setHsiSat(0f)
            }
        }
        // Each time playback returns to IDLE, the effect id is cleared and the countdown goes back
        // to the full delay.
        effectRepository.playState
            .filter { it == EffectPlayState.IDLE }
            .collectInViewModel(this) {
                setEffectId(null)
                setRemainingTimeValue(delayFlow.value)
            }
        // Maps each play time value to an effect index through getEffectIndex; the Long is
        // truncated to Int first.
        effectRepository.playTime.collectInViewModel(this) { timeMs ->
            setEffectId(effectRepository.getEffectIndex(0, timeMs.toInt(), true))
        }
        // Any change to the delay overwrites the remaining time, even while a countdown is
        // running.
        delayFlow.collectInViewModel(this) { setRemainingTimeValue(it) }
    }

    /**
     * 淡入曲线切换回调（RadioGroup）
     */
    val cctFadeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        val curve = when (checkedId) {
            // Unknown view ids return early and leave the fade-in curve unchanged.
            AppResources.ViewIds.radioLinear -> FadeCurve.LINEAR
            AppResources.ViewIds.radioExponential -> FadeCurve.EXPONENTIAL
            AppResources.ViewIds.radioLogarithmic -> FadeCurve.LOGARITHMIC
            AppResources.ViewIds.radioSCurve -> FadeCurve.S
            else -> return@OnCheckedChangeListener
        }
        dimState.setFadeInCurve(curve)
    }

    /**
     * 淡出曲线切换回调（RadioGroup）
     */
    val hsiFadeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        val curve = when (checkedId) {
            AppResources.ViewIds.radioLinear -> FadeCurve.LINEAR
            AppResources.ViewIds.radioExponential -> FadeCurve.EXPONENTIAL
            AppResources.ViewIds.radioLogarithmic -> FadeCurve.LOGARITHMIC
            AppResources.ViewIds.radioSCurve -> FadeCurve.S
            else -> return@OnCheckedChangeListener
        }
        // Uses the same id mapping as cctFadeListener, but writes the fade-out curve.
        dimState.setFadeOutCurve(curve)
    }

    override fun onCleared() {
        // Drops the preset callback so the repository no longer calls into this instance's
        // dimState after it is cleared.
        usePresetRepository.onDynamicEffect = null
        effectJob?.cancel()
    }

    /**
     * 当前编辑值组装成的光效（附带设备 no）
     */
    val currentEffect: Effect
        get() {
            // When there is no active device, a null no is passed into buildEffect.
            val entity = regulateRepository.activeDevice
            return dimState.buildEffect(sessionId, entity?.no)
        }

    fun setCctFromSlider(value: Float) {
        dimState.setCctTemperature(value.toInt())
    }

    fun setDelayFromSlider(value: Float) {
        // The slider value is snapped by clampDelayMs and stored as the hold time; the delay
        // itself is set through setCctValue.
        dimState.setHoldTime(clampDelayMs(value.toInt()))
    }

    fun setSaturationFromSlider(value: Float) {
        dimState.setHoldLightness(value)
    }

    fun setHueFromSlider(value: Float) {
        // Stores the fade-in time after truncating the slider value with toInt.
        dimState.setFadeInTime(value.toInt())
    }

    fun setGainFromSlider(value: Float) {
        dimState.setFadeInLightness(value)
    }

    fun setGmFromSlider(value: Float) {
        dimState.setFadeOutTime(value.toInt())
    }

    fun setIntensityFromSlider(value: Float) {
        dimState.setFadeOutLightness(value)
    }

    fun setHsiCurveFromSlider(value: Float) {
        // Writes the GM value that liveGm reads.
        dimState.setCctGm(value.toInt())
    }

    fun setHsiLevelFromSlider(value: Float) {
        dimState.setHsiHue(value.toInt())
    }

    fun setHsiGainFromSlider(value: Float) {
        dimState.setHsiSat(value)
    }

    fun stopEffect() {
        // Runs in a coroutine. After stopPlay, the remaining time is reset only if the repository
        // reports idle; the IDLE collector in init may also reset it.
        viewModelScope.launch {
            effectRepository.stopPlay()
            if (effectRepository.isIdle()) {
                setRemainingTimeValue(delayFlow.value)
            }
        }
    }

    fun pausePlayback() {
        // Cancelling leaves _remainingTime where it stopped, so the next playDelay continues from
        // that value.
        effectJob?.cancel()

        setDelayStatus(DelayStatus.PAUSED)
    }

    fun pauseEffect() {
        viewModelScope.launch {
            effectRepository.pausePlay()
        }
    }

    /**
     * 播放延时，倒计时完成后调用 [startEffect] 执行光效
     */
    fun playDelay() {
        setDelayStatus(DelayStatus.PLAYING)

        effectJob = viewModelScope.launch {
            // Subtracts 1000 ms per second while the remaining time is positive, so 3000 takes
            // three ticks before startEffect runs.
            while (_remainingTime.value > 0) {
                delay(1000)
                setRemainingTimeValue(_remainingTime.value - 1000)
            }
            startEffect()
            // startEffect only launches its own coroutine and returns at once, so COMPLETE is set
            // about 50 ms after playback was requested, not after it began.
            delay(50)
            setDelayStatus(DelayStatus.COMPLETE)
        }
    }

    fun resumeEffect() {
        viewModelScope.launch {
            effectRepository.resumePlay()
        }
    }

    /**
     * 重置延时为初始状态并重置倒计时
     */
    fun resetDelay() {
        // The job is cancelled first so a running countdown cannot overwrite the restored
        // remaining time.
        effectJob?.cancel()
        setDelayStatus(DelayStatus.INITIAL)

        setRemainingTimeValue(delayFlow.value)
    }

    /**
     * 将毫秒格式化为 mm:ss
     */
    fun formatTime(millis: Long): String {
        // A new formatter is built per call; the UTC zone keeps the local offset out of the
        // minutes, so 65000 ms formats as 01:05.
        val format = SimpleDateFormat("mm:ss", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(millis)
    }

    private fun setDelayStatus(status: DelayStatus) {
        _delayStatus.value = status
    }

    private fun setRemainingTimeValue(value: Int) {
        _remainingTime.value = value
    }

    fun setHsiValue(value: Int) {
        // Sets the light mode that the live flows check: 1 for CCT, 2 for HSI.
        dimState.setLightMode(value)
    }

    fun setEffectId(value: Int?) {
        _effectId.value = value
    }

    /**
     * 延迟时间值调整
     */
    fun setCctValue(value: Int) {
        // Writes delayFlow, which in turn resets the remaining time through the collector in init.
        dimState.setDelay(value)
    }

    fun formatDelay(value: Float): String {
        val ms = clampDelayMs(value.toInt())
        // Values under 60000 ms are shown in seconds and larger ones in minutes: 30000 gives
        // formatSeconds(30) followed by s, and 60000 gives formatSeconds(1) followed by min.
        return if (ms < 60000) {
            "${formatSeconds(ms / 1000f)}s"
        } else {
            "${formatSeconds(ms / 60000f)}min"
        }
    }

    fun clampDelayMs(value: Int): Int {
        // Passes fixed bounds and steps to computeSnappedValue; formatDelay and setDelayFromSlider
        // share this method, so displayed and stored values snap alike.
        return computeSnappedValue(value, 0, 60000, 1000, 60000)
    }

    /**
     * Takes the last value of the range that computeRange builds from these constants, and is
     * recomputed on every read.
     */
    val defaultDelayMs: Int
        get() = computeRange(0L, 60000L, 1800000L, 1000L, 60000L).last

    /**
     * 停止当前光效后执行当前编辑的光效
     */
    fun startEffect() {
        viewModelScope.launch {
            // Current playback is stopped before the single-effect group is built and started, so
            // only the new group plays.
            effectRepository.stopPlay()
            val configEntity = regulateRepository.activeDevice
            val effect = dimState.buildEffect(sessionId, configEntity?.no)
            AppLogger.logEffect("动态调光-执行光效 %s", null)
            effectRepository.startPlay(EffectGroup(effects = listOf(effect)))
        }
    }

}
