package effectplay

import app.effect.EffectRepository
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Loop
import com.dorratec.vega.data.effect.bean.LoopMode
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.studio.StudioStore
import app.effect.light.LightParam
import effect.ui.LightParamUiModel
import effect.ui.LightPointParamUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The manual FX engine of one screen: a track of FX units per light of [currentDevices] (one
 * track when a single light is regulated), the unit selection, the lights selected for editing,
 * and playing the tracks as one effect group through [effectRepository].
 */
class EffectController(
    private val studioStore: StudioStore,
    private val effectRepository: EffectRepository,
    val isGroup: Boolean,
    currentDevices: List<String>,
) {
    /** The light keys in track order; [applyOrder] changes the order. */
    var deviceKeys: List<String> = currentDevices
        private set

    private val displayedKeysState = MutableStateFlow(deviceKeys)
    val displayedKeys: StateFlow<List<String>> = displayedKeysState

    private val fxUnitsState = MutableStateFlow(deviceKeys.map { emptyList<FxUnit>() })
    /** One list of units per light, in the order of [deviceKeys]. */
    val fxUnits: StateFlow<List<List<FxUnit>>> = fxUnitsState

    private val selectedUnitState = MutableStateFlow<Pair<Int, Int>?>(null)
    /** Track index and unit index of the selected unit; null when none is selected. */
    val selectedUnit: StateFlow<Pair<Int, Int>?> = selectedUnitState

    private val selectedIndicesState = MutableStateFlow(deviceKeys.indices.toSet())
    /** Indices into [deviceKeys] of the lights being edited; all of them at first. */
    val selectedIndices: StateFlow<Set<Int>> = selectedIndicesState

    val loopMode = MutableStateFlow(LoopMode.ONCE)

    /** How many times the effect repeats when played once ([LoopMode.ONCE]). */
    private val loopTimes = MutableStateFlow(1)

    /** The repeat-count slider: 1 to 100 runs, a committed value becomes the loop's times. */
    val repeatCount = LightParamUiModel<LightPointParamUi>({ LightPointParamUi(it) }, { value, commit ->
        if (commit) loopTimes.value = value.toInt().coerceAtLeast(1)
    }).apply {
        currentParam = LightParam(1f, 1f to 100f, 1f, 1f to 100f, 1f to 100f, 1f, null, hasRangeOption = false)
    }

    private val selectedPositionsState = MutableStateFlow<Set<Pair<Int, Int>>>(emptySet())
    /** Track and unit index of every selected unit (several while editing). */
    val selectedPositions: StateFlow<Set<Pair<Int, Int>>> = selectedPositionsState

    /** True while units are picked several at a time (select-all / multi-select editing). */
    private var editing = false

    /** The effect last applied from a preset; [resetUnits] goes back to it. */
    private var appliedEffect: Effect? = null

    /** The tracks while a drag is in progress; null when no drag is running. */
    private var dragTracks: MutableList<MutableList<FxUnit>>? = null

    /** The units taken out of their tracks by a group drag, in selection order. */
    private var draggedUnits: List<FxUnit> = emptyList()

    /** Track order being edited on the sort screen: original track indices. */
    private var pendingOrder: MutableList<Int> = deviceKeys.indices.toMutableList()
    private var savedOrder: List<Int> = pendingOrder.toList()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val playState: StateFlow<EffectPlayState> = effectRepository.playState
    val playPosition: StateFlow<Long> = effectRepository.playTime

    /** The other units of the selected unit's track, seen from the selected one. */
    val stepper: ListIterator<FxUnit>
        get() {
            val (track, unit) = selectedUnitState.value ?: return emptyList<FxUnit>().listIterator()
            val others = fxUnitsState.value.getOrElse(track) { emptyList() }.filterIndexed { index, _ -> index != unit }
            return others.listIterator(unit.coerceAtMost(others.size))
        }

    /** Selects the unit before the selected one in its track. */
    fun previous() {
        val (track, unit) = selectedUnitState.value ?: return
        if (unit > 0) selectedUnitState.value = track to unit - 1
    }

    /** Selects the unit after the selected one in its track. */
    fun next() {
        val (track, unit) = selectedUnitState.value ?: return
        if (stepper.hasNext()) selectedUnitState.value = track to unit + 1
    }

    /** The tracks as an effect group: one effect per light, addressed by the light's number. */
    fun currentGroup(): EffectGroup {
        val devices = studioStore.getSelectedStudio()?.devices.orEmpty()
        val loop = Loop(mode = loopMode.value, times = loopTimes.value)
        return EffectGroup(effects = deviceKeys.mapIndexed { index, key ->
            Effect(key = key, deviceNo = devices.find { it.key == key }?.no, units = fxUnitsState.value[index], loop = loop)
        })
    }

    fun startPlay(scope: CoroutineScope) {
        scope.launch { effectRepository.startPlay(currentGroup()) }
    }

    suspend fun stopPlay() {
        effectRepository.stopPlay()
    }

    /** A preset's effect: its units become every light's track, and its loop the loop mode. */
    fun applyEffect(effect: Effect) {
        fxUnitsState.value = deviceKeys.map { effect.units }
        loopMode.value = effect.loop.mode
        selectedUnitState.value = null
        selectedPositionsState.value = emptySet()
        appliedEffect = effect
    }

    fun isPlaying(): Boolean = effectRepository.isPlaying()

    fun isPaused(): Boolean = effectRepository.isPaused()

    suspend fun pausePlay() = effectRepository.pausePlay()

    suspend fun resumePlay() = effectRepository.resumePlay()

    /** Stops playing without waiting for it. */
    fun stop() {
        scope.launch { effectRepository.stopPlay() }
    }

    /** Editing is locked while the effect plays or is paused. */
    fun isEditLocked(): Boolean = playState.value != EffectPlayState.IDLE

    /** The loop switch: its first option plays once, the other repeats. */
    fun setPickerMode(once: Boolean) {
        loopMode.value = if (once) LoopMode.ONCE else LoopMode.ALWAYS
    }

    // ---- selection ----

    fun isSelected(track: Int, unit: Int): Boolean = (track to unit) in selectedPositionsState.value

    /** While editing a unit joins the selection; otherwise it becomes the only selected unit. */
    fun selectUnit(track: Int, unit: Int) {
        val position = track to unit
        selectedPositionsState.value = if (editing) selectedPositionsState.value + position else setOf(position)
        selectedUnitState.value = position
    }

    /** Multi-select editing: every unit of every track is selected. */
    fun startEditing() {
        editing = true
        selectedPositionsState.value = fxUnitsState.value.flatMapIndexed { track, units -> units.indices.map { track to it } }.toSet()
    }

    fun exitEditing() {
        editing = false
        selectedPositionsState.value = emptySet()
        selectedUnitState.value = null
    }

    /** The selected positions, track by track and unit by unit. */
    fun getSelectedPositions(): List<Pair<Int, Int>> =
        selectedPositionsState.value.sortedWith(compareBy({ it.first }, { it.second }))

    /** The selected unit, or the first unit of the first track. */
    fun getCurrentPosition(): Pair<Int, Int> = selectedUnitState.value ?: (0 to 0)

    /** The dragged units while a group drag runs, else the selected units in order. */
    val selectedUnits: List<FxUnit>
        get() = if (dragTracks != null && draggedUnits.isNotEmpty()) draggedUnits
        else getSelectedPositions().mapNotNull { (track, unit) -> fxUnitsState.value.getOrNull(track)?.getOrNull(unit) }

    /** Adds or removes a light's track from the lights being edited. */
    fun toggleGroup(index: Int) {
        val selected = selectedIndicesState.value
        selectedIndicesState.value = if (index in selected) selected - index else selected + index
    }

    // ---- editing the tracks ----

    /** Replaces the unit at [track]/[unit] with [fxUnit]. */
    fun applyWithRange(track: Int, unit: Int, fxUnit: FxUnit) {
        val tracks = fxUnitsState.value.map { it.toMutableList() }
        tracks.getOrNull(track)?.takeIf { unit in it.indices }?.set(unit, fxUnit) ?: return
        fxUnitsState.value = tracks
    }

    /** Adds [fxUnit] at the end of every track being edited (a track holds at most 12 units). */
    fun playUnit(fxUnit: FxUnit) {
        val selected = selectedIndicesState.value
        fxUnitsState.value = fxUnitsState.value.mapIndexed { index, units ->
            if (index in selected && units.size < MAX_UNITS) units + fxUnit else units
        }
    }

    /** Back to the units of the applied preset; without one, every track is emptied. */
    fun resetUnits() {
        val effect = appliedEffect
        if (effect != null) fxUnitsState.value = deviceKeys.map { effect.units } else clearUnits()
        exitEditing()
    }

    fun clearUnits() {
        fxUnitsState.value = deviceKeys.map { emptyList() }
        exitEditing()
    }

    private fun tracksForDrag(): MutableList<MutableList<FxUnit>> =
        dragTracks ?: fxUnitsState.value.map { it.toMutableList() }.toMutableList().also { dragTracks = it }

    /** One step of a single-unit drag in [track]. */
    fun moveUnit(track: Int, from: Int, to: Int) {
        val units = tracksForDrag().getOrNull(track) ?: return
        if (from in units.indices && to in units.indices) units.add(to, units.removeAt(from))
    }

    /** The order a single-unit drag left becomes the tracks. */
    fun commitSingleSort() {
        dragTracks?.let { tracks -> fxUnitsState.value = tracks.map { it.toList() } }
    }

    fun clearDragState() {
        dragTracks = null
        draggedUnits = emptyList()
    }

    /** A single unit dropped on the delete area leaves its track. */
    fun deleteDraggingSingleUnits(track: Int, position: Int) {
        val tracks = tracksForDrag()
        tracks.getOrNull(track)?.takeIf { position in it.indices }?.removeAt(position)
        fxUnitsState.value = tracks.map { it.toList() }
        clearDragState()
        exitEditing()
    }

    /**
     * A group drag starts: the selected units leave their tracks and one placeholder stands for
     * them at [position] of [track].
     */
    fun startGroupDrag(track: Int, position: Int) {
        val selected = getSelectedPositions()
        draggedUnits = selected.mapNotNull { (t, u) -> fxUnitsState.value.getOrNull(t)?.getOrNull(u) }
        val tracks = fxUnitsState.value.mapIndexed { t, units ->
            units.filterIndexed { u, _ -> (t to u) !in selectedPositionsState.value }.toMutableList()
        }.toMutableList()
        tracks.getOrNull(track)?.let { it.add(position.coerceIn(0, it.size), FxUnit()) }
        dragTracks = tracks
    }

    /** The placeholder moves inside [track]. */
    fun moveGroupUnit(track: Int, from: Int, to: Int) = moveUnit(track, from, to)

    /** The placeholder moves to another track. */
    fun moveUnitAcrossGroups(fromTrack: Int, fromPosition: Int, toTrack: Int, toPosition: Int) {
        val tracks = tracksForDrag()
        val source = tracks.getOrNull(fromTrack) ?: return
        val target = tracks.getOrNull(toTrack) ?: return
        if (fromPosition !in source.indices) return
        target.add(toPosition.coerceIn(0, target.size), source.removeAt(fromPosition))
    }

    /** The dragged units take the placeholder's place and stay selected there. */
    fun dropDraggingUnits(track: Int, position: Int) {
        val tracks = dragTracks ?: return
        val units = tracks.getOrNull(track) ?: return
        val at = position.coerceIn(0, (units.size - 1).coerceAtLeast(0))
        if (at in units.indices) units.removeAt(at)
        units.addAll(at, draggedUnits)
        fxUnitsState.value = tracks.map { it.toList() }
        selectedPositionsState.value = draggedUnits.indices.map { track to at + it }.toSet()
        selectedUnitState.value = track to at
        clearDragState()
    }

    /** Dragged units dropped on the delete area are removed with their placeholder. */
    fun deleteDraggingUnits(track: Int, position: Int) {
        val tracks = dragTracks ?: return
        tracks.getOrNull(track)?.takeIf { position in it.indices }?.removeAt(position)
        fxUnitsState.value = tracks.map { it.toList() }
        clearDragState()
        exitEditing()
    }

    // ---- light order (sort screen) ----

    /** The numbers shown beside the lights, one per track. */
    fun indexRange(): IntRange = 1..deviceKeys.size

    /** One step of a drag in the shown light list. */
    fun moveItem(from: Int, to: Int) {
        val keys = displayedKeysState.value.toMutableList()
        if (from !in keys.indices || to !in keys.indices) return
        keys.add(to, keys.removeAt(from))
        displayedKeysState.value = keys
    }

    /** The same step in the track order being edited. */
    fun commitMove(from: Int, to: Int) {
        if (from !in pendingOrder.indices || to !in pendingOrder.indices) return
        pendingOrder.add(to, pendingOrder.removeAt(from))
    }

    fun saveOrder() {
        savedOrder = pendingOrder.toList()
    }

    /** The saved order becomes the order of the lights, their tracks and their selection. */
    fun applyOrder() {
        val order = savedOrder
        if (order.size != deviceKeys.size) return
        val units = fxUnitsState.value
        val selected = selectedIndicesState.value
        deviceKeys = order.map { deviceKeys[it] }
        fxUnitsState.value = order.map { units.getOrElse(it) { emptyList() } }
        selectedIndicesState.value = order.indices.filter { order[it] in selected }.toSet()
        displayedKeysState.value = deviceKeys
        pendingOrder = deviceKeys.indices.toMutableList()
        savedOrder = pendingOrder.toList()
        exitEditing()
    }

    fun release() {
        scope.cancel()
        effectRepository.cancelScope()
    }

    companion object {
        /** A track holds at most this many units. */
        const val MAX_UNITS = 12
    }
}
