/*
 * Holds one colour-temperature point as sent to a device. Setting modifiedCct makes toColor use
 * modifiedCct and modifiedGm instead of cct and gm; modifiedGm alone has no effect.
 */
package app.palette

import androidx.annotation.ColorInt
import cct.widget.CctPaletteColors

data class CctDevicePoint(
    override var index: Int = -1,
    override var lightness: Float = 20f,
    var cct: Int = 1600, var gm: Int? = CctDefaults.DEFAULT_GM,
    var cctRange: ClosedRange<Int> = 1600..10000,
    var gmRange: ClosedRange<Int> = -10..10,
) : DevicePoint {
    override var isNeedModified: Boolean = false

    override var modifiedCct: Int? = null

    override var modifiedGm: Int? = null
    init {
        // Only the constructor value is rounded; later writes to cct keep whatever is assigned,
        // and cctRange is not applied here.
        cct = roundCct(cct)
    }

    override fun hasModifiedCct(): Boolean {
        return modifiedCct != null
    }

    @ColorInt
    override fun toColor(): Int {
        // A null GM is passed as 0 with the flag false, so the third argument tells the colour
        // helper whether GM applies.
        return if (hasModifiedCct()) CctPaletteColors.cctToColor(modifiedCct!!, modifiedGm ?: 0, modifiedGm != null)
        else CctPaletteColors.cctToColor(cct, gm ?: 0, gm != null)
    }

    override fun toString(): String {
        return "CctDevicePoint(index=$index, lightness=$lightness, cct=$cct, gm=$gm, cctRange=$cctRange, gmRange=$gmRange, needModified=$isNeedModified, modifiedCct=$modifiedCct, modifiedGm=$modifiedGm)"
    }
}
