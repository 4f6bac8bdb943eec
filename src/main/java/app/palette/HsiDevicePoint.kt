/*
 * Holds one hue/saturation point for a device. Setting modifiedCct switches its colour to a
 * colour-temperature value; otherwise hue and saturation are converted directly.
 */
package app.palette

import androidx.annotation.ColorInt
import cct.widget.CctPaletteColors
import com.dorratec.vega.util.hsvToColor

data class HsiDevicePoint(
    override var index: Int = -1,
    override var lightness: Float = 20f,
    var hue: Int = 0,
    var saturation: Float = 0f,
    var saturationRange: ClosedRange<Float> = 0f..1f,
) : DevicePoint {
    override var modifiedCct: Int? = null

    override var modifiedGm: Int? = null

    override var isNeedModified: Boolean = false

    override fun hasModifiedCct(): Boolean {
        return modifiedCct != null
    }

    @ColorInt
    override fun toColor(): Int {
        // Unlike CctDevicePoint, a missing modifiedGm is sent as DEFAULT_GM rather than 0, still
        // with the flag false.
        return if(hasModifiedCct()) CctPaletteColors.cctToColor(
            modifiedCct!!,
            modifiedGm ?: CctDefaults.DEFAULT_GM,
            modifiedGm != null
        )
        else hsvToColor(hue, saturation)
    }

    override fun toString(): String {
        return "HsiDevicePoint(index=$index, lightness=$lightness, hue=$hue, saturation=$saturation, saturationRange=$saturationRange, modifiedCct=$modifiedCct, modifiedGm=$modifiedGm, needModified=$isNeedModified)"
    }
}
