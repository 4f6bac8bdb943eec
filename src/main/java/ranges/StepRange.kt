package ranges

/**
 * The whole numbers from [first] to [last], [step] apart.
 */
class StepRange(val first: Int, val last: Int, val step: Int) : ClosedRange<Int>, Iterable<Int> {

    override val start: Int get() = first

    override val endInclusive: Int get() = last

    override fun iterator(): Iterator<Int> = IntProgression.fromClosedRange(first, last, step).iterator()

    override fun toString(): String = "$first..$last step $step"
}
