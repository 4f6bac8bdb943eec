package widget.hsi

import app.palette.HsiPalettePoint
import com.dorratec.vega.controlcenter.widget.ColorScheme

/**
 * Monochrome HSI palette: every point takes the current hue, each at its own saturation.
 */
class MonochromePalette : HSIPalettePoints(ColorScheme.MONOCHROME) {
    override var currentHue: Int = 0

    override fun createPoint(): HsiPalettePoint {
        return HsiPalettePoint(currentHue, Math.random().toFloat())
    }
}
