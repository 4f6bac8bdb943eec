package com.dorratec.vega.regulate.colors.ciexy

import android.graphics.PointF
import com.dorratec.sdk.device.ColorSpace

/**
 * Chromaticities of a colour space's red, green and blue primaries and its white point, together
 * with the matrix converting into that space's RGB.
 */
class ColorPrimaries(
    val type: ColorSpace,
    val pointR: PointF,
    val pointG: PointF,
    val pointB: PointF,
    val whitePoint: PointF,

    // Conversion matrix to RGB.
    val toRGBMat: Array<FloatArray>
) {
    /** The point a space starts at when it is picked: its white point. */
    val defaultPoint: PointF get() = whitePoint
}
