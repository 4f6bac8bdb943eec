package com.dorratec.vega.controlcenter.colormatching.dialog.style

import androidx.lifecycle.ViewModel
import cct.widget.CctPalettePoints
import com.dorratec.vega.controlcenter.widget.ColorScheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the CCT style dialog: one palette per scheme position, kept while the dialog is open,
 * with the assignment mode and GM value chosen for each.
 */
class CctColorsStyleViewModel : ViewModel() {

    /** The palette built for each scheme position. */
    val palettes = mutableMapOf<Int, CctPalettePoints>()

    /** Mode flag and GM value per scheme position. */
    private val states = mutableMapOf<Int, Pair<Boolean, Int>>()

    private val _palettePointsFlow = MutableStateFlow<CctPalettePoints?>(null)
    val palettePointsFlow: StateFlow<CctPalettePoints?> = _palettePointsFlow

    val modeEnabled = MutableStateFlow(false)

    /** GM is set on every point only in the mode this flag follows. */
    val gmEnabled: StateFlow<Boolean> = modeEnabled

    private val _selectedIndexFlow = MutableStateFlow<Int?>(null)
    val selectedIndexFlow: StateFlow<Int?> = _selectedIndexFlow

    private val _pointCountState = MutableStateFlow(0)
    val pointCountState: StateFlow<Int> = _pointCountState

    private val _scheme = MutableStateFlow(ColorScheme.COMPLEMENTARY)

    @JvmField
    val liveIsManual: StateFlow<Boolean> = modeEnabled

    @JvmField
    val liveGm: StateFlow<Int?> = selectedIndexFlow

    @JvmField
    val liveDotCount: StateFlow<Int> = pointCountState

    @JvmField
    val liveMatchingStyle: StateFlow<ColorScheme> = _scheme

    fun restoreState(index: Int, enabled: Boolean, cctValue: Int) {
        states[index] = enabled to cctValue
        modeEnabled.value = enabled
        _selectedIndexFlow.value = cctValue
    }

    fun setRandomFlag(flag: Boolean) {
        modeEnabled.value = flag
    }

    fun setPaletteAt(index: Int, palette: CctPalettePoints) {
        palettes[index] = palette
        if (_palettePointsFlow.value === palette) _pointCountState.value = palette.points.size
    }

    fun applyPalette(palette: CctPalettePoints) {
        _palettePointsFlow.value = palette
        _pointCountState.value = palette.points.size
        _scheme.value = palette.scheme
    }

    fun setCctValue(value: Int) {
        _selectedIndexFlow.value = value
    }

    /** The mode flag and GM value last chosen at this position, or those in use when none was. */
    fun resolveState(index: Int): Pair<Boolean, Int> =
        states[index] ?: (modeEnabled.value to (_selectedIndexFlow.value ?: 0))

    fun refresh(position: Int, cctValue: Int? = null, enabled: Boolean? = null) {
        val (oldEnabled, oldValue) = resolveState(position)
        states[position] = (enabled ?: oldEnabled) to (cctValue ?: oldValue)
    }
}
