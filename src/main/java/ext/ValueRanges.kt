package ext

import com.dorratec.vega.base.extension.ValueRange

/** A one-point range: [value] as the lower bound, no upper bound. */
fun <T : Number> valueRange(value: T): ValueRange<T> = ValueRange(value)

/** A one-point whole-number range at [value]. */
fun intValueRange(value: Int): ValueRange<Int> = ValueRange(value)

/** The bounds of [range] as a [ValueRange]. */
fun asValueRange(range: ClosedFloatingPointRange<Float>): ValueRange<Float> =
    ValueRange(range.start, range.endInclusive)
