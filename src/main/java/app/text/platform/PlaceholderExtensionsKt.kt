/*
 * Turns Compose text placeholders into Android PlaceholderSpans on a Spannable. applyPlaceholders
 * walks the ranges and hands each placeholder with its start and end to applyPlaceholderSpan. That
 * function clears older placeholder spans in the range, splits width and height into a raw value
 * and a unit index, and turns the vertical alignment into an index from 0 to 6.
 */
package app.text.platform

import android.text.Spannable
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.e_2.e_3
import androidx.compose.ui.text.android.style.PlaceholderSpan
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.TextUnit
// Intentionally left empty.
fun skipInt(i: Int) {
}

// Intentionally left empty.
fun skipLong(value: Long) {
}

/**
 * Maps the vertical-align constants PlaceholderVerticalAlign.c through PlaceholderVerticalAlign.i to indexes 0 to 6 in that order; any other
 * value throws IllegalStateException.
 */
fun verticalAlignIndex(placeholderVerticalAlign: Int): Int {
    if (placeholderVerticalAlign == PlaceholderVerticalAlign.c) return 0
    if (placeholderVerticalAlign == PlaceholderVerticalAlign.d) return 1
    if (placeholderVerticalAlign == PlaceholderVerticalAlign.e) return 2
    if (placeholderVerticalAlign == PlaceholderVerticalAlign.f) return 3
    if (placeholderVerticalAlign == PlaceholderVerticalAlign.g) return 4
    if (placeholderVerticalAlign == PlaceholderVerticalAlign.h) return 5
    return if (placeholderVerticalAlign == PlaceholderVerticalAlign.i) {
        6
    } else {
        throw IllegalStateException("Invalid PlaceholderVerticalAlign")
    }
}

/**
 * Unit index stored in the span: SP gives 0, EM gives 1, and every other unit type gives 2.
 */
fun textUnitTypeIndex(textUnit: Long): Int {
    val type = TextUnit.getType(textUnit)
    return when {
        TextUnitType.areEqual(type, TextUnitType.SP) -> 0
        TextUnitType.areEqual(type, TextUnitType.EM) -> 1
        else -> 2
    }
}

fun applyPlaceholders(spannable: Spannable, list: List<e_3<Placeholder>>, density: Density) {
    for (index in list.indices) {
        // Each entry carries the placeholder in a, its start in b and its end in c, in that order
        // for the call below.
        val range = list[index]
        applyPlaceholderSpan(spannable, range.a, range.b, range.c, density)
    }
}

fun applyPlaceholderSpan(spannable: Spannable, placeholder: Placeholder, start: Int, end: Int, density: Density) {
    // Removing every PlaceholderSpan in the range first keeps a re-applied range from stacking two
    // placeholder spans on the same text.
    for (span in spannable.getSpans(start, end, PlaceholderSpan::class.java)) {
        spannable.removeSpan(span)
    }
    val width = TextUnit.getValue(placeholder.a)
    val widthType = textUnitTypeIndex(placeholder.a)
    val height = TextUnit.getValue(placeholder.b)
    val heightType = textUnitTypeIndex(placeholder.b)
    // The span gets raw unit values rather than pixels, together with density times font scale,
    // e.g. density 2 and font scale 1.5 give 3.
    val fontScale = density.getDensity() * density.getFontScale()
    spannable.setSpan(PlaceholderSpan(width, widthType, height, heightType, fontScale, verticalAlignIndex(placeholder.c)), start, end, 33)
}
