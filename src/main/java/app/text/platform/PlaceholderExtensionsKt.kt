package app.text.platform

import android.text.Spannable
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.L_2
import androidx.compose.ui.text.e_2.e_3
import span.PlaceholderSpan
import textspan.SizedPlaceholderSpan
import unit.Density
import unit.MapListFactory
import unit.MediaSources

// Intentionally left empty.
fun skipInt(i: Int) {
}

// Intentionally left empty.
fun skipLong(value: Long) {
}

/**
 * Maps the vertical-align constants L_2.c through L_2.i to indexes 0 to 6 in that order; any other
 * value throws IllegalStateException.
 */
fun verticalAlignIndex(placeholderVerticalAlign: Int): Int {
    if (placeholderVerticalAlign == L_2.c) return 0
    if (placeholderVerticalAlign == L_2.d) return 1
    if (placeholderVerticalAlign == L_2.e) return 2
    if (placeholderVerticalAlign == L_2.f) return 3
    if (placeholderVerticalAlign == L_2.g) return 4
    if (placeholderVerticalAlign == L_2.h) return 5
    return if (placeholderVerticalAlign == L_2.i) {
        6
    } else {
        throw IllegalStateException("Invalid PlaceholderVerticalAlign")
    }
}

/**
 * Returns 0 for SP, 1 for EM and 2 for any other unit type.
 */
fun textUnitTypeIndex(textUnit: Long): Int {
    val type = MediaSources.getType(textUnit)
    return when {
        MapListFactory.areEqual(type, MapListFactory.SP) -> 0
        MapListFactory.areEqual(type, MapListFactory.EM) -> 1
        else -> 2
    }
}

fun applyPlaceholders(spannable: Spannable, list: List<e_3<K_2>>, density: Density) {
    for (index in list.indices) {
        val range = list[index]
        applyPlaceholderSpan(spannable, range.a, range.b, range.c, density)
    }
}

fun applyPlaceholderSpan(spannable: Spannable, placeholder: K_2, start: Int, end: Int, density: Density) {
    // Placeholder spans already in the range are removed first, so applying again replaces them
    // instead of stacking.
    for (span in spannable.getSpans(start, end, PlaceholderSpan::class.java)) {
        spannable.removeSpan(span)
    }
    val width = MediaSources.getValue(placeholder.a)
    val widthType = textUnitTypeIndex(placeholder.a)
    val height = MediaSources.getValue(placeholder.b)
    val heightType = textUnitTypeIndex(placeholder.b)
    // Density and font scale are combined, e.g. density 2.0 with font scale 1.5 gives 3.0.
    val fontScale = density.getDensity() * density.getFontScale()
    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is inserted
    // at either edge.
    spannable.setSpan(SizedPlaceholderSpan(width, widthType, height, heightType, fontScale, verticalAlignIndex(placeholder.c)), start, end, 33)
}
