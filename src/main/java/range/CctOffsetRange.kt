package range

/**
 * An int range from start to end (both included) walked in steps, such as a colour-temperature,
 * GM or count range.
 */
data class CctOffsetRange(
    val start: Int,
    val end: Int,
    val step: Int
)
