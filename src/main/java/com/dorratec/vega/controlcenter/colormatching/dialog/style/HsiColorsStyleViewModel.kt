package com.dorratec.vega.controlcenter.colormatching.dialog.style

import androidx.lifecycle.ViewModel
import com.dorratec.vega.controlcenter.widget.ColorScheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import widget.hsi.HSIPalettePoints

/**
 * State of the HSI style dialog: one palette per scheme position, kept while the dialog is open,
 * with the saturation mode and manual saturation chosen for each.
 */
class HsiColorsStyleViewModel : ViewModel() {

    /** The palette built for each scheme position. */
    val palettes = mutableMapOf<Int, HSIPalettePoints>()

    /** Random flag and manual saturation per scheme position. */
    private val states = mutableMapOf<Int, Pair<Boolean, Float>>()

    private val _pointsFlow = MutableStateFlow<HSIPalettePoints?>(null)
    val pointsFlow: StateFlow<HSIPalettePoints?> = _pointsFlow

    val randomState = MutableStateFlow(false)

    private val _manualValue = MutableStateFlow<Float?>(null)
    val manualValue: StateFlow<Float?> = _manualValue

    private val _enabled = MutableStateFlow(true)

    /** Saturation follows the manual value only while not random. */
    val enabled: StateFlow<Boolean> = _enabled

    private val _progressState = MutableStateFlow(0)
    val progressState: StateFlow<Int> = _progressState

    private val _scheme = MutableStateFlow(ColorScheme.MONOCHROME)

    private val _saturation = MutableStateFlow(0f)

    @JvmField
    val liveMatchingStyle: StateFlow<ColorScheme> = _scheme

    @JvmField
    val liveSaturation: StateFlow<Float> = _saturation

    @JvmField
    val liveDotCount: StateFlow<Int> = progressState

    @JvmField
    val liveIsManual: StateFlow<Boolean> = enabled

    private val _livePoint = MutableStateFlow<HSIPalettePoints?>(null)

    @JvmField
    val livePoint: StateFlow<HSIPalettePoints?> = _livePoint

    fun restoreState(index: Int, isRandom: Boolean, manualValue: Float) {
        states[index] = isRandom to manualValue
        setRandomMode(isRandom)
        setManualValue(manualValue)
    }

    fun setRandomMode(isRandom: Boolean) {
        randomState.value = isRandom
        _enabled.value = !isRandom
    }

    fun setManualValue(value: Float) {
        _manualValue.value = value
        _saturation.value = value
    }

    fun storePalette(index: Int, palette: HSIPalettePoints) {
        palettes[index] = palette
        if (_pointsFlow.value === palette) _progressState.value = palette.points.size
    }

    fun setCurrentPalette(palette: HSIPalettePoints) {
        _pointsFlow.value = palette
        _livePoint.value = palette
        _progressState.value = palette.points.size
        _scheme.value = palette.scheme
    }

    /** The random flag and saturation last chosen at this position, or those in use when none was. */
    fun stateFor(index: Int): Pair<Boolean, Float> =
        states[index] ?: (randomState.value to (_manualValue.value ?: 0f))

    fun applyState(index: Int, isRandom: Boolean? = null, manualValue: Float? = null) {
        val (oldRandom, oldValue) = stateFor(index)
        states[index] = (isRandom ?: oldRandom) to (manualValue ?: oldValue)
    }
}
