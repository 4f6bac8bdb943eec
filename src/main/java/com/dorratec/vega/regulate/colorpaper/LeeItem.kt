package com.dorratec.vega.regulate.colorpaper

import androidx.annotation.Keep
import y9.c_2

/**
 * Keep stops shrinking tools renaming fields; each annotation value is the exact JSON key, spaces
 * included.
 */
@Keep
data class LeeItem(
    @c_2("600 Series")
    val _600Series: List<ColorPaperEntity>?,
    @c_2("700 Series")
    val _700Series: List<ColorPaperEntity>?,
    @c_2("Color Correction")
    val colorCorrection: List<ColorPaperEntity>?,
    @c_2("Color Filters")
    val colorFilters: List<ColorPaperEntity>?,
    @c_2("Cosmetic")
    val cosmetic: List<ColorPaperEntity>?
)
