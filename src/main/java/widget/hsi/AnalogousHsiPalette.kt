package widget.hsi

import app.palette.HsiPalettePoint
import com.dorratec.vega.controlcenter.widget.ColorScheme
import kotlin.random.Random

/**
 * Analogous HSI palette: points lie on neighbouring hues. The first three step away from the
 * current hue by [step] degrees each; later points fall at random within [range] degrees above it.
 */
class AnalogousHsiPalette : HSIPalettePoints(ColorScheme.ANALOGOUS) {
    override var currentHue: Int = 0

    private val step = 30

    private val range = 60

    override fun createPoint(): HsiPalettePoint {
        val index = points.size
        val hue = if (index < 3) {
            currentHue + index * step
        } else {
            currentHue + Random.nextInt(0, range + 1)
        }
        return HsiPalettePoint(normalizeHue(hue), Math.random().toFloat())
    }
}
