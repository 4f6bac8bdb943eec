package effectplay

import app.effect.EffectRepository
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.EffectGroup
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Loop
import com.dorratec.vega.data.effect.bean.LoopMode
import com.dorratec.vega.data.effect.model.EffectPlayState
import com.dorratec.vega.data.studio.StudioStore
import kotlinx.coroutines.CoroutineScope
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
    /** The light keys in track order. */
    val deviceKeys: List<String> = currentDevices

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
        val loop = Loop(mode = loopMode.value)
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
    }

    fun release() {
        effectRepository.cancelScope()
    }
}
