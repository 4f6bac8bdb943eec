package app.fx

/**
 * Bundles an allowed range with its step; the default falls back to the lowest value in the range.
 */
data class CountRange(
    val range: IntRange,
    val descRes: Int,
    val step: Int,
    val default: Int = range.first,
    /** Lowest count the user may pick; below range.first only where a layout says so. */
    val bottomLimit: Int = range.first,
)
