package app.ranges

/**
 * A range of values of type `ULong`.
 *
 * @property start The minimum value of the range.
 * @property endInclusive The maximum value of the range (inclusive).
 */
@SinceKotlin("1.5")
class ULongRange(start: ULong, endInclusive: ULong) : ULongProgression(start, endInclusive, 1), OpenEndRange<ULong>, ClosedRange<ULong> {
    override val endInclusive: ULong get() = last

    override val start: ULong get() = first

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    override fun contains(value: ULong): Boolean = this.first <= value && value <= this.last

    /**
     * The exclusive upper bound of the range.
     * Throws [IllegalStateException] when the range includes [ULong.MAX_VALUE].
     */
    @SinceKotlin("1.9")
    @Deprecated("Can throw an exception when it's impossible to represent the value with ULong type, for example, when the range includes MAX_VALUE. It's recommended to use 'endInclusive' property that doesn't throw.")
    override val endExclusive: ULong get() {
        // Unsigned addition wraps: when last is ULong.MAX_VALUE this yields 0, so the comparison
        // below catches the overflow.
        val endExclusive = last + 1u
        if (last >= endExclusive)
            throw IllegalStateException("Cannot return the exclusive upper bound of a range that includes MAX_VALUE.")
        return endExclusive
    }

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        // All empty ranges compare equal whatever their bounds, so 5u..1u equals 9u..2u.
        return other is ULongRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        // Empty ranges share -1 to match equals; each 64-bit bound is folded by xor of its high
        // and low halves.
        return if (isEmpty()) -1 else (31 * (first xor (first shr 32)) + (last xor (last shr 32))).toInt()
    }

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type ULong. */
        val EMPTY: ULongRange = ULongRange(ULong.MAX_VALUE, ULong.MIN_VALUE)
    }
}
