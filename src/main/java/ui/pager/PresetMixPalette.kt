/*
 * Mixed palette fixed at four points. Its HSI window is built from leftHue and rightHue, and its
 * CCT window from lowerCct and upperCct, each with 2, matching onReset's 2 and 2 split of four
 * points.
 */
package ui.pager

import cct.widget.CctFixedPalettePoints
import cct.widget.CctPalettePoints
import com.dorratec.vega.controlcenter.widget.ColorScheme
import widget.hsi.HSIPalettePoints
import widget.hsi.RandomHsiPalettePoints

@Suppress("DuplicatedCode")
class PresetMixPalette(
    scheme: ColorScheme,
    leftHue: Int,
    rightHue: Int,
    lowerCct: Int,
    upperCct: Int
) : MixPalette(scheme) {

    override val firstWindow: HSIPalettePoints =
        RandomHsiPalettePoints(scheme, leftHue, rightHue, 2)
    override val secondWindow: CctPalettePoints =
        CctFixedPalettePoints(scheme, lowerCct, upperCct, 2)

    override val capacity: Int = 4

    override val minCount: Int = 4
    override val initialCount = 4

}
