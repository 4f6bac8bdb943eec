/*
 * Maps each ColorSpace to its chromaticity primaries and display name, and does geometry on the
 * triangle that the R, G and B primaries span in the CIE xy plane. clampToGamut and the two
 * gamutEdge functions each fetch the primaries through primaries() and work from the slopes of the
 * triangle's edges. toArgb turns an xy point into a screen colour through the primaries'
 * conversion matrix. The object holds no state, so its functions can be called in any order.
 */
package com.dorratec.vega.regulate.colors.ciexy

import android.graphics.PointF
import com.dorratec.sdk.device.ColorSpace
import com.dorratec.vega.util.NumberUtils
import kotlin.math.round

object CiexyColorSpaces {
    /**
     * This when and the one in toDisplayName have no else branch, so a new ColorSpace entry must
     * be mapped in both before the code compiles.
     */
    fun primaries(colorSpace: ColorSpace): ColorPrimaries {
        return when (colorSpace) {
            ColorSpace.A_GAMUT -> ColorSpaceProfiles.aGamut
            ColorSpace.BT709 -> ColorSpaceProfiles.bt709
            ColorSpace.DCI_P3 -> ColorSpaceProfiles.dciP3
        }
    }

    /**
     * Inverse of toDisplayName: a name must match its string exactly, case included, and any other
     * name yields null.
     */
    fun parseColorSpace(name: String): ColorSpace? {
        return when (name) {
            "A.GAMUT" -> ColorSpace.A_GAMUT
            "BT.709" -> ColorSpace.BT709
            "DCI-P3" -> ColorSpace.DCI_P3
            else -> null
        }
    }

    fun toDisplayName(colorSpace: ColorSpace): String {
        return when (colorSpace) {
            ColorSpace.A_GAMUT -> "A.GAMUT"
            ColorSpace.BT709 -> "BT.709"
            ColorSpace.DCI_P3 -> "DCI-P3"
        }
    }

    // Keeps a point inside the gamut triangle, otherwise moves it onto the triangle's edge;
    // coordinates are rounded to four decimals.
    fun clampToGamut(type: ColorSpace, touchPoint: PointF): PointF {
        val primaries = primaries(type)
        val pR = primaries.pointR
        val pG = primaries.pointG
        val pB = primaries.pointB
        val pW = touchPoint

        // edgeGB and edgeBR are the y values of the G–B and B–R lines at the point's x; a point
        // counts as inside when it is on or under the G–B and G–R lines and on or over the B–R
        // line.
        val edgeGB = (pW.x - pG.x) / (pB.x - pG.x) * (pB.y - pG.y) + pG.y
        val edgeBR = (pW.x - pB.x) / (pR.x - pB.x) * (pR.y - pB.y) + pB.y
        if (pW.y <= edgeGB
            && pW.y <= (pW.x - pG.x) / (pR.x - pG.x) * (pR.y - pG.y) + pG.y
            && pW.y >= edgeBR
        ) {
            return PointF(
                NumberUtils.roundHalfUp(pW.x, 4),
                NumberUtils.roundHalfUp(pW.y, 4),
            )
        }

        // Below the B–R line: a line through the point parallel to B–R meets G–B at temp and G–R
        // at the other x, and the point's fraction along that chord is carried onto the B–R edge
        // from B towards R, so a point halfway along lands mid-edge. This branch is tested first,
        // so a point beyond two edges lands on B–R.
        if (pW.y < edgeBR) {
            val kRG = (pR.y - pG.y) / (pR.x - pG.x)
            val kRB = (pR.y - pB.y) / (pR.x - pB.x)
            val kBG = (pB.y - pG.y) / (pB.x - pG.x)
            val temp = (kRB * pW.x - pG.x * kBG + pG.y - pW.y) / (kRB - kBG)
            val x1 = (pW.x - temp) / ((pG.y - pW.y - kRG * pG.x + kRB * pW.x) / (kRB - kRG) - temp) *
                (pR.x - pB.x) + pB.x
            // x is clamped to the edge's span, and y is read back from the B–R line at that
            // rounded x, so the result sits on the edge.
            val a1 = NumberUtils.roundHalfUp(x1.coerceIn(pB.x..pR.x), 4)
            val a1Y = NumberUtils.roundHalfUp((kRB * a1 + pB.y - kRB * pB.x).coerceIn(pB.y..pR.y), 4)
            return PointF(a1, a1Y)
        }

        // Above the G–B line: the same chord method, with a line parallel to G–B cut by B–R at
        // temp and by G–R, mapped from B towards G.
        if (pW.y > edgeGB) {
            val kBG = (pB.y - pG.y) / (pB.x - pG.x)
            val kRB = (pR.y - pB.y) / (pR.x - pB.x)
            val temp = (kBG * pW.x - kRB * pB.x + pB.y - pW.y) / (kBG - kRB)
            val kRG = (pR.y - pG.y) / (pR.x - pG.x)
            val x1 = (pG.x - pB.x) *
                ((pW.x - temp) / ((kBG * pW.x - kRG * pG.x + pG.y - pW.y) / (kBG - kRG) - temp)) + pB.x
            val a1 = NumberUtils.roundHalfUp(x1.coerceIn(pB.x..pG.x), 4)
            val a1Y = NumberUtils.roundHalfUp((kBG * a1 + pG.y - kBG * pG.x).coerceIn(pB.y..pG.y), 4)
            return PointF(a1, a1Y)
        }

        // The remaining case is a point above the G–R line: the chord parallel to G–R runs from
        // B–R, mapped to R, to G–B, mapped to G.
        val kRB = (pR.y - pB.y) / (pR.x - pB.x)
        val kRG = (pR.y - pG.y) / (pR.x - pG.x)
        val temp = (pB.x * kRB - kRG * pW.x + pW.y - pB.y) / (kRB - kRG)
        val kBG = (pB.y - pG.y) / (pB.x - pG.x)
        val x1 = (pG.x - pR.x) *
            ((pW.x - temp) / ((kRG * pW.x - kBG * pG.x + pG.y - pW.y) / (kRG - kBG) - temp)) + pR.x
        val a1 = NumberUtils.roundHalfUp(x1.coerceIn(pG.x..pR.x), 4)
        val a1Y = NumberUtils.roundHalfUp((kRG * a1 + pG.y - kRG * pG.x).coerceIn(pR.y..pG.y), 4)
        return PointF(a1, a1Y)
    }

    // X positions where the horizontal line at pointY meets the gamut's edges.
    fun gamutEdgeX(colorSpace: ColorSpace, pointY: Float): ClosedFloatingPointRange<Float> {
        val primaries = primaries(colorSpace)
        val pR = primaries.pointR
        val pG = primaries.pointG
        val pB = primaries.pointB
        // The start is the x on the B–G line at pointY; with B at (0.15, 0.06) and G at (0.3,
        // 0.6), pointY 0.33 gives 0.15 + 0.27 × 0.15 / 0.54 = 0.225. The end uses the B–R line
        // when pointY lies in pB.y..pR.y, else the R–G line, else 0f; a Kotlin range whose start
        // exceeds its end contains nothing, so these tests only match with the endpoints in that
        // order.
        return (pB.x - (pB.y - pointY) * ((pB.x - pG.x) / (pB.y - pG.y)))..(
            if (!(pB.y..pR.y).contains(pointY)) {
                if ((pR.y..pG.y).contains(pointY)) pG.x - (pG.x - pR.x) * ((pointY - pG.y) / (pR.y - pG.y))
                else 0f
            } else {
                pB.x - (pB.x - pR.x) * ((pointY - pB.y) / (pR.y - pB.y))
            }
            )
    }

    // Y positions where the vertical line at pointX meets the gamut's edges.
    fun gamutEdgeY(colorSpace: ColorSpace, pointX: Float): ClosedFloatingPointRange<Float> {
        val primaries = primaries(colorSpace)
        val pR = primaries.pointR
        val pG = primaries.pointG
        val pB = primaries.pointB
        // The start is the y on the B–R line at pointX; the end uses the B–G line when pointX is
        // in pB.x..pG.x, else the G–R line for pG.x..pR.x, else 0f.
        return (pB.y - (pR.y - pB.y) / (pR.x - pB.x) * (pB.x - pointX))..(
            if (!(pB.x..pG.x).contains(pointX)) {
                if ((pG.x..pR.x).contains(pointX)) pR.y - (pR.x - pointX) * ((pG.y - pR.y) / (pG.x - pR.x))
                else 0f
            } else {
                pB.y - (pG.y - pB.y) / (pG.x - pB.x) * (pB.x - pointX)
            }
            )
    }

    // Converts a chromaticity to an opaque ARGB colour at full brightness.
    fun toArgb(x: Float, y: Float, info: ColorPrimaries): Int {
        // z completes x + y + z = 1, and each row of toRGBMat turns (x, y, z) into one linear
        // channel.
        val z = 1.0f - x - y
        val ini = info.toRGBMat
        var r = (ini[0][0] * x) + (ini[0][1] * y) + (ini[0][2] * z)
        var g = (ini[1][0] * x) + (ini[1][1] * y) + (ini[1][2] * z)
        var b = (ini[2][0] * x) + (ini[2][1] * y) + (ini[2][2] * z)

        // Negative channels are cut to zero before the brightness scaling.
        if (r < 0.0f) r = 0.0f
        if (g < 0.0f) g = 0.0f
        if (b < 0.0f) b = 0.0f

        // Dividing by the largest channel sets it to 1, which keeps the hue and drops the
        // brightness. For example, r 0.5, g 0.25 and b 0 become 1, 0.5 and 0, then 255, 128 (round
        // takes .5 to even) and 0, giving 0xFFFF8000.
        val s = 1.0f / maxOf(r, g, b)
        g *= s
        b *= s
        r *= s

        val iR = round(255.0f * r).toInt()
        val iG = round(255.0f * g).toInt()
        val iB = round(255.0f * b).toInt()

        // -0x1000000 is 0xFF000000, the opaque alpha byte; each channel is capped at 255 before it
        // is shifted into place.
        return -0x1000000 or
            ((if (iR > 255) 255 else iR) shl 16) or
            ((if (iG > 255) 255 else iG) shl 8) or
            (if (iB > 255) 255 else iB)
    }
}
