/*
 * Drives light-effect playback on a device through DeviceRepository and mirrors playState and
 * playTime into StateFlows for observers. startPlay sends the group as JSON when it differs from
 * the last accepted one, then tells the device to play, records playRange and starts a
 * CountDownTimer that advances playTime. When the timer finishes, it calls stopPlay. pausePlay
 * cancels the timer but keeps playTime, resumePlay restarts the timer from that time, and stopPlay
 * resets playTime to 0 and the state to IDLE. Each state change happens only after the device call
 * returns true.
 */
package app.effect

import android.os.CountDownTimer
import com.google.gson.Gson
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.Loop
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.studio.DeviceRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 光效播放控制器
 */
@Singleton
class EffectPlayer @Inject constructor(
    private val repository: DeviceRepository,
) {

    /**
     * Holds the running countdown; cancelTimer cancels it and sets it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    var currentGroup: EffectGroup? = null
        private set
    var playTime: Long = 0L
        private set
    var playRange: LongRange? = null
        private set
    var playState: EffectPlayState = EffectPlayState.IDLE
        private set
    /**
     * When no range is set, the start falls back to 0 and the end to the group's total duration,
     * or to 1 when there is no group.
     */
    private val playStart: Long get() = playRange?.first ?: 0L
    private val playEnd: Long get() = playRange?.last ?: (currentGroup?.effects?.totalDuration() ?: 1)

    /**
     * These flows are written only by setPlayState and setPlayTime, so they stay in step with the
     * matching fields.
     */
    private val mutableStateFlow = MutableStateFlow(playState)
    val playStateFlow: StateFlow<EffectPlayState> = mutableStateFlow
    private val mutableTimeFlow = MutableStateFlow(playTime)
    val playTimeFlow: StateFlow<Long> = mutableTimeFlow

    private suspend fun playEffect(): Boolean = repository.performOnDevice("播放光效") { device, resultCb ->
        device.autoFxUi(resultCb)
    }

    /** Tells the light to play the effect it holds (sound FX starts it before recording). */
    suspend fun start(): Boolean = playEffect()

    private suspend fun pauseEffect(): Boolean = repository.performOnDevice("暂停光效") { device, resultCb ->
        device.pauseEffect(resultCb)
    }

    private suspend fun stopEffect(): Boolean = repository.performOnDevice("停止光效") { device, resultCb ->
        device.stopEffect(resultCb)
    }

    private fun setPlayTime(time: Long) {
        this.playTime = time
        mutableTimeFlow.value = time
    }

    private fun setPlayState(state: EffectPlayState) {
        Timber.i("设置播放状态: $state")
        this.playState = state
        mutableStateFlow.value = state
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun isIdle(): Boolean = playState === EffectPlayState.IDLE

    fun isPlaying(): Boolean = playState === EffectPlayState.PLAYING

    fun isPaused(): Boolean = playState === EffectPlayState.PAUSE

    /**
     * Compares keys only, so an edited group with the same key still counts as the current one.
     */
    fun isCurrentGroup(effectGroup: EffectGroup):Boolean {
        return effectGroup.key == currentGroup?.key
    }

    suspend fun sendEffectDataIfPlaying(group: EffectGroup):Boolean {
        return if (isPlaying()) sendEffectData(group) else false
    }

    /**
     * The JSON is built from the caller's group before the copy is taken, and it goes to the
     * device through rename.
     */
    private suspend fun sendEffectData(group: EffectGroup): Boolean {
        val fxString: String = Gson().toJson(group)
        // Keeps its own copy of the effects list, so later changes to the caller's list do not
        // alter currentGroup.
        // currentGroup is set only once the device accepts the data.
        val sentGroup = group.copy(effects = group.effects.toList())

        return repository.performOnDevice("发送光效数据") { device, resultCb ->
            device.rename(fxString, resultCb)
        }.also { sent -> if (sent) currentGroup = sentGroup }
    }

    /**
     * The timer counts from playStart to playEnd. The tick interval is millisInFuture minus 1,
     * capped at 10 and at least 1. For example, 5000 ms gives a 10 ms interval, 5 ms gives 4 ms,
     * and 0 gives 1 ms.
     */
    private fun startTime(playStart: Long, playEnd: Long) {
        val millisInFuture = playEnd - playStart
        val countDownInterval: Long = (millisInFuture - 1).coerceAtMost(10).coerceAtLeast(1)
        Timber.d("开启光效计时器: start: %s, end: %s, millisInFuture: %s, countDownInterval:%s", playStart, playEnd, millisInFuture, countDownInterval)
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {

            override fun onFinish() {
                setPlayTime(playEnd)
                Timber.d("光效运行完成: %s", playTime)
                // onFinish cannot suspend, so it launches stopPlay in a new MainScope.
                MainScope().launch {
                    stopPlay()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // This converts remaining time to elapsed time. With an end of 5000 and 2000 ms
                // remaining, playTime becomes 3000.
                setPlayTime(playEnd - millisUntilFinished)
                // Logs only when playTime is 0 to 11 ms past a multiple of 10000, so the log
                // appears near each 10-second mark instead of on every tick.
                if (playTime % 10000 in 0..11) {
                    Timber.d("光效在运行: 倒计时数:%s, playTime:%s", millisUntilFinished, playTime)
                }
            }
        }.also(CountDownTimer::start)
    }

    /**
     * The timer runs from startPlayTime to the loop end derived from aTime..bTime. Playback starts
     * only from IDLE and only when at least one effect is active.
     */
    suspend fun startPlay(effectGroup: EffectGroup, aTime: Long = 0, bTime: Long = effectGroup.effects.totalDuration(), startPlayTime: Long = 0): Boolean {
        if (!isIdle()) return false

        if (effectGroup.effects.none(Effect::hasActive)) return false

        // Because sendEffectData stores a copy of the group, an unchanged group passes this
        // equality check and is not sent again.
        if (currentGroup != effectGroup) {
            if (!sendEffectData(effectGroup)) return false
        }
        if (currentGroup?.key != effectGroup.key) return false

        if (!playEffect()) return false

        playRange = LongRange(aTime, bTime)

        Timber.i("开始播放光效 %s, %s ~ %s, %s", currentGroup?.key, aTime, bTime, startPlayTime)
        setPlayState(EffectPlayState.PLAYING)

        // Only the first effect's loop is used; a default Loop() is used when there are no
        // effects.
        val loop: Loop = effectGroup.effects.firstOrNull()?.loop ?: Loop()
        startTime(startPlayTime, getLoopEnd(aTime, bTime, loop))
        return true
    }

    /**
     * Restarts the timer from the saved playTime; the end is recomputed from the stored playRange
     * and the current group's loop.
     */
    suspend fun resumePlay(): Boolean {
        if (!isPaused()) return false
        if (!playEffect()) return false

        val startTime: Long = playStart
        val endTime: Long = playEnd
        val playTime: Long = this.playTime
        val loop: Loop = currentGroup?.effects?.firstOrNull()?.loop ?: Loop()
        val loopEnd: Long = getLoopEnd(startTime, endTime, loop)

        Timber.i("恢复播放光效 %s, %s ~ %s, %s", currentGroup?.key, startTime, endTime, playTime)

        setPlayState(EffectPlayState.PLAYING)
        startTime(playTime, loopEnd)
        return true
    }

    /**
     * playTime is left unchanged, so resumePlay can continue from it.
     */
    suspend fun pausePlay(): Boolean {
        if (!isPlaying()) return false
        if (!pauseEffect()) return false

        Timber.i("暂停播放光效 %s", currentGroup?.key)
        setPlayState(EffectPlayState.PAUSE)
        cancelTimer()
        return true
    }

    /**
     * There is no state check here, so the timer's onFinish and updateLoop can both call this. The
     * reset happens only if the device accepts the stop.
     */
    suspend fun stopPlay(): Boolean {
        if (!stopEffect()) return false

        Timber.i("停止播放光效 %s", currentGroup?.key)

        cancelTimer()
        setPlayTime(0)
        setPlayState(EffectPlayState.IDLE)

        return true
    }

    /**
     * Applies the new loop to every effect of the current group, then moves the timer's end point
     * without restarting the device.
     */
    suspend fun updateLoop(loop: Loop) {
        if (!isPlaying()) return

        Timber.i("光效 %s 修改光效循环次数: %s", currentGroup?.key, loop)

        val startTime = playStart
        val endTime = playEnd
        val duration = endTime - startTime

        currentGroup = currentGroup?.run { copy(effects = effects?.map { it.copy(loop = loop) } ?: emptyList()) }
        // Returns when there is no current group, which leaves the timer untouched.
        if (currentGroup?.effects == null) return

        cancelTimer()
        val loopEnd = getLoopEnd(startTime, endTime, loop)
        val time = playTime
        when {
            // If playback is exactly at the new loop end, it stops at once.
            time == loopEnd -> stopPlay()
            time < loopEnd -> startTime(time, loopEnd)
            // Past the new loop end, playback runs to the end of the current pass. With start
            // 2000, duration 3000 and time 7500, it stops at 2000 + (1 + 1) * 3000 = 8000.
            time > loopEnd -> startTime(time, startTime + ((time - startTime) / duration + 1) * duration)
        }
    }

}
