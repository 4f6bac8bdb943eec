/*
 * Backs the screen that edits one group of an FX program at a time and previews it as per-light
 * brightness values. Group configs and the selected index combine into the current unit model, and
 * each new value reuses or builds a cached unit, regenerates effects and restarts the preview.
 * newEffects writes effectsFlow, and the init collector wraps those effects into previewEffects.
 * startPreView samples previewEffects every PREVIEW_FRAME_MS into previewLightValues. Light
 * toggles, assign-mode toggles and unit parameter changes all call refreshEffects, which reads the
 * current unit, so the effects always reflect the current selection and mode.
 */
package com.dorratec.vega.controlcenter.program.fx

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.controlcenter.program.data.FxAssignMode
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.effect.bean.Cct
import com.dorratec.vega.data.effect.bean.Effect
import com.dorratec.vega.data.effect.bean.FxUnit
import com.dorratec.vega.data.effect.bean.Hsi
import com.dorratec.vega.data.effect.bean.Loop
import com.dorratec.vega.data.effect.bean.Value
import com.dorratec.vega.data.fxprogram.FxProgramRepository
import com.dorratec.vega.data.fxprogram.bean.FxGroupConfig
import com.dorratec.vega.data.fxprogram.bean.Order
import com.dorratec.vega.data.fxprogram.bean.isUnrestricted
import com.dorratec.vega.data.fxprogram.bean.toValue
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.util.DataStoreUtils
import com.dorratec.vega.util.combineLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.fx.FxLayoutParams
import app.fx.FxTrack
import app.fx.FxProgramParams as FxUnitParams
import app.fx.FxUnitUiModel
import app.fx.buildLightUnit as createFadeUnit
import app.fx.buildStrobeUnit as createFlashUnit
import app.fx.cutUnit
import app.fx.splitCct as gradientCcts
import app.fx.splitHsi as gradientHsis
import app.fx.splitLightness as gradientValues
import app.fx.addGapUnit as padUnits
import app.fx.percentToColor as toLightValue
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AppLogger as Logger
import app.effect.light.toFade
import app.effect.light.toFloatValue
import app.effect.light.toIntValue
import effecttime.ColorRangeUtils.onceTotalTime as totalDuration
import lighteffect.LightEffectWrapper as FxLightUnitHolder
import app.effect.wrapEffect
import kotlin.math.roundToInt

@HiltViewModel
class FxGroupViewModel @Inject constructor(
    application: Application,
    fxProgramRepository: FxProgramRepository,
    studioRepository: StudioStore
) : AndroidViewModel(application) {

    /**
     * Fixed for the ViewModel's lifetime: it uses the current program's layout, or a TRIANGLE
     * shape when the program has none, and its totalCount sizes both the initial selection and the
     * per-light tracks.
     */
    private val layoutState: FxLayoutParams = run {
        val layout = fxProgramRepository.currentProgram().layout
        if (layout != null) {
            FxLayoutParams(layout)
        } else {
            FxLayoutParams(
                FxLayoutShape(LayoutTypeItem.TRIANGLE)
            )
        }
    }
    /**
     * The identity map is a no-op, and filterNot drops null emissions, so observers only ever see
     * a real list.
     */
    private val fxGroupConfigs: LiveData<List<FxGroupConfig>> =
        fxProgramRepository.groupConfigs.map {
            it
        }.filterNot { it == null }.asLiveData()
    private val _currentIndex = MutableLiveData(0)
    private val currentIndex: LiveData<Int> = _currentIndex
    /**
     * The mapping has side effects. Each time the configs or the index change, it fetches or
     * builds the unit, regenerates effects and restarts the preview. An index outside the list,
     * for example after the list shrinks or when it is empty, yields null.
     */
    private val currentUnitData: LiveData<FxUnitUiModel?> = combineLiveData(
        fxGroupConfigs, currentIndex
    ) { configs, index ->
        if (configs != null && index != null && index in configs.indices) {
            val unit = getOrCreateUnit(configs[index])
            refreshEffects(unit)
            startPreView()
            unit
        } else {
            null
        }
    }
    /**
     * Keeps each group's unit so parameter edits survive switching between groups; only reset
     * clears it.
     */
    private val unitCache = mutableMapOf<FxGroupConfig, FxUnitUiModel>()
    private val assignMode = MutableLiveData(FxAssignMode.UNIFIED)
    /**
     * Starts with every light selected, e.g. a totalCount of 6 gives {0, 1, 2, 3, 4, 5}.
     */
    private val _selectedLights = MutableLiveData((0 until layoutState.shape.totalCount).toSet())
    private val selectedLights: LiveData<Set<Int>> = _selectedLights
    private val _previewLightValues = MutableLiveData<List<Int?>>(emptyList())
    private val previewLightValues: LiveData<List<Int?>> = _previewLightValues
    /**
     * Holds the latest generated effects, one per layout light, and newEffects is the only source
     * written here.
     */
    private val effectsFlow = MutableStateFlow<List<Effect>>(emptyList())

    /**
     * Written by the effectsFlow collector and read on each preview frame.
     */
    @Volatile
    private var previewEffects: List<FxLightUnitHolder> = emptyList()

    init {
        // Rebuild the preview tracks whenever the generated effects change
        effectsFlow.onEach { newEffects ->
            Logger.d("光效数据更新，开始生成光效预览数据")
            previewEffects = newEffects.map {
                wrapEffect(it)
            }
            Logger.d("光效预览数据=$previewEffects")
        }.launchIn(viewModelScope)
    }

    private val deviceConfig: DeviceConfig? = fxProgramRepository.currentDeviceConfig()

    private var previewJob: Job? = null

    fun getCurrentIndex(): LiveData<Int> {
        return currentIndex
    }

    fun getCurrentGroups(): List<FxGroupConfig> {
        return fxGroupConfigs.value ?: emptyList()
    }

    fun getDeviceConfig(): DeviceConfig? {
        return deviceConfig
    }

    fun getAssignMode(): MutableLiveData<FxAssignMode> {
        return assignMode
    }

    fun getFxGroupConfigs(): LiveData<List<FxGroupConfig>> {
        return fxGroupConfigs
    }

    fun getLayoutState(): FxLayoutParams {
        return layoutState
    }

    fun getPreviewLightValues(): LiveData<List<Int?>> {
        return previewLightValues
    }

    fun getSelectedLights(): LiveData<Set<Int>> {
        return selectedLights
    }

    fun getCurrentUnitData(): LiveData<FxUnitUiModel?> {
        return currentUnitData
    }

    /**
     * Clearing the cache makes the next config emission build fresh units with default parameters.
     */
    fun reset() {
        unitCache.clear()
        _currentIndex.value = 0
    }

    companion object {
        const val FX_GROUP_GUIDE = "FX_GROUP_GUIDE"
        const val PREVIEW_FRAME_MS = 40
    }

    /**
     * Wraps backwards, so index 0 with 4 groups moves to 3. With no groups it sets -1, which
     * currentUnitData maps to null.
     */
    fun selectPrevious() {
        val nextIndex = currentIndex() - 1
        _currentIndex.value = if (nextIndex < 0) getCurrentGroups().size - 1 else nextIndex
    }

    /**
     * Wraps forwards, so the last index returns to 0.
     */
    fun selectNext() {
        val nextIndex = currentIndex() + 1
        _currentIndex.value = if (nextIndex >= getCurrentGroups().size) 0 else nextIndex
    }

    /**
     * The index is not checked here; an out-of-range value just makes the current unit null.
     */
    fun selectIndex(index: Int) {
        _currentIndex.value = index
    }

    /**
     * A null mode stays null; otherwise it flips between UNIFIED and GRADIENT, and the effects are
     * rebuilt for the new mode.
     */
    fun toggleAssignMode() {
        assignMode.value = assignMode.value?.let {
            if (it == FxAssignMode.UNIFIED) {
                FxAssignMode.GRADIENT
            } else {
                FxAssignMode.UNIFIED
            }
        }
        refreshEffects()
    }

    fun toggleLight(lightId: Int) {
        _selectedLights.value = selectedSet().toMutableSet().apply {
            // remove returns false when the id was absent, so this adds or removes it. Emptying
            // the selection makes newEffects return no effects.
            if (!remove(lightId)) {
                add(lightId)
            }
        }
        refreshEffects()
    }

    fun getEffectItems(): List<FxTrack> {
        return effectsFlow.value.map { FxTrack(it) }
    }

    fun saveGuideShown() {
        viewModelScope.launch {
            DataStoreUtils.saveBoolean(FX_GROUP_GUIDE, true)
        }
    }

    /**
     * Only one preview loop runs at a time because the previous job is cancelled first. Each frame
     * samples every track at the same time offset; a track yields a light value only when the
     * first component of its result is positive, otherwise null.
     */
    fun startPreView() {
        previewJob?.cancel()
        _previewLightValues.value = emptyList()
        previewJob = viewModelScope.launch {
            var time = 0
            while (isActive) {
                val value = previewEffects.map { track ->
                    val result = track.getColorAndLightness(time)
                    var lightValue: Int? = null
                    if (result != null) {
                        if (result.first > 0) {
                            lightValue = toLightValue(result.first, result.second)
                        }
                    }
                    return@map lightValue
                }
                // Assigning only on change avoids emitting identical frames to observers.
                if (_previewLightValues.value != value) {
                    _previewLightValues.value = value
                }
                delay(PREVIEW_FRAME_MS.toLong())
                // Time advances by the frame length, so a 1000 ms first track is sampled at 0, 40,
                // … 1000, and 1040 exceeds it, so time resets to 0. An empty preview keeps
                // resetting to 0.
                time += PREVIEW_FRAME_MS
                // Loop the preview over the length of the first track
                if (time > (previewEffects.getOrNull(0)?.duration ?: 0)) {
                    time = 0
                }
            }
        }
    }

    /**
     * combine emits only after both sources have a value, and drop(1) skips that first combined
     * emission, so only later changes regenerate effects. The collector lives until the ViewModel
     * is cleared, and getOrCreateUnit calls this once per newly built unit.
     */
    fun listenPramsChange(unit: FxUnitUiModel) {
        combine(
            unit.triggerEvent.asFlow(),
            unit.lightModeLive.asFlow()
        ) { _, _ -> true }
            .drop(1)
            .onEach { refreshEffects() }
            .launchIn(viewModelScope)
    }

    /**
     * Builds one Effect per layout light by splitting the selected lights into groups, building
     * one unit per group and staggering the groups by the interval. An empty selection, a missing
     * group, or a continuous type whose fade-in, active and fade-out starts sum to zero each give
     * an empty list.
     */
    fun newEffects(unit: FxUnitUiModel): List<Effect> {
        Logger.d("newEffects start.....")
        val layout = layoutState
        val lightCount = layout.shape.totalCount
        val points = layout.points
        val lightUnits = ArrayList<MutableList<FxUnit>>(lightCount)
        for (i in 0 until lightCount) {
            lightUnits.add(ArrayList())
        }
        val config = getCurrentGroups().getOrNull(currentIndex()) ?: return emptyList()
        val selected = selectedSet()
        if (selected.isEmpty()) {
            return emptyList()
        }
        val groupSize = resolveLightCount(config, lightCount)
        // SYMMETRY with {0,1,2,3,4} and size 2: forward [[0,1],[2,3],[4]], mirrored
        // [[0,4],[3,2],[1]], merged [[0,1,4],[2,3],[4,1]], so a light can belong to more than one
        // group. PARITY with the same input gives [[0,2],[4],[1,3]]. RANDOM reshuffles on every
        // regeneration.
        val groups: List<List<Int>> = when (config.order) {
            Order.POSITIVE -> groupLights(selected.sorted(), groupSize)
            Order.REVERSE -> groupLights(selected.sorted().reversed(), groupSize)
            Order.SYMMETRY -> {
                // Merge the forward grouping with its mirrored counterpart
                val sorted = selected.sorted()
                val forward = groupLights(sorted, groupSize)
                val backward = groupLights(listOf(sorted[0]) + sorted.drop(1).reversed(), groupSize)
                val merged = ArrayList<List<Int>>()
                forward.forEachIndexed { index, group ->
                    merged.add(group + backward[index].filterNot { group.contains(it) })
                }
                merged
            }
            Order.PARITY -> {
                val (even, odd) = selected.partition { it % 2 == 0 }
                groupLights(even, groupSize) + groupLights(odd, groupSize)
            }
            Order.RANDOM -> groupLights(selected.shuffled(), groupSize)
        }
        Logger.d("光效组合分组结果:$groups")
        val speed = unit.brightnessItem.currentParam?.pointValue ?: 1.0f
        // The speed value divides the configured interval, e.g. 500 at speed 2.0 gives 250 between
        // group starts.
        val interval = (config.interval.value!!.toFloat() / speed).roundToInt()
        val lightMode = unit.lightModeLive.value!!
        val brightness = unit.tintItem.currentParam!!.toFloatValue()
        val cct = unit.readCct()
        val hsi = unit.readHsi()
        // A value specified in the group config takes precedence over the matching unit parameter;
        // this applies to the fades, active time, strobe and strobe count.
        val fadeIn = config.fadeIn?.specifiedFade ?: unit.timeAItem.currentParam?.toFade()
        val fadeOut = config.fadeOut?.specifiedFade ?: unit.timeBItem.currentParam?.toFade()
        val activeTime = resolveActiveTime(config) ?: unit.fadeItem.currentParam?.toIntValue()
        val strobe = config.strobe?.toValue() ?: unit.readRate()
        val strobeCount = config.strobeCount?.specifiedValue ?: unit.delayItem.currentParam?.let { it.pointValue.toInt() }
        val loopCount = unit.stepItem.currentParam?.let { it.pointValue.toInt() } ?: 1

        val ccts = ArrayList<Cct?>()
        val hsis = ArrayList<Hsi?>()
        val brightnessValues = ArrayList<Value<Float>>()
        if (config.type.isContinuous()) {
            val fadeInTime = fadeIn?.time?.start ?: 0
            val activeStart = activeTime?.start ?: 0
            val fadeOutTime = fadeOut?.time?.start ?: 0
            if (fadeInTime + activeStart + fadeOutTime == 0) {
                return emptyList()
            }
            // Gradient mode spreads colour and brightness across the groups; unified mode gives
            // every group the same values. Non-continuous types always take the gradient split,
            // with the flag set to true.
            if (assignMode.value == FxAssignMode.GRADIENT) {
                ccts.addAll(gradientCcts(cct, groups.size, false))
                hsis.addAll(gradientHsis(hsi, groups.size, false))
                brightnessValues.addAll(gradientValues(brightness, groups.size, false))
            } else {
                for (i in 0 until groups.size) {
                    ccts.add(cct)
                    hsis.add(hsi)
                    brightnessValues.add(brightness)
                }
            }
        } else {
            ccts.addAll(gradientCcts(cct, groups.size, true))
            hsis.addAll(gradientHsis(hsi, groups.size, true))
            brightnessValues.addAll(gradientValues(brightness, groups.size, true))
        }

        // Group k starts at k × interval, e.g. 0, 250 and 500 ms for three groups at 250.
        var startTime = 0
        groups.forEachIndexed { index, group ->
            val fxUnit = if (config.type.isFlash()) {
                createFlashUnit(
                    brightnessValues[index],
                    lightMode,
                    ccts.getOrNull(index),
                    hsis.getOrNull(index),
                    strobe!!,
                    strobeCount!!
                )
            } else {
                createFadeUnit(
                    brightnessValues[index],
                    lightMode,
                    ccts.getOrNull(index),
                    hsis.getOrNull(index),
                    fadeIn,
                    fadeOut,
                    activeTime
                )
            }
            // The same unit instance is appended to every light in the group. Before that,
            // padUnits is called with the light's current length and the group's start. If an
            // earlier group already runs that light past the start, as can happen with SYMMETRY,
            // the track is trimmed so the new unit begins exactly at startTime.
            for (lightId in group) {
                val duration = totalDuration(lightUnits[lightId]).toInt()
                padUnits(duration, startTime, lightUnits[lightId])
                if (duration > startTime) {
                    trimUnitsTo(lightUnits[lightId], startTime)
                }
                lightUnits[lightId].add(fxUnit)
            }
            Logger.d(" groups.forEachIndexed start=${startTime}ms  $group ")
            if (index != groups.lastIndex) {
                startTime += interval
            }
        }

        // Pad every light to the longest track so all effects end together
        val maxDuration = lightUnits.maxOf { totalDuration(it) }
        for (units in lightUnits) {
            padUnits(totalDuration(units).toInt(), maxDuration.toInt(), units)
        }
        Logger.d("newEffects end....")
        // Each light's effect takes the device number of the layout point at the same index, or
        // null when no point exists, and repeats loopCount times (1 by default).
        return lightUnits.mapIndexed { index, units ->
            Effect(
                "",
                points.getOrNull(index)?.deviceNo,
                units = units,
                loop = Loop(times = loopCount)
            )
        }
    }

    private fun refreshEffects() {
        refreshEffects(currentUnitData.value)
    }

    /**
     * A null unit leaves the previous effects in place.
     */
    fun refreshEffects(unit: FxUnitUiModel?) {
        if (unit != null) {
            effectsFlow.value = newEffects(unit)
        }
    }

    fun currentIndex(): Int {
        return currentIndex.value ?: 0
    }

    fun selectedSet(): Set<Int> {
        return selectedLights.value ?: emptySet()
    }

    /**
     * An unrestricted light count makes a group span the whole layout, so every selected light
     * falls into one group.
     */
    fun resolveLightCount(group: FxGroupConfig, total: Int): Int {
        return if (isUnrestricted(group.lightCount)) total else group.lightCount.value!!
    }

    /**
     * An unrestricted active time maps to a fixed Value of 1200000; otherwise the config's value
     * is converted, and the result is null when the config has none.
     */
    fun resolveActiveTime(group: FxGroupConfig): Value<Int>? {
        return when {
            isUnrestricted(group.activeTime) -> Value(1200000)
            else -> group.activeTime?.toValue()
        }
    }

    /**
     * Walks cumulative end times and stops at the first unit that reaches the target. That unit
     * and everything after it are removed, and a cut of it covering the remaining time is appended
     * when that time is positive. E.g. units of 300 and 400 with a target of 500 become 300 plus a
     * 200 cut. A track that never reaches the target is left unchanged.
     */
    fun trimUnitsTo(units: MutableList<FxUnit>, targetTotalTime: Int) {
        var currentTotal = 0

        for (i in units.indices) {
            val unit = units[i]
            val endTime = unit.totalTime() + currentTotal
            if (endTime >= targetTotalTime) {
                val keepTime = targetTotalTime - currentTotal
                units.subList(i, units.size).clear()
                if (keepTime > 0) {
                    units.add(cutUnit(unit, keepTime))
                }
                return
            }
            currentTotal = endTime
        }
    }

    /**
     * Assigns each id to the chunk given by its position divided by the size, keeping first-seen
     * order, so [5,3,1] with size 2 gives [[5,3],[1]]. Positions come from indexOf, so this relies
     * on distinct ids, as the callers pass from a set.
     */
    fun groupLights(ids: List<Int>, colorGroupSize: Int): List<List<Int>> {
        val res = LinkedHashMap<Int, MutableList<Int>>()
        for (id in ids) {
            val group = ids.indexOf(id) / colorGroupSize
            res.getOrPut(group) { mutableListOf() }.add(id)
        }
        return res.values.toList()
    }

    /**
     * Hue, saturation, CCT and green-magenta ranges are passed only when the device enables that
     * feature. Without a device config, the unit is cached with no parameters applied and no
     * change listener.
     */
    fun getOrCreateUnit(group: FxGroupConfig): FxUnitUiModel {
        val existed = unitCache[group]
        if (existed != null)
            return existed
        val unit = FxUnitUiModel(group.type)
        deviceConfig?.apply {
            val hsiHueRange = (if (enableHsi) content.hue else null)?.let {
                Pair(it.lower.toFloat(), it.upper.toFloat())
            }
            val hsiSatRange = (if (enableHsi) content.saturation else null)?.let {
                Pair(it.lower, it.upper)
            }
            val cctRange = (if (enableCct) cctStdRange else null)?.let {
                Pair(it.first.toFloat(), it.last.toFloat())
            }
            val cctGmRange = (if (enableGm) gmRange else null)?.let {
                Pair(it.first.toFloat(), it.last.toFloat())
            }
            val lightnessPair = Pair(lightnessRange.start, lightnessRange.endInclusive)
            val params = FxUnitParams(group, hsiHueRange, hsiSatRange, cctRange, cctGmRange, lightnessPair)
            Logger.d(" unit = $params")
            unit.enabledLive.value = enableHsi
            unit.applyUnit(params)
            listenPramsChange(unit)
        }
        unitCache[group] = unit
        return unit
    }

    /**
     * Returns the first stored value of the guide flag that saveGuideShown sets.
     */
    suspend fun readGuideShown(): Boolean {
        return DataStoreUtils.readBoolean(FX_GROUP_GUIDE).first()
    }
}
