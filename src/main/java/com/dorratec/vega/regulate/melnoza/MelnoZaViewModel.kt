/*
 * Backs the effect-editing screen with an EffectController built from the regulate repository's
 * current group or device, and turns the controller's flows (units, selection, play state,
 * position, loop settings) into eagerly shared StateFlows. Several of those are copied again into
 * MutableStateFlow fields through mirror for the screen's binding. Play, pause, resume and stop
 * each launch a coroutine and return at once. A preset handler is registered on the preset
 * repository in init and removed in onCleared. Device identification looks up a device by key in
 * the selected studio and sends its number through the current mesh device.
 */
package com.dorratec.vega.regulate.melnoza

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.preset.UsePresetRepository
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.data.studio.bean.DeviceEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import app.effect.EffectRepository
import effectplay.EffectController
import lang.adapters.MelnoZaUnitItemUi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import app.regulate.RegulateRepository

/**
 * Hilt supplies the repositories; the EffectRepository is only handed to the controller and not
 * kept.
 */
@HiltViewModel
class MelnoZaViewModel @Inject constructor(
    private val regulateRepository: RegulateRepository,
    private val usePresetRepository: UsePresetRepository,
    private val meshRepository: StudioMeshRepository,
    private val studioRepository: StudioStore,
    effectRepository: EffectRepository,
) : ViewModel() {
    /**
     * Row and column of the picked unit: first picks the track in fxUnits, second the unit within
     * that track; null means nothing is picked.
     */
    var selection: Pair<Int, Int>? = null

    /**
     * isGroup is true exactly when the repository has a current group; with neither a group nor a
     * current device the controller gets an empty device list.
     */
    val controller = EffectController(
        studioStore = studioRepository,
        effectRepository = effectRepository,
        isGroup = regulateRepository.currentGroup != null,
        // A group plays on its own devices, a single device only on its own key
        currentDevices = regulateRepository.currentGroup.let { group ->
            if (group != null) group.devices
            else regulateRepository.currentDevice()?.key?.let { listOf(it) }
        } ?: emptyList()
    )
    val effectController get() = controller
    val isGroup = controller.isGroup
    val playState = controller.playState
    val playPosition = controller.playPosition
    /**
     * Pairs each displayed key with its device name in the selected studio, falling back to the
     * key itself when no device matches or no studio is selected.
     */
    val deviceNames = controller.displayedKeys.map { keys -> keys.map { it to (getDevice(it)?.name ?: it) } }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * Duration of the longest track: each track's totalTime values are summed as Long, then the
     * largest sum wins; tracks of 1000+500 and 2000 give 2000, and no tracks give 0.
     */
    val totalDuration = controller.fxUnits.map { units -> units.maxOfOrNull { row -> row.sumOf { it.totalTime().toLong() } } ?: 0L }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = 0L)
    val effectiveDuration = combine(totalDuration, controller.playState) { _, _ -> 0L }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = 0L)
    val selectedSearchStates = controller.selectedIndices.map { listOf<Boolean>() }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val selectionSearchable = controller.selectedIndices.map { false }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    private val _editMode = MutableStateFlow(false)
    val editMode: StateFlow<Boolean> = _editMode
    private val _multiSelect = MutableStateFlow(false)
    val multiSelect: StateFlow<Boolean> = _multiSelect
    /**
     * True only while edit mode and multi-select are both on.
     */
    val editInMultiSelect =
        combine(editMode, multiSelect) { a, b -> a && b }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)

    val isLooping = combine(controller.playState, controller.loopMode) { _, _ -> false }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isPlaying =
        combine(MutableStateFlow(true), playState) { a, b -> PlayingCheck().isPlaying(a, b) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isIdle = combine(MutableStateFlow(true), playState) { a, b -> IdleCheck().isIdle(a, b) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val idleShown = isIdle.map { it }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * The editable flags below are all this same idle flow under different names, so they always
     * change together.
     */
    val unitsEditable = isIdle
    /**
     * Feeds both enabledAdd and enabledCopy, so those two buttons share one rule.
     */
    val canAddUnit = combine(unitsEditable, controller.selectedPositions, controller.fxUnits) { a, b, c -> EnabledCopyCheck().hasCopyableRows(a, b, c) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val canApplyToDevices = combine(unitsEditable, controller.selectedIndices, controller.fxUnits) { a, b, c -> EnabledClearCheck().hasEnabledRows(a, b, c) }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val devicesEditable = unitsEditable
    val loopEditable = devicesEditable
    val presetEditable = loopEditable

    init {
        // Presets chosen elsewhere are applied to the effect edited here
        usePresetRepository.onEffect = ::usePreset
    }

    /**
     * Rebuilt whenever any of the five flows emits, so during playback every position tick
     * produces a new item list.
     */
    val unitItems = combine(controller.fxUnits, controller.selectedPositions, playState, playPosition, totalDuration) { units, selected, state, time, total ->
        PlayStateGrid().buildStates(units, selected, state, time, total).toList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    /**
     * hasUnits and unitsEmpty are opposites; with no tracks at all, hasUnits is false and
     * unitsEmpty is true.
     */
    val hasUnits = controller.fxUnits.map { units -> units.any { it.isNotEmpty() } }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val unitsEmpty = controller.fxUnits.map { units -> units.all { it.isEmpty() } }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val effectGroup: EffectGroup
        get() = controller.currentGroup()

    /**
     * Keeps one entry per selected index, in order; an entry is null when its key has no device in
     * the selected studio.
     */
    fun selectedDevices(): List<DeviceEntity?> = controller.selectedIndices.value.map { controller.deviceKeys[it] }.map(::getDevice)
    fun selectedIndexList(): List<Int> = controller.selectedIndices.value.toList()

    fun searchableIndices(): List<Int> = controller.selectedIndices.value.filter { isSearchEnabled(getDevice(controller.deviceKeys[it])) }

    /**
     * True when at least one unit of any track has a positive active time; an empty track list
     * gives false.
     */
    fun hasActiveUnit(): Boolean {
        val groupedFxUnitUis: List<List<FxUnit>> = controller.fxUnits.value
        if (groupedFxUnitUis.isEmpty()) return false
        return groupedFxUnitUis.any { it.any { it.activeTime() > 0 } }
    }

    fun isSearchEnabled(device: DeviceEntity?): Boolean =
        device?.config?.enableSearch ?: false

    fun hasPrevious(): Boolean = controller.stepper.hasPrevious()
    fun hasNext(): Boolean = controller.stepper.hasNext()
    fun previous() = controller.previous()
    fun next() = controller.next()

    /**
     * False for an empty selection, otherwise true if any selected device has search enabled;
     * unknown devices count as not searchable.
     */
    fun anySelectedSearchable(): Boolean {
        return selectedDevices().run {
            if (isEmpty()) false
            else any { it?.config?.enableSearch ?: false }
        }
    }

    fun setMultiSelect(v: Boolean) {
        _multiSelect.value = v
    }

    fun setEditMode(v: Boolean) {
        _editMode.value = v
    }

    fun startPlay() {
        controller.startPlay(viewModelScope)
    }

    fun stopPlay() {
        // Returns before the stop has finished, since the controller's stop runs inside the
        // launched coroutine.
        viewModelScope.launch {
            controller.stopPlay()
        }
    }

    /**
     * Playback is stopped before the new effect replaces the current one, so the controller never
     * plays a half-applied effect; the result is always true.
     */
    internal suspend fun usePreset(effect: Effect): Boolean {
        controller.stopPlay()
        controller.applyEffect(effect)
        return true
    }

    fun isSearchEnabled(deviceKey: String) = isSearchEnabled(getDevice(deviceKey))

    fun searchDevice(deviceNo: Int) {
        meshRepository.getCurrentDevice()?.identify(deviceNo)
    }

    /**
     * Does nothing when the key matches no device or the mesh has no current device.
     */
    fun searchDevice(deviceKey: String) {
        getDevice(deviceKey)?.let { entity ->
            meshRepository.getCurrentDevice()?.identify(entity.no)
        }
    }

    /**
     * Identifies the sub-device by picking its group on the current mesh device, using the same
     * handId for both calls.
     */
    fun searchSubDevice(handId: Int) {
        meshRepository.getCurrentDevice()?.run {
            group(handId).identify(handId)
        }
    }

    /**
     * Matches by key among the selected studio's devices; null when no studio is selected or no
     * key matches.
     */
    private fun getDevice(s: String): DeviceEntity? {
        return studioRepository.getSelectedStudio()?.devices?.find { it.key == s }
    }

    /**
     * Sends one identify per selected device that has search enabled and a number, skipping
     * unknown devices.
     */
    fun searchSelectedDevices() {
        selectedDevices().filter { isSearchEnabled(it) }.mapNotNull { it?.no }.forEach { searchDevice(it) }
    }

    /**
     * The first index picks the track and the second the unit within it.
     */
    fun selectedFxUnit(): FxUnit? {
        val selection = selection ?: return null
        return controller.fxUnits.value[selection.first][selection.second]
    }

    /** The light badges: whether each light's track is being edited. */
    val groupToggles = combine(controller.selectedIndices, controller.fxUnits) { selected, units ->
        units.indices.map { it in selected }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** A unit drag is running. */
    @JvmField
    val dragging = MutableStateFlow(false)

    /** The dragged units are over the delete area. */
    @JvmField
    val activeDelete = MutableStateFlow(false)

    fun setDragging(value: Boolean) {
        dragging.value = value
    }

    fun setActiveDelete(value: Boolean) {
        activeDelete.value = value
    }

    /** Keeps a MutableStateFlow (as the screen's binding observes) equal to [flow]. */
    private fun <T> mirror(flow: Flow<T>, initial: T): MutableStateFlow<T> =
        MutableStateFlow(initial).also { target -> viewModelScope.launch { flow.collect { target.value = it } } }

    /** Playing or paused: the units can't be dragged or picked then. */
    @JvmField
    val playingOrPausing = mirror(playState.map { it != EffectPlayState.IDLE }, false)

    /** The lights can be identified only while nothing plays. */
    @JvmField
    val enabledLight = mirror(playState.map { it == EffectPlayState.IDLE }, true)

    /**
     * Copy of isPlaying for the binding, starting at false.
     */
    @JvmField
    val playing = mirror(isPlaying, false)

    /**
     * Copy of the controller's play position, starting at 0.
     */
    @JvmField
    val playTime = mirror(playPosition, 0L)

    /** The time of one run times the repeat count. */
    @JvmField
    val playLoopTotalTime = mirror(combine(totalDuration, controller.repeatCount.stateFlow) { total, loop ->
        PlayLoopTotalTime().scaleByLoop(total, loop)
    }, 0L)

    /** The total time is shown only for a single run of at most 100 repeats. */
    @JvmField
    val showTotalTime = mirror(combine(controller.repeatCount.stateFlow, controller.loopMode) { loop, mode ->
        ShowTotalTimeCheck().isOnceShort(loop, mode)
    }, true)

    @JvmField
    val showEmpty = mirror(unitsEmpty, true)

    @JvmField
    val enabledAdd = mirror(canAddUnit, false)

    @JvmField
    val enabledCopy = mirror(canAddUnit, false)

    @JvmField
    val enabledClear = mirror(canApplyToDevices, false)

    /**
     * Units can be selected only while idle and while at least one track has a unit.
     */
    @JvmField
    val enabledSelected = mirror(combine(unitsEditable, hasUnits) { editable, units -> editable && units }, false)

    /**
     * Starts as true, the same as idle, until the first playState-based value arrives.
     */
    @JvmField
    val enabledSort = mirror(devicesEditable, true)

    /**
     * Depends only on whether any unit exists, not on the play state.
     */
    @JvmField
    val enabledPlayButton = mirror(hasUnits, false)

    /** Every unit of every track is selected. */
    @JvmField
    val allNumSelected = mirror(combine(controller.selectedPositions, controller.fxUnits) { selected, units ->
        units.any { it.isNotEmpty() } && selected.size == units.sumOf { it.size }
    }, false)

    /** A drag in group mode moves units between the lights' tracks. */
    @JvmField
    val draggingGroup: Boolean = isGroup

    /** Playback is paused. */
    fun isPreviewing(): Boolean = controller.isPaused()

    /** Paused playback goes on. */
    fun exitPreview() {
        // Returns before the resume has taken effect.
        viewModelScope.launch { controller.resumePlay() }
    }

    /** Playback is running. */
    fun isTimelineReady(): Boolean = controller.isPlaying()

    /**
     * The pause runs in a coroutine, so the state flows reflect it only after that coroutine runs.
     */
    fun pausePlayback() {
        viewModelScope.launch { controller.pausePlay() }
    }

    /**
     * viewModelScope is already cancelled when onCleared runs, so the stop is launched on a new
     * MainScope; the preset handler is then cleared so the repository no longer calls into this
     * model.
     */
    override fun onCleared() {
        MainScope().launch { controller.stopPlay() }
        usePresetRepository.onEffect = null
        controller.release()
    }
}
