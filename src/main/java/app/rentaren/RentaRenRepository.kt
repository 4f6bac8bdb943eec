/*
 * Records a light effect from colour samples over time, turns it into FX units and plays it back
 * through EffectRepository. startRecording clears the units and starts a one-second CountDownTimer
 * that advances elapsedTime; previewLight or saveColorData then adds a unit per sample, or
 * stretches the last unit when the sample is close to it; stopRecording sets the last unit's
 * duration and marks the recording COMPLETE. The six parameter models are applied to the units
 * when building a playback group or an EffectMatch, and colorFlow joins record status, play state,
 * play time and parameter flows into one preview colour. units, elapsedTime and recordStatus are
 * shared mutable state; the last two are copied into StateFlows on every change. Each record
 * transition returns false and does nothing unless the status matches:
 * INITIAL→RECORDING⇄PAUSED→COMPLETE→INITIAL.
 */
package app.rentaren

import android.graphics.Color
import android.os.CountDownTimer
import app.effect.EffectRepository
import app.effect.light.LightParam
import app.effect.match.CollectionUtils
import app.effect.match.EffectMatchDefaults
import logging.AppLogger
import app.regulate.RegulateRepository
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.effect.bean.Cct
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.EffectMatch
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Hsi
import com.dorratec.vega.data.effect.bean.Light
import com.dorratec.vega.data.effect.bean.LightMode
import com.dorratec.vega.data.effect.bean.Loop
import com.dorratec.vega.data.effect.bean.LoopMode
import com.dorratec.vega.data.effect.bean.Motion
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.rentaren.PairSpeed
import com.dorratec.vega.regulate.rentaren.RecordStatus
import com.dorratec.vega.util.cctToColor
import com.dorratec.vega.util.formatNumber
import com.dorratec.vega.util.hsiToColor
import effect.ui.LightParamUiModel
import effect.ui.LightPointParamUi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds

class RentaRenRepository @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val effectRepository: EffectRepository,
) {

    /**
     * 效果组
     */
    private var currentEffect: Effect? = null

    /**
     * 当前光效的循环总时长
     */
    private var loopTotalTime: Long? = null

    /**
     * Kept so cancelTimer can stop the running countdown on pause, stop or preset; startCountDown
     * replaces it on each start or resume.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 录制已用时长（毫秒）
     */
    var elapsedTime: Long = 0
        private set

    /**
     * Read once at construction; when it is null, applyOffsets drops the CCT, HSI and GM blocks
     * and leaves lightness unclamped.
     */
    val config: DeviceConfig? = regulateRepository.deviceEntity?.config

    /**
     * 色相
     */
    val hueParam = LightParamUiModel<LightPointParamUi>(
        formatData = {
            toUiData(
                it
            ) { value -> signPrefix(value) + formatNumber(value, 0, false) + "\u00b0" }
        })

    /**
     * 饱和度
     */
    val saturationParam = LightParamUiModel<LightPointParamUi>(
        formatData = {
            toUiData(
                it
            ) { value -> signPrefix(value) + formatNumber(value * 100, 0, false) + "%" }
        })

    /**
     * 亮度
     */
    val brightnessParam = LightParamUiModel<LightPointParamUi>(
        formatData = {
            toUiData(
                it
            ) { value -> formatNumber(value, 1, true) + "%" }
        })

    /**
     * 色温
     */
    val cctParam = LightParamUiModel<LightPointParamUi>(
        formatData = {
            toUiData(
                it
            ) { value -> signPrefix(value) + formatNumber(value, 0, false) + "K" }
        })

    /**
     * 绿洋红
     */
    val gmParam = LightParamUiModel<LightPointParamUi>(
        formatData = {
            toUiData(
                it
            ) { value -> formatNumber(value, 0, false) }
        })

    /**
     * 速度
     */
    val speedParam = LightParamUiModel<LightPointParamUi>(
        formatData = {
            LightPointParamUi(it, PairSpeed.values()[it.pointValue.toInt()].text)
        })

    /**
     * 循环模式
     */
    private val loopModeState = MutableStateFlow<LoopMode>(LoopMode.ONCE)
    /**
     * Read-only view; setLoopMode writes it and also pushes the matching Loop to EffectRepository.
     */
    val loopModeFlow: StateFlow<LoopMode> = loopModeState

    /**
     * 光效单元
     */
    private val units = mutableListOf<FxUnit>()

    /**
     * Plain field for synchronous status checks; updateRecordStatus keeps it equal to
     * recordStatusState.
     */
    var recordStatus: RecordStatus = RecordStatus.INITIAL
        private set

    private val recordStatusState = MutableStateFlow(recordStatus)
    val recordStatusFlow: StateFlow<RecordStatus> = recordStatusState

    private val elapsedState = MutableStateFlow(elapsedTime)
    val elapsedFlow: StateFlow<Long> = elapsedState

    /**
     * While true, playStateFlow reports IDLE whatever EffectRepository says; stopPlay(false) sets
     * it and playRecordedEffect clears it.
     */
    val recordingState = MutableStateFlow(false)

    /**
     * 播放状态
     */
    val playStateFlow: Flow<EffectPlayState> =
        effectRepository.playState.combine(recordingState) { playState, isRecording ->
            if (isRecording) EffectPlayState.IDLE else playState
        }

    /**
     * 已补光时间
     */
    val elapsedTimeFlow: Flow<Long> = playStateFlow.combine(effectRepository.playTime) { playState, playTime ->
        when (playState) {
            // Idle forces 0 so loopCount and colorFlow do not keep the last play time.
            EffectPlayState.IDLE -> 0L
            else -> playTime
        }
    }

    /**
     * 颜色状态
     */
    val colorFlow: Flow<Int> = combine(
        combine(recordStatusFlow, playStateFlow, elapsedTimeFlow) { recordStatus, playState, elapsedTime ->
            if (recordStatus == RecordStatus.COMPLETE) {
                // A colour is sampled only after recording is complete. Example: loopTotalTime
                // 4000 and elapsed 9500 sample position 1500; with no loopTotalTime the divisor 1
                // always samples position 0.
                val color = when (playState) {
                    EffectPlayState.IDLE -> null
                    EffectPlayState.PAUSE, EffectPlayState.PLAYING -> {
                        // 光效效果循环总时长
                        val loopTotalTime = loopTotalTime ?: 1L
                        // 获取实际播放时长（实际播放时长 = 补光总时长 % 单个动态组时长 ）
                        effectRepository.getColor(0, (elapsedTime % (loopTotalTime)).toInt(), false)
                    }
                }
                // 第一项：是否使用当前参数计算颜色
                Pair(playState == EffectPlayState.IDLE, color ?: Color.BLACK)
            } else {
                // Before completion the preview is black and the flag stays false, so parameter
                // changes are ignored.
                Pair(false, Color.BLACK)
            }
        },
        cctParam.stateFlow,
        gmParam.stateFlow,
        hueParam.stateFlow,
        saturationParam.stateFlow,
    ) { pair, cct, gm, hue, saturation ->
        if (pair.first) {
            // Complete and idle: the preview comes from the first unit with current offsets, and
            // lightness 0. cct defaults to 0 so the CCT block survives with no cct parameter, but
            // HSI needs both hue and saturation set.
            val light = units.firstOrNull()?.light?.let {
                applyOffsets(
                    it,
                    0f,
                    gm?.param?.pointValue?.roundToInt(),
                    cct?.param?.pointValue?.roundToInt() ?: 0,
                    hue?.param?.pointValue?.roundToInt(),
                    saturation?.param?.pointValue,
                )
            }
            // If applyOffsets dropped the block for the unit's mode, color is null and the black
            // from pair.second is used.
            val color = light?.let {
                when (it.mode) {
                    LightMode.CCT -> it.cct?.let { lightCct ->
                        cctToColor(lightCct.cct.start ?: 0, lightCct.gm?.start ?: 0)
                    }

                    LightMode.HSI -> it.hsi?.let { lightHsi ->
                        hsiToColor(lightHsi.hue.start ?: 0, lightHsi.sat.start ?: 0f)
                    }
                }
            }
            color ?: pair.second
        } else {
            pair.second
        }
    }

    /**
     * 暂停录制光效
     */
    fun pauseRecording(): Boolean {
        // elapsedTime keeps its last tick, which resumeRecording uses as its default start.
        return if (recordStatus === RecordStatus.RECORDING) {
            AppLogger.info("暂停录制光效")
            updateRecordStatus(RecordStatus.PAUSED)
            cancelTimer()
            true
        } else {
            false
        }
    }

    /**
     * 重置录制光效
     */
    fun resetRecording(): Boolean {
        // Units are not cleared here; startRecording clears them.
        return if (recordStatus === RecordStatus.COMPLETE) {
            AppLogger.info("重置录制光效")
            updateElapsedTime(0L)
            updateRecordStatus(RecordStatus.INITIAL)
            true
        } else {
            false
        }
    }

    /**
     * 开始录制光效
     */
    fun startRecording(scope: CoroutineScope, start: Long = 0L, end: Long = MAX_RECORD_DURATION): Boolean {
        // The countdown runs end minus (start + 1) ms, 59,999 ms with the defaults.
        return if (recordStatus === RecordStatus.INITIAL) {
            AppLogger.info("开始录制光效")
            updateElapsedTime(0L)
            units.clear()
            updateRecordStatus(RecordStatus.RECORDING)
            startCountDown(start + 1L, end, scope)
            true
        } else {
            false
        }
    }

    /**
     * 恢复录制光效
     */
    fun resumeRecording(scope: CoroutineScope, start: Long = elapsedTime, end: Long = MAX_RECORD_DURATION): Boolean {
        // Countdown covers only the rest. Example: paused at 12,000 gives a 48,000 ms timer, and a
        // tick with 47,000 left reports 13,000.
        return if (recordStatus === RecordStatus.PAUSED) {
            AppLogger.info("恢复录制光效, $start ~ $end")
            updateRecordStatus(RecordStatus.RECORDING)
            startCountDown(start, end, scope)
            true
        } else {
            false
        }
    }

    /**
     * 停止录制光效
     */
    fun stopRecording(): Boolean {
        // Allowed from RECORDING or PAUSED, but only after at least 1000 ms; otherwise it returns
        // false and recording goes on.
        val status = recordStatus
        if (status == RecordStatus.RECORDING || status == RecordStatus.PAUSED) {
            // 录制不足 1 秒时不结束
            if (elapsedTime >= 1.seconds.inWholeMilliseconds) {
                AppLogger.info("停止录制光效")
                cancelTimer()
                // Must run before status becomes COMPLETE, while elapsedTime still holds the final
                // time.
                updateLastUnitDuration()
                updateRecordStatus(RecordStatus.COMPLETE)
                return true
            }
        }
        return false
    }

    /**
     * 判断是否是暂停状态
     */
    fun isPaused(): Boolean {
        return recordStatus == RecordStatus.PAUSED
    }

    /**
     * 判断是否是录制状态
     */
    fun isRecording(): Boolean {
        return recordStatus == RecordStatus.RECORDING
    }

    /**
     * 停止播放光效
     */
    suspend fun stopPlay(needSendDevice: Boolean = true): Boolean {
        AppLogger.info("停止播放光效, needSendDevice: $needSendDevice")
        // With the device notified, the result is EffectRepository's.
        if (needSendDevice) {
            return effectRepository.stopPlay()
        }
        // 不通知设备时，仅在本地把正在播放的状态视为空闲
        if (effectRepository.playState.value == EffectPlayState.PLAYING) {
            // Only the local play state is hidden; returns false if nothing was playing.
            recordingState.value = true
            return true
        }
        return false
    }

    suspend fun pausePlay(): Boolean {
        return effectRepository.pausePlay()
    }

    suspend fun resumePlay(): Boolean {
        return effectRepository.resumePlay()
    }

    /**
     * 播放录制的光效
     */
    suspend fun playRecordedEffect(): Boolean {
        // Cleared first so playStateFlow follows the real play state again; setCurrentEffect
        // stores the loop length colorFlow and loopCount divide by.
        recordingState.value = false
        val group = buildEffectGroup()
        AppLogger.info("准备播放录制光效 $group")
        setCurrentEffect(group.effects.firstOrNull())
        return effectRepository.startPlay(group)
    }

    /**
     * 切换到下一个循环模式
     */
    suspend fun switchLoopMode() {
        val modes = LoopMode.values()
        // Cycles by ordinal, wrapping from the last mode back to the first.
        setLoopMode(modes[(loopModeState.value.ordinal + 1) % modes.size])
    }

    /**
     * 使用预设
     */
    suspend fun usePreset(effectMatch: EffectMatch) {
        // Preset units replace the recording, which is marked COMPLETE with no timer running.
        units.clear()
        effectMatch.effect?.units?.let { units.addAll(it) }
        cancelTimer()
        updateRecordStatus(RecordStatus.COMPLETE)
        effectMatch.effect?.loop?.mode?.let { setLoopMode(it) }
        // The speed index is set only when a PairSpeed has exactly the preset's speed; a null
        // currentParam stays null here and below.
        PairSpeed.values().firstOrNull { effectMatch.speed == it.speed }?.let { speed ->
            speedParam.currentParam = speedParam.currentParam?.withPointValue(speed.ordinal.toFloat())
        }
        effectMatch.effect?.units?.firstOrNull()?.light?.lightness?.start?.let { lightness ->
            brightnessParam.currentParam = brightnessParam.currentParam?.withPointValue(lightness)
        }
        effectMatch.effect?.units?.firstOrNull()?.light?.cct?.gm?.start?.let { gm ->
            gmParam.currentParam = gmParam.currentParam?.withPointValue(gm.toFloat())
        }
        // Preset values are absolute, so the CCT, hue and saturation offsets are reset to 0.
        cctParam.currentParam = cctParam.currentParam?.withPointValue(0f)
        hueParam.currentParam = hueParam.currentParam?.withPointValue(0f)
        saturationParam.currentParam = saturationParam.currentParam?.withPointValue(0f)
    }

    fun createEffectMatch(
        lightMode: LightMode = LightMode.CCT,
        category: Int = EffectMatchDefaults.CATEGORY,
        index: Int = EffectMatchDefaults.INDEX,
    ): EffectMatch {
        // A finished recording is exported with current parameters applied; otherwise a single
        // default unit of lightMode stands in.
        val list = if (recordStatus == RecordStatus.COMPLETE) {
            units.map { it.copy(light = it.light?.let { light -> applyParams(light) }) }
        } else {
            listOf(FxUnit(Light(lightMode)))
        }
        val effect = Effect(units = list, loop = createLoop())
        // The speed parameter's point value is an index into PairSpeed.values(); unset means index
        // 0.
        val speed = PairSpeed.values()[speedParam.currentParam?.pointValue?.toInt() ?: 0].speed
        return EffectMatch(effect, speed, category, index)
    }

    /**
     * Passes of the recorded effect completed since playback started: the play time over one
     * pass; 0 while idle or before a recording is played.
     */
    val loopCount: Flow<Int> = elapsedTimeFlow.map { time ->
        loopTotalTime?.takeIf { it > 0 }?.let { (time / it).toInt() } ?: 0
    }

    /** Length of the recording in ms: the elapsed time, which stopRecording leaves at the end. */
    fun recordDuration(): Long = elapsedTime

    /** The playback speed the speed parameter selects (SPEED_1 before it is set). */
    fun currentSpeed(): PairSpeed = PairSpeed.values()[speedParam.currentParam?.pointValue?.toInt() ?: 0]

    /**
     * A colour sampled by the camera: [primary] is the CCT in CCT mode or the hue in HSI mode,
     * [secondary] the saturation in percent (HSI). While recording it is kept as a unit of the
     * effect, with [intensity] as its lightness (0 when not given).
     */
    fun previewLight(mode: LightMode, primary: Int?, secondary: Int?, intensity: Float?) {
        // Samples outside RECORDING are dropped.
        if (!isRecording()) return
        when (mode) {
            LightMode.CCT -> saveParsedData(mode, intensity ?: 0f, cct = primary, gm = 0)
            // Percent to fraction: 45 becomes 0.45.
            LightMode.HSI -> saveParsedData(mode, intensity ?: 0f, hue = primary, saturation = secondary?.div(100f))
        }
    }

    /**
     * 保存相机解析出的颜色数据（亮度与绿品取 0）
     */
    fun saveColorData(mode: LightMode, cct: Int? = null, hue: Int? = null, saturation: Float? = null) {
        // Unlike previewLight, records regardless of status, with lightness and gm fixed at 0.
        saveParsedData(mode, 0f, cct, 0, hue, saturation)
    }

    /**
     * Extends the last unit when the new sample is within tolerance of it, else appends a unit
     * whose activeTime is recordedDuration.
     */
    private fun saveParsedData(
        mode: LightMode,
        lightness: Float = 0f,
        cct: Int? = null,
        gm: Int? = null,
        hue: Int? = null,
        saturation: Float? = null,
    ) {
        AppLogger.debug("光效匹配 保存相机解析数据，亮度:$lightness，色温:$cct，绿品:$gm，色相:$hue，饱和度:$saturation")
        val last = units.lastOrNull()
        // 允许误差的倍数
        val scale = 2f
        val lightnessTolerance = 0.1f * scale
        val gmHueTolerance = 1.0f * scale
        val saturationTolerance = 0.01f * scale
        // Tolerances work out to lightness 0.2, gm and hue 2, saturation 0.02, CCT 100. Example:
        // last CCT 5600 and new 5650 differ by 50, so they merge.
        val cctTolerance = scale * 50.0f
        if (last != null) {
            val light = last.light
            // 与上一单元参数相近时只延长上一单元的时长
            if (light != null && light.mode == mode &&
                absDiffFloat(light.lightness.start, lightness) <= lightnessTolerance &&
                absDiffInt(light.cct?.cct?.start, cct) <= cctTolerance &&
                absDiffInt(light.cct?.gm?.start, gm) <= gmHueTolerance &&
                absDiffInt(light.hsi?.hue?.start, hue) <= gmHueTolerance &&
                absDiffFloat(light.hsi?.sat?.start, saturation) <= saturationTolerance
            ) {
                // Removed before recordedDuration so the sum from elapsed() leaves out this unit.
                units.removeLastOrNull()
                val duration = recordedDuration()
                val motion = last.motion
                val activeTime = last.motion.activeTime
                units.add(last.copy(motion = motion.copy(activeTime = activeTime?.copy(start = duration))))
                return
            }
        }
        val duration = recordedDuration()
        // New unit: motion holds the duration; a null gm leaves the Cct without a gm value.
        val unit = when (mode) {
            LightMode.CCT -> {
                val lightnessValue = Value(lightness)
                val cctValue = Value<Int>(cct)
                val gmValue = gm?.let { Value(it) }
                val light = Light(LightMode.CCT, lightnessValue, Cct(cctValue, gmValue))
                val motion = Motion(Value(duration))
                FxUnit(light, motion)
            }

            LightMode.HSI -> FxUnit(
                Light(
                    LightMode.HSI,
                    Value(lightness),
                    hsi = Hsi(Value<Int>(hue), Value<Float>(saturation)),
                ),
                Motion(Value(duration)),
            )
        }
        units.add(unit)
    }

    private fun toUiData(light: LightParam, format: (Float) -> String): LightPointParamUi {
        val formatData = formatParam(light, format)
        return LightPointParamUi(light, formatData)
    }

    private fun formatParam(param: LightParam, format: (Float) -> String): String {
        // Point option shows one value, else "low-high"; hue range (-10, 20) shows as -10°-+20°.
        if (param.checkedPointOption) {
            return format(param.pointValue)
        } else {
            return "${format(param.rangeValue.first)}-${
                format(
                    param.rangeValue.second
                )
            }"
        }
    }

    private fun signPrefix(value: Float): String {
        // Zero and negatives get no added sign.
        return if (value > 0) "+" else ""
    }

    /**
     * Same lookup as currentSpeed.
     */
    private fun getSpeedPair(): PairSpeed {
        return PairSpeed.values()[(speedParam.currentParam?.pointValue ?: 0).toInt()]
    }

    /**
     * 已补光时长
     */
    private fun elapsed(): Long {
        // Depends on the units present at the call, so callers that remove the last unit first get
        // a different sum.
        return CollectionUtils.sumElapsed(units, 1).toLong()
    }

    /**
     * 录入的总时间
     */
    private fun recordedDuration(): Int {
        // Truncated to Int for motion values.
        return (elapsedTime - elapsed()).toInt()
    }

    private fun createLoop(): Loop {
        return Loop(loopModeState.value)
    }

    private fun buildEffectGroup(): EffectGroup {
        // Each duration is divided by speed: 3000 ms at speed 2 plays for 1500 ms.
        val speed = getSpeedPair().speed
        val list = units.map { unit ->
            val light = unit.light?.let { applyParams(it) }
            val motion = unit.motion
            // 按播放速度缩放单元时长
            val activeTime = motion.activeTime?.let { time ->
                time.copy(start = time.start?.let { (it / speed).toInt() })
            }
            unit.copy(light = light, motion = motion.copy(activeTime = activeTime))
        }
        val effect = Effect(units = list, loop = createLoop())
        return EffectGroup(effects = listOf(effect))
    }

    private fun startCountDown(start: Long, end: Long, scope: CoroutineScope) {
        // Ticks once per second; elapsed is end minus what remains, so it counts up to end.
        val timer = object : CountDownTimer(end - start, 1000L) {
            override fun onFinish() {
                // At the end elapsed is set to end before stopping, so the 1-second check in
                // stopRecording passes unless end is under 1000.
                updateElapsedTime(end)
                stopRecording()
            }

            override fun onTick(millisUntilFinished: Long) {
                updateElapsedTime(end - millisUntilFinished)
            }
        }
        countDownTimer = timer
        timer.start()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * 用当前录制时长更新最后一个光效单元
     */
    private fun updateLastUnitDuration() {
        // The whole activeTime is replaced by recordedDuration, computed after removal like the
        // merge path.
        val unit = units.removeLastOrNull()
        if (unit != null) {
            val duration = recordedDuration()
            units.add(unit.copy(motion = unit.motion.copy(activeTime = Value(duration))))
        }
    }

    /**
     * Brightness is absolute (null→0); the others come from the current UI parameters, and a null
     * cct or hue or saturation drops that block.
     */
    private fun applyParams(light: Light): Light {
        return applyOffsets(
            light,
            brightnessParam.currentParam?.pointValue ?: 0f,
            gmParam.currentParam?.pointValue?.roundToInt(),
            cctParam.currentParam?.pointValue?.roundToInt(),
            hueParam.currentParam?.pointValue?.roundToInt(),
            saturationParam.currentParam?.pointValue,
        )
    }

    /**
     * 亮度与绿品取绝对值，色温、色相、饱和度在原值上叠加偏移，并限制在设备支持的范围内
     */
    private fun applyOffsets(
        light: Light,
        lightness: Float,
        gm: Int? = null,
        cctOffset: Int? = null,
        hueOffset: Int? = null,
        saturationOffset: Float? = null,
    ): Light {
        // A range exists only when the config enables that mode; a missing range drops the block
        // from the result.
        val hueRange = config?.let { if (it.enableHsi) it.content.hue else null }
        val saturationRange = config?.let { if (it.enableHsi) it.content.saturation else null }
        val cctStdRange = config?.let { if (it.enableCct) it.cctStdRange else null }
        val gmRange = config?.let { if (it.enableGm) it.gmRange else null }
        val lightnessRange = config?.content?.int?.let { Pair(it.lower, it.upper) }
        // Clamped to config.content.int bounds; null bounds leave the value unchanged.
        val lightnessValue = Value(lightness.coerceIn(lightnessRange?.first, lightnessRange?.second))
        // gm is absolute, not an offset, and is kept only when a GM range exists.
        val gmValue = gm?.takeIf { gmRange != null }?.let { Value(it.coerceIn(gmRange!!)) }
        val newCct = light.cct?.takeIf { cctOffset != null && cctStdRange != null }?.let { cct ->
            val cctValue = cct.cct
            // Example: 5600 with +300 in 2700..6500 gives 5900; +1200 clamps to 6500.
            val start = cctValue.start?.let { (cctOffset!! + it).coerceIn(cctStdRange!!) }
            cct.copy(cctValue.copy(start = start), gmValue)
        }
        // HSI survives only when both offsets and both ranges are present.
        val newHsi = light.hsi?.takeIf {
            hueOffset != null && hueRange != null && saturationOffset != null && saturationRange != null
        }?.let { hsi ->
            val hueValue = hsi.hue
            val hue = hueValue.start?.let { (hueOffset!! + it).coerceIn(hueRange!!.lower, hueRange.upper) }
            val satValue = hsi.sat
            val sat = satValue.start?.let {
                (saturationOffset!! + it).coerceIn(saturationRange!!.lower, saturationRange.upper)
            }
            hsi.copy(hueValue.copy(start = hue), satValue.copy(start = sat))
        }
        // The light's own lightness is always replaced by the given value.
        return light.copy(lightness = lightnessValue, cct = newCct, hsi = newHsi)
    }

    private suspend fun setLoopMode(mode: LoopMode) {
        // Local state changes first, then EffectRepository gets the new Loop.
        loopModeState.value = mode
        effectRepository.setLoop(createLoop())
    }

    private fun updateElapsedTime(seconds: Long) {
        this.elapsedTime = seconds
        // Keeps the field and elapsedFlow equal; the value is in ms.
        elapsedState.value = seconds
    }

    private fun updateRecordStatus(pause: RecordStatus) {
        this.recordStatus = pause
        recordStatusState.value = pause
    }

    private fun setCurrentEffect(effect: Effect?) {
        this.currentEffect = effect
        // A null effect clears loopTotalTime, so colorFlow falls back to 1 and loopCount to 0.
        loopTotalTime = effect?.loopTotalTime
    }

    fun setParams(
        brightness: LightParam?,
        hue: LightParam?,
        saturation: LightParam?,
        cct: LightParam?,
        gm: LightParam?,
        speed: LightParam?
    ) {
        // All six are replaced, nulls included; a null parameter removes its offset from later
        // exports and playback.
        this.brightnessParam.currentParam = brightness
        this.hueParam.currentParam = hue
        this.saturationParam.currentParam = saturation
        this.cctParam.currentParam = cct
        this.gmParam.currentParam = gm
        this.speedParam.currentParam = speed
    }

    private fun absDiffFloat(a: Float?, b: Float?): Float {
        // A missing value on either side counts as no difference, so it never blocks a merge.
        if (a == null || b == null) {
            return 0.0f
        }
        return abs(a - b)
    }

    private fun absDiffInt(a: Int?, b: Int?): Int {
        if (a == null || b == null) {
            return 0
        }
        return abs(a - b)
    }
}

/** Longest FX-pair recording, in ms: the countdown stops the recording when it is reached. */
const val MAX_RECORD_DURATION = 60_000L
