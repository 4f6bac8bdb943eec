package seekbar

/** Maps values onto seek-bar positions whose step size changes at a pivot value. */
object ProgressMath {

    /**
     * The bar position of [value] on a bar that starts at [lower], counts in steps of [fineStep]
     * up to [pivot] and in steps of [coarseStep] above it. With lower 0.5, pivot 1, fine 0.1 and
     * coarse 1: 0.8 gives 3 and 3 gives 5 + 2 = 7.
     */
    fun map(value: Number, lower: Number, pivot: Float, fineStep: Float, coarseStep: Float): Float {
        val v = value.toFloat()
        val low = lower.toFloat()
        return if (v <= pivot) {
            (v - low) / fineStep
        } else if (low >= pivot) {
            (v - low) / coarseStep
        } else {
            (pivot - low) / fineStep + (v - pivot) / coarseStep
        }
    }
}
