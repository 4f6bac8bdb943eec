/*
 * Pairs CIE x/y coordinates with a Color whose space label defines the colour space. colorSpace is
 * read back from that label, and setting it recomputes color from x and y.
 */
package com.dorratec.vega.data.studio.bean

import android.os.Parcelable

import com.dorratec.sdk.device.ColorSpace
import com.dorratec.vega.regulate.colors.ciexy.CiexyColorSpaces
import com.dorratec.vega.util.argbToRgb
import com.dorratec.vega.util.ciexyToColor

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Ciexy(
    var color: Color,
    var x: Float,
    var y: Float,
) : Parcelable {

    /**
     * The getter parses color.space and returns the matching ColorSpace entry, or null if none
     * matches; the stored backing field is never read.
     */
    @IgnoredOnParcel
    var colorSpace: ColorSpace? = null
        get() = ColorSpace.values().find { it == CiexyColorSpaces.parseColorSpace(color.space) }
        set(value) {
            field = value
            // A null value leaves color unchanged.
            if (value != null) {
                val argb = ciexyToColor(x, y, value)
                val rgb = argbToRgb(argb)
                // Each ColorSpace branch builds a Color from the first three values of argbToRgb
                // and tags it with that space's label.
                color = when (value) {
                    com.dorratec.sdk.device.ColorSpace.BT709 -> Color(
                        rgb[0], rgb[1], rgb[2], space = "BT.709"
                    )

                    com.dorratec.sdk.device.ColorSpace.A_GAMUT -> Color(
                        rgb[0], rgb[1], rgb[2], space = "A.GAMUT"
                    )

                    com.dorratec.sdk.device.ColorSpace.DCI_P3 -> Color(
                        rgb[0], rgb[1], rgb[2], space = "DCI-P3"
                    )
                }
            }
        }
}
