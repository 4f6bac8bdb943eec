/*
 * Stores a palette colour-temperature point whose GM value is kept even when enableGm is false and
 * is passed to the colour helper together with that flag.
 */
package app.palette

import cct.widget.CctPaletteColors

data class CctPalettePoint(
    var cct: Int = 1600, var gm: Int = CctDefaults.DEFAULT_GM, var enableGm: Boolean,
    var cctRange: ClosedRange<Int> = 1600..10000,
    var gmRange: ClosedRange<Int> = -10..10,
    override var index: Int = -1,
) : PalettePoint {

    override fun toColor(): Int {
        return CctPaletteColors.cctToColor(cct, gm, enableGm)
    }

}
