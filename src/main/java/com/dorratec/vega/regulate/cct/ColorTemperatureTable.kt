package com.dorratec.vega.regulate.cct

import android.graphics.Color
import androidx.annotation.ColorInt
import light.color.ColorUtils
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow

/**
 * Colour temperatures every 50 K from 0 to 40000 K (index = kelvin / 50) with their ARGB colours,
 * and the conversions between colour temperature and screen colour.
 */
object ColorTemperatureTable {
    val temperatures: List<Int> = (0..40000 step 50).toList()

    val colorValues: List<Long> = temperatures.map { cctToColor(it, 0).toLong() and 0xFFFFFFFFL }

    val kelvins: List<Int> get() = temperatures

    val kelvinsLong: List<Long> get() = colorValues

    /** ARGB of a light at [cct] kelvin with a green (+) or magenta (-) [tint] of up to 50. */
    @ColorInt
    fun cctToColor(cct: Int, tint: Int): Int =
        ColorUtils.applyTemperatureAndTint(cct.toFloat(), tint.toFloat())

    /**
     * ARGB of a light at [cct] shifted off the black-body line by [duv] (0.02 is full green, -0.02
     * full magenta), weighted by [strength].
     */
    @ColorInt
    fun cctDuvToColor(cct: Int, tint: Int, duv: Float, strength: Float): Int {
        val base = cctToColor(cct, tint)
        val amount = min(1f, abs(duv) / 0.02f) * strength * 0.5f
        val target = if (duv >= 0) Color.GREEN else Color.MAGENTA
        return blend(base, target, amount)
    }

    /** ARGB of a light at [cct] seen through a gel of [hue], [saturation] (0..1) and [brightness] (0..1). */
    @ColorInt
    fun hsiToColor(cct: Int, hue: Number, saturation: Float, brightness: Float): Int {
        val base = cctToColor(cct, 0)
        val gel = Color.HSVToColor(floatArrayOf(hue.toFloat(), saturation, 1f))
        fun channel(shift: Int) =
            (((base shr shift) and 0xFF) * ((gel shr shift) and 0xFF) / 255f * brightness).toInt()
        return Color.rgb(channel(16), channel(8), channel(0))
    }

    /** Correlated colour temperature of an sRGB colour (McCamy's approximation). */
    fun toKelvin(@ColorInt color: Int): Float {
        fun linear(c: Int): Double {
            val v = c / 255.0
            return if (v <= 0.04045) v / 12.92 else ((v + 0.055) / 1.055).pow(2.4)
        }
        val r = linear(Color.red(color))
        val g = linear(Color.green(color))
        val b = linear(Color.blue(color))
        val x = 0.4124 * r + 0.3576 * g + 0.1805 * b
        val y = 0.2126 * r + 0.7152 * g + 0.0722 * b
        val z = 0.0193 * r + 0.1192 * g + 0.9505 * b
        val sum = x + y + z
        if (sum == 0.0) return 0f
        val n = (x / sum - 0.3320) / (0.1858 - y / sum)
        return (449 * n.pow(3) + 3525 * n.pow(2) + 6823.3 * n + 5520.33).toFloat()
    }

    private fun blend(from: Int, to: Int, amount: Float): Int {
        fun channel(shift: Int) =
            (((from shr shift) and 0xFF) * (1 - amount) + ((to shr shift) and 0xFF) * amount).toInt()
        return Color.rgb(channel(16), channel(8), channel(0))
    }
}
