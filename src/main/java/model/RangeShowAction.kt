package model

/**
 * Formats the range a range seek bar shows; null leaves the bar's format to do it.
 */
fun interface RangeShowAction {
    fun format(start: Float, end: Float): String?
}
