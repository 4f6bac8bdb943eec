package colorstep

import com.dorratec.vega.data.effect.bean.PassMode

/**
 * Colour stops of a ranged light parameter for a gradient preview: three stops (start, middle,
 * end) walked as the parameter's pass mode says.
 */
object ColorInterpolator {
    private const val STOPS = 3

    /** Hue step, saturation step and number of stops of an HSI range. */
    fun hsiSteps(
        startHue: Int, endHue: Int, hueMode: PassMode?,
        startSat: Float, endSat: Float, satMode: PassMode
    ): Triple<Int, Float, Int> =
        Triple((endHue - startHue) / (STOPS - 1), (endSat - startSat) / (STOPS - 1), STOPS)

    /** CCT step, GM step and number of stops of a CCT range. */
    fun cctSteps(
        startCct: Int, endCct: Int, cctMode: PassMode?,
        startGm: Int, endGm: Int, gmMode: PassMode
    ): Triple<Int, Int, Int> =
        Triple((endCct - startCct) / (STOPS - 1), (endGm - startGm) / (STOPS - 1), STOPS)

    /**
     * Value at stop [index] of [count]: forward by [step] for SEQUENCE, backward for REVERSE, out
     * and back for RECIPROCATING, and at the stop's random fraction for RANDOM.
     */
    fun sample(
        index: Int, count: Int, start: Float, end: Float, step: Float,
        mode: PassMode?, randoms: List<Float>
    ): Float {
        val fraction = if (count > 1) index.toFloat() / (count - 1) else 0f
        return when (mode) {
            PassMode.REVERSE -> end - step * index
            PassMode.RECIPROCATING ->
                start + (end - start) * (if (fraction <= 0.5f) fraction * 2 else (1 - fraction) * 2)
            PassMode.RANDOM ->
                start + (end - start) * (randoms.getOrNull(index % maxOf(randoms.size, 1)) ?: fraction)
            else -> start + step * index
        }
    }
}
