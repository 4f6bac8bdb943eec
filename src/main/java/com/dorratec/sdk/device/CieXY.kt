package com.dorratec.sdk.device

/**
 * A representation of a color described in Yxy colorspace.
 *
 * @param colorSpace one of the known [ColorSpace]s
 * @param x the first chromaticity value
 * @param y the second chromaticity value
 */
data class CieXY(val colorSpace: ColorSpace, val x: Float, val y: Float)
