/*
 * Holds the current LightParam for one control and publishes it through a StateFlow after
 * converting it with formatData. Slider, range, step and option events arrive through the handlers
 * bundled into callbacks. Each handler that changes the parameter replaces currentParam with a new
 * copy, which publishes a fresh UI state, and then forwards the event to its optional outer
 * listener. While currentParam is null, these updates keep the state at null, but the listeners
 * still fire.
 */
package effect.ui

import android.view.View
import app.effect.light.LightParam
import ui.slider.ColorStateBinder
import logging.AppLogger
import com.dorratec.vega.util.performHaptic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LightParamUiModel<UiData : ParamUi>(
    private val formatData: (LightParam) -> UiData,
    private val onValueChanged: ((value: Float, commit: Boolean) -> Unit)? = null,
    private val onRangeChanged: ((range: ClosedFloatingPointRange<Float>, commit: Boolean) -> kotlin.Unit?)? = null,
    private val onAddSubtractChanged: ((increase: Boolean, value: Float?, range: ClosedFloatingPointRange<Float>?) -> Unit)? = null,
    private val onOptionChanged: ((Int) -> kotlin.Unit?)? = null,

    ) {

    /** Built from the UI-data factory alone, as the callers that pass it as a trailing lambda do. */
    constructor(toUiData: (LightParam) -> UiData) : this(toUiData, null)

    var currentParam: LightParam? = null
        set(value) {
            field = value
            // Assigning null publishes null, and any other value is mapped through formatData, so
            // each assignment recomputes the UI data.
            mutableState.value = value?.let { formatData(it) }
        }

    /**
     * Starts at null until a parameter is assigned; stateFlow exposes it read-only.
     */
    private val mutableState = MutableStateFlow<UiData?>(null)
    val stateFlow: StateFlow<UiData?> = mutableState


    private val onValueChange: (Float, commit: Boolean) -> Unit = { value, commit ->
        AppLogger.d("单点范围改变:$commit, $value")

        if (commit) {
            // Only a committed drag updates the stored parameter. Intermediate moves reach
            // onValueChanged with commit false and leave the state unchanged.
            currentParam = currentParam?.withPointValue(value)
        }
        onValueChanged?.invoke(value, commit)
    }

    private val onRangeChange: (view: View?, range: ClosedFloatingPointRange<Float>, commit: Boolean) -> Unit =
        { view: View?, range: ClosedFloatingPointRange<Float>, commit: Boolean ->
            AppLogger.d("区间范围改变:$commit, $range")
            if (commit) {
                // 滑块到达区间边界时触发震动反馈
                if (currentParam?.rangeValue?.second == range.endInclusive && currentParam?.rangeScope?.first == range.start) {
                    // Haptic feedback fires when the committed range ends at the current end value
                    // and starts at rangeScope's first value, or starts at the current start value
                    // and ends at rangeScope's second value.
                    view?.performHaptic()
                } else if (currentParam?.rangeValue?.first == range.start && currentParam?.rangeScope?.second == range.endInclusive) {
                    view?.performHaptic()
                }
            }

            if (commit) {
                // This runs after the haptic check, so that check compares against the previous
                // parameter's values.
                currentParam = currentParam?.withRangeValue(range)
            }
            onRangeChanged?.invoke(range, commit)
        }

    /**
     * Always vibrates, steps the parameter up or down, and then reports the stepped point value
     * and range. With no current parameter, both values are null.
     */
    private val onAddSubtract: (View?, Boolean) -> kotlin.Unit? = { view, increase ->
        view?.performHaptic()
        currentParam = currentParam?.step(increase)
        AppLogger.d("加减值: ${increase}, pointValue: ${currentParam?.pointValue}, rangeValue: ${currentParam?.rangeValue}")
        onAddSubtractChanged?.invoke(increase, currentParam?.pointValue, currentParam?.rangeValue?.let {
            // Turns the stored pair into a closed range for the listener; for example, (10f, 40f)
            // becomes 10f..40f.
            it.first.rangeTo(it.second)
        })
    }

    /**
     * Commits the chosen option index and then notifies onOptionChanged.
     */
    private val onOptionSelected: ((Int) -> Unit) = { selectedIndex ->
        currentParam = currentParam?.withOptionSelectedNum(selectedIndex)
        onOptionChanged?.invoke(selectedIndex)
        kotlin.Unit
    }

    /**
     * Unlike onOptionSelected, this only updates the parameter through withCheckedPointOption and
     * calls no outer listener.
     */
    private val onOptionPreview: ((Int) -> Unit) = { selectedIndex ->
        currentParam = currentParam?.withCheckedPointOption(selectedIndex)
        kotlin.Unit
    }

    /**
     * Bundles the five handlers for the view layer, passed by position in this order.
     */
    val callbacks = ColorStateBinder(onValueChange, onRangeChange, onAddSubtract, onOptionSelected, onOptionPreview)
}
