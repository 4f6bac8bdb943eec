package palette

import com.dorratec.vega.controlcenter.widget.ColorScheme

/** The schemes a CCT palette offers. */
val cctColorSchemes: List<ColorScheme> = listOf(ColorScheme.COMPLEMENTARY, ColorScheme.CONTRAST, ColorScheme.ANALOGOUS)

/** The schemes an HSI palette offers: every scheme. */
val hsiColorSchemes: List<ColorScheme> = ColorScheme.entries

object ColorSchemes {
    fun all(): List<ColorScheme> = hsiColorSchemes
}

/** The scheme lists of the style pickers: style one for CCT, style two for HSI. */
object PaletteSchemes {
    fun styleOne(): MutableList<ColorScheme> = cctColorSchemes.toMutableList()

    fun styleTwo(): MutableList<ColorScheme> = hsiColorSchemes.toMutableList()
}
