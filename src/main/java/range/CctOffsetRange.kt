package range

/**
 * An int range from start to end (both included) walked in steps, such as a colour-temperature,
 * GM or count range.
 */
data class CctOffsetRange(
    override val start: Int,
    val end: Int,
    val step: Int
) : ClosedRange<Int> {
    override val endInclusive: Int get() = end
}
