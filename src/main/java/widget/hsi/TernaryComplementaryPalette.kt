package widget.hsi

import app.palette.HsiPalettePoint
import com.dorratec.vega.controlcenter.widget.ColorScheme

/**
 * Triadic HSI palette: points cycle through the current hue and the two hues 120 and 240 degrees
 * away from it.
 */
class TernaryComplementaryPalette : HSIPalettePoints(ColorScheme.TERNARY_COMPLEMENTARY) {
    override var currentHue: Int = 0

    override fun createPoint(): HsiPalettePoint {
        val hue = normalizeHue(currentHue + (points.size % 3) * 120)
        return HsiPalettePoint(hue, Math.random().toFloat())
    }
}
