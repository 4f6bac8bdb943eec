package com.dorratec.vega.util

import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorratec.vega.regulate.cct.ColorTemperatureTable

/** Rebinds only the row that shows [item]; an item the adapter doesn't hold is ignored. */
fun <T> BaseQuickAdapter<T, *>.refresh(item: T?) {
    val position = data.indexOf(item)
    if (position >= 0) notifyItemChanged(position + headerLayoutCount)
}

/**
 * Rebinds the row that shows [item] and returns its position in the data, -1 (nothing rebound)
 * when the adapter doesn't hold it.
 */
fun <T> BaseQuickAdapter<T, *>.refreshItem(item: T?): Int {
    val position = data.indexOf(item)
    if (position >= 0) notifyItemChanged(position + headerLayoutCount)
    return position
}

/** Prepares a list nested in another list's row: the outer list scrolls, rows change without animation. */
fun RecyclerView.setupRecyclerView() {
    isNestedScrollingEnabled = false
    itemAnimator = null
}

/** [setupRecyclerView] under the name some adapters use. */
fun RecyclerView.setup() = setupRecyclerView()

/** [setupRecyclerView] as RecyclerViewUtils.setup(list). */
object RecyclerViewUtils {
    @JvmStatic
    fun setup(view: RecyclerView) = view.setupRecyclerView()
}

/** The app's haptic tick, as VibrateUtils.vibrate(view). */
object VibrateUtils {
    @JvmStatic
    fun vibrate(view: View) = view.performHaptic()
}

fun ImageView.tintImage(@ColorInt color: Int) = setTintColor(color)

@ColorInt
fun cctToColor(cct: Int, gm: Int): Int = ColorTemperatureTable.cctToColor(cct, gm)

@ColorInt
fun hsiToColor(hue: Int, saturation: Float): Int = hsvToColor(hue, saturation)

fun formatNumber(value: Number, digits: Int, override: Boolean): String = value.formatDecimal(digits, override)
