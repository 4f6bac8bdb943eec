/*
 * Holds the palette's color tables and turns a CCT and green-magenta value into a display color.
 * With GM enabled, a color is read off a warm-white-cool gradient by CCT and then tinted by a
 * translucent overlay chosen by GM; otherwise colorFromCct supplies it. The same arrays feed
 * RoundGradientDrawable's shaders.
 */
package cct.widget

import android.graphics.Color
import com.dorratec.vega.regulate.cct.ColorTemperatureTable
import com.dorratec.vega.util.colorFromCct

internal object CctPaletteColors {
    @JvmField
    val cctValues: IntArray

    @JvmField
    val paletteColors = intArrayOf(
        Color.rgb(255, 215, 90),
        Color.WHITE,
        Color.rgb(140, 240, 255)
    )
    @JvmField
    val paletteStops = floatArrayOf(0f, 0.5f, 1f)

    // Translucent green to magenta overlay along the GM axis
    @JvmField
    val shadowColors = intArrayOf(
        0x3300FF00,
        Color.TRANSPARENT,
        0x33FF00FF
    )
    @JvmField
    val shadowStops = floatArrayOf(0f, 0.5f, 1f)

    /**
     * Takes the kelvinsLong entries at the positions of 1600 through 10000 in kelvins, inclusive.
     * Both values must appear in kelvins, or indexOf gives -1 and subList throws.
     */
    init {
        cctValues = with(ColorTemperatureTable) {
            kelvinsLong.subList(
                kelvins.indexOf(1600),
                kelvins.indexOf(10000) + 1
            ).map(Long::toInt).toIntArray()
        }
    }

    fun lerpChannel(x: Int, y: Int, a: Float) =
        (a * y + (1 - a) * x).toInt()

    /**
     * Finds the first stop at or past a and blends from the stop before it. E.g. a = 0.75 lies
     * halfway between stops 0.5 and 1, giving the midpoint of white and cyan. An a at or below the
     * first stop gives the first color; past the last stop gives black.
     */
    fun interpolateStops(
        colorStops: IntArray,
        positionStops: FloatArray,
        a: Float
    ) = colorStops.indices.asSequence().firstNotNullOfOrNull { index ->
        if (positionStops[index] >= a) {
            if (index == 0) colorStops[0]
            else lerpColor(
                colorStops[index - 1],
                colorStops[index],
                (a - positionStops[index - 1]) /
                    (positionStops[index] - positionStops[index - 1])
            )
        } else null
    } ?: Color.BLACK

    fun lerpColor(x: Int, y: Int, a: Float): Int {
        val r1 = Color.red(x)
        val b1 = Color.blue(x)
        val g1 = Color.green(x)
        val a1 = Color.alpha(x)
        val r2 = Color.red(y)
        val b2 = Color.blue(y)
        val g2 = Color.green(y)
        val a2 = Color.alpha(y)
        // Adding 0.5 before truncating rounds each channel to the nearest value.
        return Color.argb(
            ((a2 - a1) * a + 0.5 + a1).toInt(),
            ((r2 - r1) * a + 0.5 + r1).toInt(),
            ((g2 - g1) * a + 0.5 + g1).toInt(),
            ((b2 - b1) * a + 0.5 + b1).toInt()
        )
    }

    /**
     * Maps 1600..10000 K to 0..1 and GM -10..10 to 0..1 on the reversed overlay. So -10 picks the
     * magenta end and +10 the green end. At 0 it picks the transparent middle, which leaves the
     * base color unchanged.
     */
    fun cctToColor(cct: Int, gm: Int, enableGm: Boolean) = if (enableGm) {
        interpolateStops(
            paletteColors,
            paletteStops,
            (cct - 1600).toFloat() / 8400
        ).blendOverBackground(
            interpolateStops(
                shadowColors.reversedArray(),
                shadowStops,
                (gm + 10).toFloat() / 20
            )
        )
    } else colorFromCct(cct)

    /**
     * Moves this color's RGB toward the argument's RGB by the argument's alpha and returns an
     * opaque color. An overlay alpha of 0x33 (0.2) moves each channel a fifth of the way.
     */
    fun Int.blendOverBackground(
        background: Int
    ): Int {
        val r1 = Color.red(this)
        val g1 = Color.green(this)
        val b1 = Color.blue(this)
        val a2 = Color.alpha(background) / 255f
        val r2 = Color.red(background)
        val g2 = Color.green(background)
        val b2 = Color.blue(background)
        return Color.rgb(
            lerpChannel(r1, r2, a2),
            lerpChannel(g1, g2, a2),
            lerpChannel(b1, b2, a2)
        )
    }
}
