/*
 * Data binding adapters feed XML attributes into RangeSeekBar: display type, step, range and
 * progress, label TextViews found by id name in the parent layout, and range listeners in two
 * shapes. Every numeric attribute is optional, so setRangeData applies step, then range, then
 * progress, each only when its values are present.
 */
@file:JvmName("RangeSeekBarBindingKt")

package model

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dorratec.common.util.AppUtils
import com.dorratec.vega.widget.RangeSeekBar
import com.dorratec.vega.widget.SeekBarType
import timber.log.Timber

/**
 * 设置对应的显示的类型
 */
@BindingAdapter("barType")
fun setBarType(rangeSeekBar: RangeSeekBar, type: SeekBarType){
    Timber.d("设置rangeSeekBar的类型 %s", "$type")
    rangeSeekBar.setType(type)
}

@BindingAdapter(value = ["minRange", "maxRange", "minProgress", "maxProgress", "step"], requireAll = false)
fun setRangeData(rangeSeekBar: RangeSeekBar, minRange: Number?, maxRange: Number?, minProgress: Number?, maxProgress: Number?, step: Number?) {
    Timber.d("设置rangeSeekBar的数据 ${rangeSeekBar.hashCode()} 范围:$minRange..$maxRange, 进度:$minProgress..$maxProgress, step:$step")
    step?.let {
        rangeSeekBar._step = it.toFloat()
    }
    // A range or progress is applied only when both of its ends are bound; a single bound is
    // ignored.
    if(minRange!=null && maxRange != null){
        rangeSeekBar.setRange(minRange.toFloat()..maxRange.toFloat())
    }
    if(minProgress!=null && maxProgress != null) {
        rangeSeekBar.setProgressClamped(minProgress.toFloat(), maxProgress.toFloat())
    }
}

@BindingAdapter(value = ["showAction", "showFormat"], requireAll = false)
@SuppressLint("DiscouragedApi")
fun bindShowViews(rangeSeekBar: RangeSeekBar, showAction: RangeShowAction?, showFormat: String?){
    // Each entry is an id name looked up in the app package and searched from the direct parent
    // down; names that resolve to no TextView there are skipped.
    rangeSeekBar._showViewIds?.forEach {
        // 获取 id
        val resId = rangeSeekBar.resources.getIdentifier(it.trim(), "id", AppUtils.packageName())
        // 获取父布局
        val parentView = rangeSeekBar.parent as View
        // 找到对应的控件
        parentView.findViewById<TextView?>(resId)?.let{ tv ->
            if(showAction!=null || showFormat != null){
                rangeSeekBar.bindLabel(tv){ r->
                    formatRangeText(showAction, showFormat, r)
                }
            } else {
                rangeSeekBar.bindLabel(tv, null)
            }

        }
    }
}

fun formatRangeText(showAction: RangeShowAction?, showFormat: String?, range: ClosedFloatingPointRange<Float>): String {
    val actionText = showAction?.format(range.start, range.endInclusive)
    // An action that returns null falls back to the format. In an English locale, showFormat
    // "%.1f" and range 2..5 give "%.1f-%.1f", which yields "2.0-5.0"; no format gives "%s-%s".
    return actionText ?: String.format((showFormat ?: "%s") + "-" + (showFormat ?: "%s"), range.start, range.endInclusive)
}

@BindingAdapter("onProgressListener")
fun setProgressListener(rangeSeekBar: RangeSeekBar, listener: OnRangeProgressListener?) {
    // A null listener leaves any earlier listener in place, whereas setFunctionListener clears it.
    listener?.let {
        rangeSeekBar.setOnRangeListener { range, fromUser ->
            listener.onRangeChanged(range.start, range.endInclusive, fromUser)
        }
    }
}

@BindingAdapter("onProgressListener1")
fun setFunctionListener(view: RangeSeekBar, callback: ((seekBar: View, range: ClosedFloatingPointRange<Float>, fromUser: Boolean) -> Unit)?){
    if (callback == null) {
        view.setOnRangeListener(null)
        return
    }
    view.setOnRangeListener { it, fromUser ->
        callback(view, it, fromUser)
    }
}
