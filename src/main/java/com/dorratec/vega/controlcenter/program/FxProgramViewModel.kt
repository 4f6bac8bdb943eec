/*
 * Backs an effect-program screen by turning the repository's selected effect group into LiveData:
 * the layout shape, the layout points, one track per effect, and per-effect colors at the current
 * play position. Playback runs through the effect repository. Its play time is mapped back into a
 * position that is wrapped by the total loop time, or folded into an optional loop range. That
 * position and the wrapped effects feed the color calculation. Playback reads the repeat flag and
 * the loop range when it starts, and losing all devices resets the time scale, position and repeat
 * flag.
 */
package com.dorratec.vega.controlcenter.program

import android.graphics.PointF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.fx.FxTrack
import app.fx.percentToColor
import app.effect.EffectRepository
import app.effect.wrapEffect
import app.fx.FxLayoutParams
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape
import com.dorratec.vega.controlcenter.widget.program.TimeScale
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.Loop
import com.dorratec.vega.data.effect.bean.LoopMode
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.fxprogram.FxProgramRepository
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.util.combineLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lighteffect.LightEffectWrapper

@HiltViewModel
class FxProgramViewModel @Inject constructor(
    private val effectRepository: EffectRepository,
    private val fxProgramRepository: FxProgramRepository,
    private val usePresetRepository: UsePresetRepository,
) : ViewModel() {

    /** 判断有没有设备已连接 */
    val deviceState = fxProgramRepository.devices.map { it.isNotEmpty() }.distinctUntilChanged()

    /**选中的灯效组 */
    val effectGroupFlow = fxProgramRepository.effectGroup

    /** 灯效使用到的布局 */
    val layoutFlow = effectGroupFlow.map { it.layout }.filterNotNull()

    /** 布局的形状 */
    val pageState: LiveData<FxLayoutShape> = layoutFlow.map { FxLayoutShape(it) }.asLiveData()

    /** 布局中的点 */
    val pointsState: LiveData<List<PointF>> = layoutFlow.map { FxLayoutParams(it).pointFs }.asLiveData()

    /** 灯效轨迹 */
    val curvePointsState: LiveData<List<FxTrack>> =
        effectGroupFlow.map { group -> group.effects.map { FxTrack(it) } }.asLiveData()

    /** 时间刻度值 */
    private val _timeScale = MutableLiveData(TimeScale.ONE_SECOND)
    val timeScale: LiveData<TimeScale> get() = _timeScale

    /** 灯效包装对象 */
    private val _effects = MutableLiveData<List<LightEffectWrapper>>()

    /** 灯效播放状态 */
    val playState = effectRepository.playState.asLiveData()

    /** 灯效播放位置 */
    val positionState: MutableLiveData<Long> get() = _position
    /**
     * Exposed as the mutable object itself, so callers can write a position, such as a seek; the
     * getter resolves this field only when accessed, so declaring it after the getter is fine.
     */
    private val _position = MutableLiveData<Long>()

    /** 当前播放位置下各灯光位置的颜色值 */
    private val keyFrameIndices = combineLiveData(_position, _effects) { time, units ->
        valuesAt(time, units)
    }

    /**
     * Holds one entry per wrapped effect, in effect order, with null where no color could be
     * derived.
     */
    val markerIndices = keyFrameIndices

    /** 循环区间 */
    private var rangeMutable = MutableLiveData<Pair<Long, Long>?>()
    /**
     * Holds start and end in play-time units, with the end treated as exclusive by clampPosition;
     * null means the whole group is played.
     */
    val rangeState: LiveData<Pair<Long, Long>?> = rangeMutable

    /** 是否循环播放 */
    private val _repeatEnabled = MutableLiveData(false)
    val repeatState: LiveData<Boolean> = _repeatEnabled

    /** 播放速度 */
    var speed = 0f

    /** 开始播放时是否开启了循环 */
    private var playing = false

    init {
        // 灯效组变化时重新加载灯效，未处于空闲状态则停止播放
        effectGroupFlow.map { it.effects }
            .onEach {
                // Wrapping runs in the background, so markerIndices sees the new effects only
                // after the posted value lands.
                loadEffects(it)
                if (!isIdle()) stopFx()
            }.launchIn(viewModelScope)
        effectRepository.playTime
            .onEach { time ->
                val range = rangeMutable.value
                if (range == null) {
                    // Without a range, the total is the first effect's loop total time, so time
                    // 9500 with a total of 4000 gives 1500; a total of 0 leaves the raw time and
                    // avoids a division by zero.
                    totalTime().let { total ->
                        _position.value = if (total != 0L) time % total else time
                    }
                } else {
                    // With a loop range set, the raw play time is folded into it; e.g. range
                    // 2000..5000 and time 7000 gives 2000 + (7000 - 2000) % 3000 = 4000.
                    _position.value = wrapToLoop(time, range)
                }
            }.launchIn(viewModelScope)
        // The hook is removed again in onCleared, so the preset repository does not keep calling
        // into a cleared view model.
        usePresetRepository.onCleared = { fxProgramRepository.clear() }
        // Only false emissions pass, meaning no device remains connected.
        deviceState.filterNot { it }.onEach {
            _timeScale.value = TimeScale.ONE_SECOND
            _position.value = 0L
            _repeatEnabled.value = false
        }.launchIn(viewModelScope)
    }

    fun startFx() {
        // Clamping first ensures the start position passed below lies inside the loop range or the
        // total time.
        clampPosition()
        // With repeat on, each effect is copied with an always-loop, so the repository loops every
        // effect without later setLoop calls.
        val effectGroup = if (repeatState.value == true) effectGroupFlow.value.let {
            it.copy(effects = it.effects.map { effect -> effect.copy(loop = Loop(LoopMode.ALWAYS)) })
        } else effectGroupFlow.value
        val position = getPosition()
        val range = rangeState.value
        playing = repeatState.value == true
        viewModelScope.launch {
            // The range (the whole group when none is set) comes before the start position.
            effectRepository.startPlay(effectGroup, range?.first ?: 0, range?.second ?: effectGroup.onceTotalTime, position)
        }
    }

    fun pauseFx() {
        viewModelScope.launch { effectRepository.pausePlay() }
    }

    fun resumeFx() {
        viewModelScope.launch { effectRepository.resumePlay() }
    }

    fun stopFx() {
        viewModelScope.launch {
            playing = false
            effectRepository.stopPlay()
        }
    }

    /** 修正播放位置，循环不能超过区间 */
    fun clampPosition() {
        val range = rangeState.value
        if (range != null) {
            // The end is exclusive, so with range 2000..5000 both 1500 and 5000 reset to 2000;
            // without a range only positions strictly past the total reset to 0.
            if (getPosition() < range.first || getPosition() >= range.second) {
                _position.value = range.first
            }
        } else if (getPosition() > totalTime()) {
            _position.value = 0L
        }
    }

    fun setLoopRange(range: Pair<Long, Long>?) {
        // Skips re-emitting an equal range, so observers are not triggered again.
        if (range == rangeMutable.value) return
        rangeMutable.value = range
    }

    fun switchRepeat() {
        // A null flag counts as off, so the first toggle turns repeat on.
        _repeatEnabled.value = !(repeatState.value ?: false)
        val loop = buildLoop()
        // An idle player gets the loop only when startFx runs, so the new loop is pushed only
        // while playing or paused.
        if (!isIdle()) {
            viewModelScope.launch { effectRepository.setLoop(loop) }
        }
    }

    private fun loadEffects(list: List<Effect>) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed because this runs off the main thread.
            _effects.postValue(list.map { effect -> wrapEffect(effect) })
        }
    }

    fun previousTimeScale() {
        // A null result leaves the current scale unchanged, which also applies to nextTimeScale.
        _timeScale.value?.last()?.let { _timeScale.value = it }
    }

    fun nextTimeScale() {
        _timeScale.value?.next()?.let { _timeScale.value = it }
    }

    fun isIdle() = playState.value == EffectPlayState.IDLE

    fun isPaused() = playState.value == EffectPlayState.PAUSE

    fun isPlaying() = playState.value == EffectPlayState.PLAYING

    fun getPosition() = _position.value ?: 0L

    override fun onCleared() {
        fxProgramRepository.clear()
        effectRepository.cancelScope()
        usePresetRepository.onCleared = null
    }

    fun getEffects(): List<Effect> = fxProgramRepository.effectGroup.value.effects

    /**
     * A range end takes priority over effect lengths, and with no effects the result is 0.
     */
    private fun totalTime(): Long =
        rangeState.value?.second ?: getEffects().firstOrNull()?.loopTotalTime ?: 0L

    fun buildLoop() = if (repeatState.value == true) Loop(LoopMode.ALWAYS) else Loop()

    private fun wrapToLoop(time: Long, range: Pair<Long, Long>): Long {
        val length = range.second - range.first
        // A zero-length range pins the result to its start instead of dividing by zero.
        return range.first + (if (length != 0L) (time - range.first) % length else 0L)
    }

    companion object {
        /**
         * 计算给定时间点，各灯光位置的颜色值
         * @param time 当前的灯效时长
         * @param units 引用灯效
         * @return 各灯光位置的颜色值，无法计算时为 null
         */
        private fun valuesAt(time: Long?, units: List<LightEffectWrapper>?): List<Int?> {
            return computeValuesAt(time, units)
        }

        private fun computeValuesAt(time: Long?, units: List<LightEffectWrapper>?): List<Int?> {
            // A missing position yields no colors, and a missing effect list also yields an empty
            // list.
            if (time == null) return emptyList()
            return units?.map {
                // Effects with no positive cycle duration get a null entry, which keeps list
                // positions aligned with the effects; otherwise the color and lightness
                // percentages at the Int-converted time become a color via percentToColor.
                if (it.cycleDuration <= 0) null else {
                    it.getColorAndLightness(time.toInt())
                        ?.let { pair -> percentToColor(pair.first, pair.second) }
                }
            } ?: emptyList()
        }
    }
}
