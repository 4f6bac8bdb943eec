/*
 * Maps XML attributes onto CommonSeekBar through data-binding adapters and supplies arithmetic for
 * a two-segment stepped scale. Values from rangeStart up to point move in range1Step increments,
 * and values past point move in range2Step increments. computeRange gives the index span,
 * computePositionIndex maps a value to an index, and computeSnappedValue maps an index back.
 */
@file:JvmName("CommonSeekBarKt")

package model

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import binding.HapticClickListener

import com.dorratec.common.util.AppUtils
import com.dorratec.vega.widget.CommonSeekBar
import com.dorratec.vega.widget.SeekBarType

import kotlin.math.roundToInt

const val DURATION_SHORT: Long = 100

const val DURATION_LONG: Long = 120

@BindingAdapter(value = ["availableMinRange", "availableMaxRange"], requireAll = true)
fun CommonSeekBar.setAvailableRange(
    min: Number?,
    max: Number?
) {
    // A null bound value leaves the current range untouched.
    if (min == null || max == null) {
        return
    }
    setAvailableRange(min.toFloat()..max.toFloat())
}

@BindingAdapter("barType")
fun CommonSeekBar.setBarType(type: SeekBarType) {
    this._barType = type
}

/**
 * @param max: 进度条最大值
 * @param min: 进度条最小值
 * @param level: 等级
 */
@BindingAdapter(
    value = ["minRange", "maxRange", "step", "progress", "postShow"],
    requireAll = false
)
/**
 * The step is stored before the range and progress, so applyProgress divides by the new step. The
 * range changes only when both ends are given.
 */
fun CommonSeekBar.setProgress(
    min: Number?,
    max: Number?,
    step: Number?,
    level: Number?,
    postShow: Boolean = false,
) {
    step?.let {
        this._step = it.toFloat()
    }
    if (min != null && max != null) {
        setRange(min, max)
    }
    level?.let {
        applyProgress(it, this)
    }
}

fun applyProgress(
    level: Number,
    seekBar: CommonSeekBar,
) {
    // Level 47 with step 5 gives 9.4, which rounds to 9 before rangeOffset is subtracted. The raw
    // 47 is what gets stored.
    val progress = level.toFloat() / seekBar._step
    seekBar.setSecondaryProgress(progress.roundToInt() - seekBar.rangeOffset)
    seekBar._progressValue = level.toFloat()
}

@BindingAdapter(value = ["relateToHue", "hueForSaturation"], requireAll = false)
fun CommonSeekBar.relateToHue(relateToHue: Boolean, hue: Int) {
    setHueRelate(relateToHue)
    setHue(hue)
}

@BindingAdapter(value = ["showAction", "showFormat"], requireAll = false)
@SuppressLint("DiscouragedApi")
fun CommonSeekBar.showViewsWhenProgress(
    showAction: ShowAction?, showFormat: String?,
) {
    // Each name in _showViewIds is resolved to an id and looked up under the parent view. Names
    // that find no view are skipped.
    this._showViewIds?.forEach { viewIdStr ->
        val viewId = viewIdStr.trim()
        val id = resources.getIdentifier(viewId, "id", AppUtils.packageName())
        val showView = (parent as View).findViewById<TextView?>(id)
        showView?.let { tv ->
            if (showAction != null || showFormat != null) {
                this.bindTextFormatter(tv) { progress ->
                    formatValue(showAction, showFormat, progress)
                }
            } else {
                this.bindTextFormatter(tv, null)
            }
        }
    }
}

fun formatValue(showAction: ShowAction?, showFormat: String?, value: Float): String {
    // showAction wins when present. Otherwise showFormat is used, or "%s" if that is null too, so
    // "%.1f" turns 42f into "42.0".
    return showAction?.format(value) ?: String.format(showFormat ?: "%s", value)
}

fun <T : Number> computePositionIndex(
    value: T,
    rangeStart: T,
    point: T,
    range1Step: T,
    range2Step: T
): Int {
    val current = value.toFloat()
    val min = rangeStart.toFloat()
    val max = point.toFloat()
    val step1Value = range1Step.toFloat()
    val step2Value = range2Step.toFloat()
    // With rangeStart 0, point 100, range1Step 10 and range2Step 50, value 60 gives 6 and value
    // 200 gives 10 + 2 = 12.
    val result = if (current <= max)
        (current - min) / step1Value
    else
        (max - min) / step1Value + (current - max) / step2Value
    return result.roundToInt()
}

fun <T : Number> computeRange(
    rangeStart: T,
    point: T,
    rangeEnd: T,
    range1Step: T,
    range2Step: T
): IntRange {
    val min = rangeStart.toFloat()
    val max = point.toFloat()
    val end = rangeEnd.toFloat()
    val step1Value = range1Step.toFloat()
    val step2Value = range2Step.toFloat()
    // If point is not above rangeStart, the whole span uses range2Step. With the values above,
    // rangeEnd 300 gives 0..14.
    val range = if (min < max && end < max)
        (end - min) / step1Value
    else if (min < max && end >= max)
        (max - min) / step1Value + (end - max) / step2Value
    else
        (end - min) / step2Value
    return 0..range.roundToInt()
}

fun <T : Number> computeSnappedValue(
    index: Int,
    rangeStart: T,
    point: T,
    range1Step: T,
    range2Step: T
): T {
    val minValue = rangeStart.toFloat()
    val maxValue = point.toFloat()
    val step1Value = range1Step.toFloat()
    val step2Value = range2Step.toFloat()
    val indexPosition = index * step1Value + minValue
    // Index 12 gives 120, which is 20 past point, so two steps of 50 added to 100 give 200.
    val valueInRange = if (indexPosition > maxValue)
        (indexPosition - maxValue) / step1Value * step2Value + maxValue
    else
        indexPosition
    // Int and Long truncate toward zero; any other type receives the Float.
    return when (rangeStart) {
        is Int -> valueInRange.toInt() as T
        is Long -> valueInRange.toLong() as T
        else -> valueInRange as T
    }
}

@BindingAdapter(
    value = ["drawableEndVibrateClick"],
    requireAll = false
)
fun CommonSeekBar.setDrawableEndClick(listener: HapticClickListener) {
    setDrawableEndClickListener(listener)
}

@BindingAdapter(value = ["onProgressListener", "onProgressByUserListener"], requireAll = false)
fun CommonSeekBar.onProgressListener(
    listener: OnProgressListener?,
    byUserListener: OnProgressByUserListener?
) {
    listener?.let {
        this.setOnProgressChanged { progress, fromUser ->
            it.onValueChanged(progress, fromUser)
        }
    }
    // The by-user wrapper forwards only changes where fromUser is true.
    byUserListener?.let {
        this.setOnProgressChanged { progress, fromUser ->
            if (fromUser) {
                it.onProgressByUser(progress)
            }
        }
    }
}
