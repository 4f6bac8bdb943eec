/*
 * Wraps numbers and ranges in ValueRange, converting bounds with toFloat or toInt; a null upper
 * bound stays null.
 */
package app.flow.extension

import com.dorratec.vega.base.extension.ValueRange

fun <T: Number> ValueRange<T>.toFloatRange(): ValueRange<Float> {
  return ValueRange(lower.toFloat(), upper?.toFloat())
}

fun <T: Number>T.toFloatRangeOf(): ValueRange<Float> {
  return ValueRange(this.toFloat())
}

fun <T: Number> ValueRange<T>.toIntRange(): ValueRange<Int> {
  // toInt truncates toward zero, so a range of 1.9 to 3.7 becomes 1 to 3.
  return ValueRange(lower.toInt(), upper?.toInt())
}

fun <T: Number>T.toIntRangeOf(): ValueRange<Int> {
  return ValueRange(this.toInt())
}

@Suppress("UNCHECKED_CAST")
fun <T: Comparable<T>> ClosedRange<T>.toValueRange(): ValueRange<Number> {
  // Both bounds must be Numbers at runtime, otherwise the cast throws ClassCastException.
  return ValueRange(this.start as Number, this.endInclusive as Number)
}

fun <T: Number>T.toRangeFrom(): ValueRange<T> {
  return ValueRange(this)
}
