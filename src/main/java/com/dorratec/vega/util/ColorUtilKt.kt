/*
 * Converts colors between packed ARGB ints, HSV arrays, RGB arrays, hex strings, correlated color
 * temperature and CIE xy chromaticity, mostly by delegating to android.graphics.Color. Every hex
 * producer goes through argbToHex and so drops alpha. Hex input goes through Color.parseColor,
 * which throws IllegalArgumentException on text it cannot parse. Temperature and chromaticity work
 * is handed to ColorTemperatureTable and CiexyColorSpaces.
 */
@file:JvmName("ColorUtilKt")
package com.dorratec.vega.util

import android.graphics.Color
import androidx.annotation.ColorInt
import com.dorratec.sdk.device.ColorSpace
import com.dorratec.vega.regulate.cct.ColorTemperatureTable
import com.dorratec.vega.regulate.colors.ciexy.CiexyColorSpaces
import com.dorratec.vega.regulate.colors.ciexy.ColorPrimaries
import com.dorratec.vega.regulate.colors.ciexy.ColorSpaceProfiles

// HSV Conversions
@ColorInt
fun FloatArray.hsvArrayToColor() =
    Color.HSVToColor(this)
/**
 * Hue is in degrees, and saturation and value are in 0..1. Value defaults to full brightness, so
 * hue 0 with saturation 1 gives opaque red 0xFFFF0000.
 */
@JvmOverloads
fun hsvToColor(hue: Int, saturation: Float, value: Float = 1f) =
    Color.HSVToColor(floatArrayOf(hue.toFloat(),saturation, value))
@JvmName("hueToColor")
fun Int.hsvToColor(saturation: Float) = hsvToColor(this, saturation)

fun FloatArray.hsvArrayToHex(hash: Boolean = true) =
    argbToHex(Color.HSVToColor(this), hash)
@JvmOverloads
fun hsvToHexWithHash(hue: Int, saturation: Float, value: Float = 1f, hash: Boolean = true) =
    floatArrayOf(hue.toFloat(),saturation, value).hsvArrayToHex(hash)

fun hsvToRgb(hue: Int, saturation: Float, value: Float = 1f) =
    argbToRgb(Color.HSVToColor(floatArrayOf(hue.toFloat(),saturation, value)))

/**
 * Fills a fresh three-element array with hue, saturation and value, ignoring the alpha of the
 * input.
 */
fun argbToHsv(argb: Int) = FloatArray(3).also { hsv ->
    Color.colorToHSV(argb, hsv)
}
fun String.hexToHsv(): FloatArray {
    val argb = Color.parseColor(this)
    val hsv = FloatArray(3)
    Color.colorToHSV(argb, hsv)
    return hsv
}

// RGB Conversions
fun IntArray.rgbArrayToHex(hash: Boolean = true) =
    argbToHex(Color.rgb(this[0], this[1], this[2]), hash)
/**
 * Reads only the first three elements as red, green and blue and returns an opaque color; an array
 * shorter than three throws.
 */
@ColorInt
fun IntArray.rgbArrayToColor() = Color.rgb(this[0], this[1], this[2])
fun rgbToColor(red: Int, green: Int, blue: Int) = Color.rgb(red, green, blue)
@JvmOverloads
fun rgbToHexWithHash(red: Int, green: Int, blue: Int, hash: Boolean = true) =
    intArrayOf(red, green, blue).rgbArrayToHex(hash)

fun argbToRgb(argb: Int) = intArrayOf(Color.red(argb), Color.green(argb), Color.blue(argb))
fun String.hexToRgb() = argbToRgb(Color.parseColor(this))
fun Color.redComponent(): Int = Color.red(toArgb())
fun Color.greenComponent(): Int = Color.green(toArgb())
fun Color.blueComponent(): Int = Color.blue(toArgb())

// Hex Conversions
fun String.hexToColor() = Color.parseColor(this)
/**
 * Masks off the alpha byte and prints six uppercase hex digits, so 0x80FF8800 becomes "#FF8800",
 * or "FF8800" when hash is false.
 */
@JvmOverloads
fun argbToHex(argb: Int, hash: Boolean = true) = ((if (hash) "#" else "") + "%06X").format(0xFFFFFF and argb)
fun Color.colorToHex(hash: Boolean = true) = argbToHex(toArgb(), hash)

// CCT Conversions
@ColorInt fun colorFromCct(cct: Int, tint: Int = 0) = ColorTemperatureTable.cctToColor(cct, tint)
@ColorInt fun colorFromCctDuv(cct: Int, tint: Int, duv: Float, strength: Float = 1f) =
    ColorTemperatureTable.cctDuvToColor(cct, tint, duv, strength)

// CIE xy Conversions
@ColorInt
fun ciexyToColor(x: Float, y:Float, type: ColorSpace): Int {
    // Picks the primaries for the given color space. Because this is a when expression, it must
    // cover every ColorSpace value.
    val profile: ColorPrimaries = when(type){
        ColorSpace.A_GAMUT -> ColorSpaceProfiles.getAGamut()
        ColorSpace.DCI_P3 -> ColorSpaceProfiles.getDciP3()
        ColorSpace.BT709 -> ColorSpaceProfiles.getBt709()
    }
    return CiexyColorSpaces.toArgb(x, y, profile)
}

/** [ciexyToColor] with this value as x. */
@ColorInt
@JvmName("ciexyXToColor")
fun Float.ciexyToColor(y: Float, type: ColorSpace): Int = ciexyToColor(this, y, type)
