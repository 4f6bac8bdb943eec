/*
 * Holds the UI state for a page that records a lighting effect to loop, or runs it live, and
 * relays commands to RentaRenRepository. Six private MutableStateFlows hold the page's own
 * choices. Many read-only StateFlows combine them with the repository's record, elapsed-time and
 * play flows to give enable flags, alpha levels and a display time. The init block registers
 * usePreset as the preset callback, and onCleared clears it again. Device setters act on the
 * current device and do nothing when there is none.
 */
package com.dorratec.vega.regulate.rentaren

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.effect.bean.EffectMatch
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.rentaren.PairSpeed
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.DeviceManagerRepository
import com.dorratec.vega.regulate.RegulateMode
import app.regulate.RegulateRepository
import app.regulate.BaseRegulateViewModel
import app.rentaren.RentaRenRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import effectmatch.EffectMatchConst
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import melnoza.createPointParamsOrNull
import melnoza.clampToScope
import melnoza.lerpInScope

/**
 * 气氛互动Pair页面VM
 */
@HiltViewModel
class RentaRenViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val deviceManagerRepository: DeviceManagerRepository,
    private val rentaRenRepository: RentaRenRepository,
) : BaseRegulateViewModel(regulateRepository, deviceManagerRepository) {

    /**
     * Cleared to false at the start of usePreset; nothing else in this class reads or writes it.
     */
    var presetApplying = false

    val recordStatusFlow = rentaRenRepository.recordStatusFlow
    /** 录制时长(UI更新） */
    val recordTimeFlow = rentaRenRepository.elapsedFlow
    val loopModeFlow = rentaRenRepository.loopModeFlow
    val delayMillis: Long = 250L

    /**
     * Each private MutableStateFlow below is written only through its setter in this class and is
     * exposed read-only through the StateFlow after it.
     */
    private val focusModeState = MutableStateFlow(FocusMode.ALL)
    val focusModeFlow: StateFlow<FocusMode> = focusModeState
    private val recordModeState = MutableStateFlow(RecordMode.RECORD)
    val recordModeFlow: StateFlow<RecordMode> = recordModeState
    /**
     * 1 means CCT and 2 means HSI, as usePreset and currentEffectMatch map them;
     * currentEffectMatch and previewLight treat any other value as CCT.
     */
    private val lightModeState = MutableStateFlow(1)
    val lightModeFlow: StateFlow<Int> = lightModeState
    private val playStateState = MutableStateFlow(EffectPlayState.IDLE)
    val playStateFlow: StateFlow<EffectPlayState> = playStateState
    private val liveSwitchState = MutableStateFlow(false)
    val switchFlow: StateFlow<Boolean> = liveSwitchState
    private val hsiState = MutableStateFlow(false)
    val hsiFlow: StateFlow<Boolean> = hsiState

    /**
     * Init blocks and initialisers run in declaration order, so this runs before the stateIn
     * properties below exist; it may only touch constructor properties and the state flows above.
     */
    init {
        usePresetRepository.onMatchEffect = ::usePreset
        loadDeviceRanges()
    }

    /**
     * SharingStarted.Eagerly starts collecting in viewModelScope at once; the initial value is the
     * local play state, which is IDLE here.
     */
    val playStateCombined = rentaRenRepository.playStateFlow.stateIn(viewModelScope, SharingStarted.Eagerly, playStateFlow.value)

    val loopPositionFlow = rentaRenRepository.elapsedTimeFlow.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    /** The colour the recording shows at the play position (black before it completes). */
    val previewColor = rentaRenRepository.colorFlow.stateIn(viewModelScope, SharingStarted.Eagerly, Color.BLACK)

    val recordCompleteFlag = rentaRenRepository.loopCount.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * True in LIVE mode, or in RECORD mode before any recording starts; for example RECORD with
     * RECORDING gives false.
     */
    val enableSwitch = combine(recordModeFlow, recordStatusFlow) { mode, status ->
        mode != RecordMode.RECORD || status == RecordStatus.INITIAL
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Both names refer to the same StateFlow instance as enableSwitch.
     */
    val recordingFlagAlias = enableSwitch
    val recordingFlagCopy = recordingFlagAlias

    /**
     * In RECORD mode the point area hides once the recording is COMPLETE; in LIVE mode only the
     * focus mode matters.
     */
    val pointAreaVisible = combine(focusModeFlow, recordModeFlow, recordStatusFlow) { focus, mode, status ->
        focus == FocusMode.POINT && (mode != RecordMode.RECORD || status != RecordStatus.COMPLETE)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val focusPointFlag =
        combine(recordModeFlow, recordStatusFlow) { mode, status -> mode == RecordMode.RECORD && status == RecordStatus.COMPLETE }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val focusPointFlagAlias = focusPointFlag

    /**
     * Loop switching is offered only while a RECORD-mode recording is unfinished and the HSI flag
     * is off.
     */
    val switchLoopFlag = combine(recordModeFlow, recordStatusFlow, hsiFlow) { mode, status, hsiOn ->
        mode == RecordMode.RECORD && status != RecordStatus.COMPLETE && !hsiOn
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Uses the repository's play state, so it is true for a completed recording that is PLAYING or
     * PAUSED.
     */
    val playingFlag = combine(focusPointFlagAlias, playStateCombined) { recorded, play -> recorded && play != EffectPlayState.IDLE }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * With enableSwitch true and POINT focus this gives 1 and allFocusLevel gives 0.3; with
     * enableSwitch false they become 0.3 and 0.1.
     */
    val hsiFocusLevel = combine(recordingFlagCopy, focusModeFlow) { enabled, focused -> v(enabled, focused == FocusMode.POINT) }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        1f
    )

    val allFocusLevel = combine(recordingFlagCopy, focusModeFlow) { enabled, focused -> v(enabled, focused == FocusMode.ALL) }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        1f
    )

    /**
     * A light mode of 2 marks HSI as the selected mode, and 1 marks CCT in allLightLevel below.
     */
    val pointLightLevel = combine(recordingFlagCopy, lightModeFlow) { enabled, focused -> v(enabled, focused == 2) }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        1f
    )

    val allLightLevel = combine(recordingFlagCopy, lightModeFlow) { enabled, focused -> v(enabled, focused == 1) }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        1f
    )

    /**
     * RECORD mode follows the repository's record status, but LIVE mode follows the local play
     * state set by setPlaying and stopLive.
     */
    val recordPendingFlag = combine(recordModeFlow, recordStatusFlow, playStateFlow) { mode, status, play ->
        when (mode) {
            RecordMode.RECORD -> status == RecordStatus.RECORDING
            RecordMode.LIVE -> play == EffectPlayState.PLAYING
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * While a recording is in progress this shows its elapsed time. Once complete, IDLE shows the
     * full duration. Otherwise the loop position is scaled by the speed and wrapped into the
     * duration: speed 2, position 3000, duration 5000 gives 6000 % 5000 = 1000.
     */
    val recordTimeCombined = combine(
        recordStatusFlow,
        recordTimeFlow,
        playStateCombined,
        loopPositionFlow
    ) { status, recordTime, play, loopPos ->
        when (status) {
            RecordStatus.COMPLETE -> {
                when (play) {
                    EffectPlayState.IDLE -> rentaRenRepository.recordDuration()
                    // If recordDuration() is 0, the floating-point remainder is NaN and toLong()
                    // turns it into 0.
                    EffectPlayState.PAUSE, EffectPlayState.PLAYING -> ((rentaRenRepository.currentSpeed().speed * loopPos.toFloat()) / 1 % rentaRenRepository.recordDuration()).toLong()
                }
            }

            RecordStatus.RECORDING, RecordStatus.PAUSED, RecordStatus.INITIAL -> recordTime
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    /**
     * Each getter reads the repository on every access instead of caching the value.
     */
    val intensityParam get() = rentaRenRepository.brightnessParam
    val hueParam get() = rentaRenRepository.hueParam
    val saturationParam get() = rentaRenRepository.saturationParam
    val cctParam get() = rentaRenRepository.cctParam
    val gmParam get() = rentaRenRepository.gmParam
    val speedParam get() = rentaRenRepository.speedParam

    /**
     * Stops playback with reset before changing modes. An unrecognised sample area or source
     * leaves that mode unchanged. The light mode comes only from the first unit of the effect. The
     * method returns true whatever the repository does.
     */
    suspend fun usePreset(effectMatch: EffectMatch): Boolean {
        rentaRenRepository.stopPlay(true)
        presetApplying = false
        when (effectMatch.sampleArea) {
            EffectMatchConst.SAMPLE_AREA_POINT -> setFocusMode(FocusMode.POINT)//聚焦点补光
            EffectMatchConst.SAMPLE_AREA_ALL -> setFocusMode(FocusMode.ALL)//全局补光
            else -> {}
        }
        when (effectMatch.source) {
            EffectMatchConst.SOURCE_LIVE -> setRecordMode(RecordMode.LIVE)//直播互动
            EffectMatchConst.SOURCE_RECORD -> setRecordMode(RecordMode.RECORD)//录制循环
            else -> {}
        }
        when (effectMatch.effect?.units?.firstOrNull()?.light?.mode) {
            LightMode.CCT -> setLightModeValue(1)
            LightMode.HSI -> setLightModeValue(2)
            null -> {}
        }
        rentaRenRepository.usePreset(effectMatch)
        return true
    }

    /**
     * Clears the callback set in init so the preset repository no longer calls into this view
     * model.
     */
    public override fun onCleared() {
        usePresetRepository.onMatchEffect = null
    }

    // 启用且选中为1，其余情况依次降低
    private fun v(hsiOn: Boolean, focused: Boolean): Float {
        return if (hsiOn) {
            if (focused) 1f else 0.3f
        } else {
            if (focused) 0.3f else 0.1f
        }
    }

    /**
     * 格式化倍率，如 0.5X、2X
     */
    fun formatExposure(step: Float): String {
        // The step is truncated first. Steps 0 to 8 give tenths: 4 gives 0.5X and 8 gives 0.9X.
        // From 9 up the value is whole multiples: 9 gives 1X and 10 gives 2X.
        return if (step.toInt() < 9) {
            "${(step.toInt() + 1) / 10f}X"
        } else {
            "${(step.toInt() - 8)}X"
        }
    }

    fun setRegulateMode(mode: RegulateMode) {
        regulateRepository.setRegulateMode(mode)
    }

    fun setSwitch(on: Boolean) {
        liveSwitchState.value = on
    }

    fun setPlaying() {
        setPlayState(EffectPlayState.PLAYING)
    }

    /**
     * Returns at once; playback starts in a coroutine that is cancelled with viewModelScope.
     */
    fun startPlay() {
        viewModelScope.launch {
            rentaRenRepository.playRecordedEffect()
        }
    }

    /**
     * Unlike startPlay, this returns the repository's result directly and passes it viewModelScope
     * rather than launching itself.
     */
    fun startRecord(): Boolean {
        return rentaRenRepository.startRecording(viewModelScope)
    }

    /**
     * Touches only local state, so in LIVE mode recordPendingFlag drops to false; the repository
     * is not called.
     */
    fun stopLive() {
        setPlayState(EffectPlayState.IDLE)
        setSwitch(false)
    }

    suspend fun stopPlay(reset: Boolean = true): Boolean {
        return rentaRenRepository.stopPlay(reset)
    }

    fun stopRecord(): Boolean {
        return rentaRenRepository.stopRecording()
    }

    fun switchLoopMode() {
        viewModelScope.launch {
            rentaRenRepository.switchLoopMode()
        }
    }

    /**
     * Maps the current modes back to the same constants that usePreset reads, so a match built
     * here sets the same modes when it is applied again.
     */
    fun currentEffectMatch(): EffectMatch {
        val source = when (recordModeState.value) {
            RecordMode.RECORD -> EffectMatchConst.SOURCE_RECORD
            RecordMode.LIVE -> EffectMatchConst.SOURCE_LIVE
        }
        val sampleArea = when (focusModeState.value) {
            FocusMode.ALL -> EffectMatchConst.SAMPLE_AREA_ALL
            FocusMode.POINT -> EffectMatchConst.SAMPLE_AREA_POINT
        }
        val mode = if (lightModeState.value == 2) LightMode.HSI else LightMode.CCT
        return rentaRenRepository.createEffectMatch(mode, source, sampleArea)
    }

    fun loadDeviceRanges() {
        // With no device or config, this returns before setParams, leaving the repository's
        // existing parameters untouched.
        val config = regulateRepository.currentDeviceEntity()?.config ?: return
        val hueRange = config.content.hue.takeIf { config.enableHsi }
            ?.let { Pair(it.lower.toFloat(), it.upper.toFloat()) }
        val saturationRange = config.content.saturation.takeIf { config.enableHsi }
            ?.let { Pair(it.lower, it.upper) }
        val cctRange = config.cctStdRange.takeIf { config.enableCct }
            ?.let { Pair(it.first.toFloat(), it.last.toFloat()) }
        val gmRange = config.gmRange.takeIf { config.enableGm }
            ?.let { Pair(it.first.toFloat(), it.last.toFloat()) }
        // Intensity depends only on the config having an int range, not on any enable flag; GM
        // uses the device's own range, with the current capacity as its starting value.
        val intensityRange = config.content.int?.let { Pair(it.lower, it.upper) }
        val capacity = regulateRepository.currentDeviceEntity()?.capacity
        // 色相、饱和度、色温使用偏移范围，设备不支持时为空
        rentaRenRepository.setParams(
            createPointParamsOrNull(intensityRange, capacity?.lightness, { lerpInScope(0.2f, it) }, 0.1f),
            createPointParamsOrNull(if (hueRange == null) null else Pair(-10f, 10f), 0f, { clampToScope(0f, it) }, 1f),
            createPointParamsOrNull(if (saturationRange == null) null else Pair(-0.1f, 0.1f), 0f, { lerpInScope(0f, it) }, 0.01f),
            createPointParamsOrNull(if (cctRange == null) null else Pair(-300f, 300f), 0f, { clampToScope(0f, it) }, 50f),
            createPointParamsOrNull(gmRange, capacity?.gm?.toFloat(), { clampToScope(0f, it) }, 1f),
            createPointParamsOrNull(
                Pair(0f, (PairSpeed.values().size - 1).toFloat()),
                PairSpeed.SPEED_1.ordinal.toFloat(),
                { clampToScope(0f, it) },
                1f
            )
        )
    }

    suspend fun pausePlay(): Boolean {
        return rentaRenRepository.pausePlay()
    }

    fun pauseRecord(): Boolean {
        return rentaRenRepository.pauseRecording()
    }

    /**
     * Reloads device ranges before resetting, so a new recording starts from the current device's
     * ranges and capacity.
     */
    fun resetRecord(): Boolean {
        loadDeviceRanges()
        return rentaRenRepository.resetRecording()
    }

    fun resumePlay() {
        viewModelScope.launch {
            rentaRenRepository.resumePlay()
        }
    }

    fun setDeviceCct(value: Int) {
        // Each device setter here does nothing when no device is current.
        val device = regulateRepository.currentDevice() ?: return
        deviceManagerRepository.setCct(device, value)
    }

    fun restartRecord(): Boolean {
        return rentaRenRepository.resumeRecording(viewModelScope)
    }

    fun setDeviceGm(value: Int) {
        val device = regulateRepository.currentDevice() ?: return
        deviceManagerRepository.setGm(device, value)
    }

    /**
     * The mode comes from the light mode state at call time; null arguments are passed through
     * unchanged.
     */
    fun previewLight(primary: Int? = null, secondary: Int? = null, intensity: Float? = null) {
        val mode = if (lightModeState.value == 2) LightMode.HSI else LightMode.CCT
        rentaRenRepository.previewLight(mode, primary, secondary, intensity)
    }

    fun setDeviceHue(value: Int) {
        val device = regulateRepository.currentDevice() ?: return
        deviceManagerRepository.setHue(device, value)
    }

    fun setDeviceIntensity(value: Float) {
        val device = regulateRepository.currentDevice() ?: return
        deviceManagerRepository.setLightness(device, value)
    }

    /**
     * Any value is accepted; values other than 1 and 2 select no light-level button and act as CCT
     * elsewhere.
     */
    fun setLightModeValue(value: Int) {
        lightModeState.value = value
    }

    fun setFocusMode(focusMode: FocusMode) {
        focusModeState.value = focusMode
    }

    private fun setPlayState(state: EffectPlayState) {
        playStateState.value = state
    }

    fun setRecordMode(recordMode: RecordMode) {
        recordModeState.value = recordMode
    }

    fun setHsiOn(on: Boolean) {
        hsiState.value = on
    }
}
