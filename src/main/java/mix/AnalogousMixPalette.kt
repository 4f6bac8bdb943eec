package mix

import cct.widget.CctPalettePoints
import cct.widget.EmptyPalette
import com.dorratec.vega.controlcenter.widget.ColorScheme
import ui.pager.MixPalette
import widget.hsi.AnalogousHsiPalette
import widget.hsi.HSIPalettePoints

/**
 * Analogous mix palette: its HSI points come from an analogous HSI palette and its CCT points from
 * the analogous CCT palette, alternating HSI first.
 */
class AnalogousMixPalette : MixPalette(ColorScheme.ANALOGOUS) {
    override val firstWindow: HSIPalettePoints = AnalogousHsiPalette()
    override val secondWindow: CctPalettePoints = EmptyPalette()

    override val capacity: Int get() = firstWindow.capacity + secondWindow.capacity

    override val minCount: Int get() = 2

    override val initialCount: Int get() = minCount
}
