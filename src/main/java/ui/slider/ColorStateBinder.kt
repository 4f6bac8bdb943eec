/*
 * Collects slider callbacks and adapts them to OnProgressListener and OnRangeProgressListener.
 * Single values go to progressChange and min/max pairs go to rangeChange, with no view attached.
 * The class also holds a LongClickRepeatTouchListener and forwards stepper taps to
 * clickIncreaseOrDecrease.
 */
package ui.slider

import android.view.View
import binding.LongClickRepeatTouchListener
import model.OnProgressListener
import model.OnRangeProgressListener

class ColorStateBinder(
    val progressChange: (Float, Boolean) -> Unit,
    val rangeChange: (View?, ClosedFloatingPointRange<Float>, Boolean) -> Unit,
    val clickIncreaseOrDecrease: (View?, Boolean) -> Unit?,
    val clickFourOption: OptionEvent,
    val clickPoint: OptionEvent,
) {
    // A missing upper bound means a single progress value rather than a range.
    private val rangeChangeAdapter: (Number, Number?, Boolean) -> Unit = { progressMin, progressMax, fromUser ->
        if (progressMax == null) progressChange(progressMin.toFloat(), fromUser)
        else rangeChange(null, progressMin.toFloat()..progressMax.toFloat(), fromUser)
    }

    val progressListener: OnProgressListener = OnProgressListener { progress, fromUser -> progressChange(progress, fromUser) }
    /**
     * The view argument is always null here, so a user change to 2..5 calls rangeChange(null,
     * 2.0..5.0, true).
     */
    private val rangeListener: OnRangeProgressListener = OnRangeProgressListener { progressMin, progressMax, fromUser -> rangeChange(null, progressMin..progressMax, fromUser) }
    val rangeState: LongClickRepeatTouchListener = LongClickRepeatTouchListener()

    /** The stepper's minus (false) or plus (true) button was tapped. */
    fun onIncreaseOrDecrease(view: View?, increase: Boolean) {
        // This call only forwards the tap, and whatever clickIncreaseOrDecrease returns is
        // discarded.
        clickIncreaseOrDecrease(view, increase)
    }
}
