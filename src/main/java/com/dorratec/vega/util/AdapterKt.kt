package com.dorratec.vega.util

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

/** Prepares a list nested in another list's row: the outer list scrolls, rows change without animation. */
fun RecyclerView.setupRecyclerView() {
    isNestedScrollingEnabled = false
    itemAnimator = null
}

fun ImageView.tintImage(@ColorInt color: Int) = setTintColor(color)

@ColorInt
fun cctToColor(cct: Int, gm: Int): Int = ColorTemperatureTable.cctToColor(cct, gm)

@ColorInt
fun hsiToColor(hue: Int, saturation: Float): Int = hsvToColor(hue, saturation)

fun formatNumber(value: Number, digits: Int, override: Boolean): String = value.formatDecimal(digits, override)
