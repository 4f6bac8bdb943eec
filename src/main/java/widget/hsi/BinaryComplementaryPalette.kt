package widget.hsi

import app.palette.HsiPalettePoint
import com.dorratec.vega.controlcenter.widget.ColorScheme

/**
 * Complementary HSI palette: points alternate between the current hue and its opposite on the
 * wheel (180 degrees away).
 */
class BinaryComplementaryPalette : HSIPalettePoints(ColorScheme.BINARY_COMPLEMENTARY) {
    override var currentHue: Int = 0

    override fun createPoint(): HsiPalettePoint {
        val hue = normalizeHue(currentHue + (points.size % 2) * 180)
        return HsiPalettePoint(hue, Math.random().toFloat())
    }
}
