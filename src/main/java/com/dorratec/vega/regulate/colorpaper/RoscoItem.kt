package com.dorratec.vega.regulate.colorpaper

import androidx.annotation.Keep
import y9.c_2

/**
 * Field names are kept and mapped to JSON keys; any missing category is null.
 */
@Keep
data class RoscoItem(
    @c_2("CalColor")
    val calColor: List<ColorPaperEntity>?,
    @c_2("Cinelux")
    val cinelux: List<ColorPaperEntity>?,
    @c_2("Color Correction")
    val colorCorrection: List<ColorPaperEntity>?,
    @c_2("Storaro Selection")
    val storaroSelection: List<ColorPaperEntity>?
)
