/*
 * Wraps an effect player so callers can start, pause, resume, stop and re-loop one effect group,
 * tracked in currentGroup. Every control call first checks that the player is on that group and in
 * a fitting state, logs the attempt, and otherwise returns false. Starting and resuming clear
 * presets before the player acts. The play state and play time are re-exposed as StateFlows that
 * read IDLE and 0 whenever the player is not on the current group.
 */
package app.effect

import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.Loop
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.preset.PresetRepository2
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import logging.AppLogger

class EffectRepository @Inject constructor(
    private val presetRepository: PresetRepository2,
    private val player: EffectPlayer,
) {
    /**
     * Both stateIn collectors run here; after cancelScope they stop updating and keep their last
     * value.
     */
    private val scope = CoroutineScope(EmptyCoroutineContext + Dispatchers.Main)

    /**
     * Null until a start succeeds far enough to record a group; setLoop rewrites it in place.
     */
    private var currentGroup: EffectGroup? = null

    /**
     * The first flow is never written, so this is recomputed only when the player emits, and
     * isGroupPlayable is read at that moment.
     */
    val playState: StateFlow<EffectPlayState> = combine(MutableStateFlow(EffectPlayState.IDLE), player.playStateFlow) { _, playState ->
        if (isGroupPlayable()) playState else EffectPlayState.IDLE
    }.stateIn(scope, started = SharingStarted.Eagerly, EffectPlayState.IDLE)

    val playTime: StateFlow<Long> = combine(MutableStateFlow(0L), player.playTimeFlow) { _, playTime ->
        if (isGroupPlayable()) playTime else 0L
    }.stateIn(scope, started = SharingStarted.Eagerly, 0L)

    suspend fun updateGroup(group: EffectGroup): Boolean {
        // Short-circuits: no data reaches the player unless it is on the current group.
        return isGroupPlayable() && player.sendEffectDataIfPlaying(group)
    }

    suspend fun setLoop(loop: Loop) {
        // The stored copy gets the new loop even when the player call below is skipped; a null
        // group stays null.
        currentGroup = currentGroup?.let {
            it.copy(effects = it.effects.map { effect -> effect.copy(loop = loop) })
        }
        if (isGroupPlayable() && player.playState == EffectPlayState.PLAYING) {
            AppLogger.log("尝试修改光效${currentGroup?.key} 的循环次数为: $loop")
            player.updateLoop(loop)
        } else {
            AppLogger.log("尝试修改光效${currentGroup?.key} 的循环次数为: $loop 失败")
        }
    }

    private suspend fun doStartPlay(
        group: EffectGroup,
        aTime: Long = 0L,
        bTime: Long = group.effects.totalDuration(),
        startPlayTime: Long = 0L
    ): Boolean {
        // Any state but IDLE, including PAUSE, refuses the start.
        if (player.playState != EffectPlayState.IDLE) {
            AppLogger.log("尝试开始播放光效失败, $aTime ~ $bTime, $startPlayTime")
            return false
        }

        // Keeps the stored group when its effects equal the new ones; otherwise stores a copy with
        // its own effects list.
        val playGroup = currentGroup?.takeIf { group.effects == it.effects }
            ?: group.copy(effects = group.effects.toList())
        currentGroup = playGroup

        AppLogger.log("尝试开始播放光效 ${playGroup.key}, $aTime ~ $bTime, $startPlayTime")
        presetRepository.clearPresets()
        return player.startPlay(playGroup, aTime, bTime, startPlayTime)
    }

    fun getEffectIndex(startIndex: Int, endIndex: Int, inclusive: Boolean = true) =
        currentGroup?.effects.indexTime(startIndex, endIndex, inclusive)

    /**
     * Colour of effect [effectIndex] of the current group [time] ms into its pass; null with no
     * group or effect. The end of the pass belongs to the last unit when [inclusive], else it
     * starts the next pass.
     */
    fun getColor(effectIndex: Int, time: Int, inclusive: Boolean): Int? {
        val wrapper = currentGroup?.effects?.getOrNull(effectIndex)?.let(::wrapEffect) ?: return null
        // With cycleDuration 1000 and time 1000, inclusive reads 1000 and non-inclusive reads 0.
        return wrapper.getColor(if (!inclusive && time == wrapper.cycleDuration) 0 else time)
    }

    fun getCurrentGroup(): EffectGroup? = currentGroup

    fun getPlayState(): EffectPlayState = playState.value
    fun getPlayTime(): Long = playTime.value
    /**
     * False with no group, or when the player is on another group.
     */
    fun isGroupPlayable(): Boolean = currentGroup?.let(player::isCurrentGroup) ?: false
    fun isIdle(): Boolean = getPlayState() == EffectPlayState.IDLE
    fun isPaused(): Boolean = getPlayState() == EffectPlayState.PAUSE
    fun isPlaying(): Boolean = getPlayState() == EffectPlayState.PLAYING

    fun cancelScope() {
        scope.cancel()
    }

    suspend fun pausePlay(): Boolean {
        return if (isGroupPlayable() && player.playState == EffectPlayState.PLAYING) {
            AppLogger.log("尝试暂停播放光效 ${currentGroup?.key}")
            player.pausePlay()
        } else {
            AppLogger.log("尝试暂停播放光效 ${currentGroup?.key} 失败")
            false
        }
    }

    suspend fun resumePlay(): Boolean {
        return if (isGroupPlayable() && player.playState == EffectPlayState.PAUSE && currentGroup != null) {
            AppLogger.log("尝试恢复播放光效 ${currentGroup?.key}")
            presetRepository.clearPresets()
            player.resumePlay()
        } else {
            AppLogger.log("尝试恢复播放光效 ${currentGroup?.key} 失败")
            false
        }
    }

    suspend fun startPlay(
        effectGroup: EffectGroup,
        aTime: Long = 0L,
        bTime: Long = effectGroup.effects.totalDuration(),
        startPlayTime: Long = 0L
    ): Boolean {
        // Forced, so it stops whatever plays; after a 1 ms suspend, doStartPlay still returns
        // false unless the player then reports IDLE.
        stopPlay(true)
        delay(1)
        return doStartPlay(effectGroup, aTime, bTime, startPlayTime)
    }

    suspend fun stopPlay(force: Boolean = false): Boolean {
        // Parsed as force || (playable && (PLAYING || PAUSE)), so force skips every check, even
        // with no current group.
        return if (force || isGroupPlayable() && (player.playState == EffectPlayState.PLAYING || player.playState == EffectPlayState.PAUSE)) {
            AppLogger.log("尝试停止播放光效 ${currentGroup?.key}")
            player.stopPlay()
        } else {
            AppLogger.log("尝试停止播放光效 ${currentGroup?.key} 失败")
            false
        }
    }
}
