/*
 * Holds one Gson-parsed group of color papers by product line, mapping each JSON key to a list
 * that stays null when absent.
 */
package com.dorratec.vega.regulate.colorpaper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoscoItem(
    @SerializedName("CalColor")
    val calColor: List<ColorPaperEntity>?,
    @SerializedName("Cinelux")
    val cinelux: List<ColorPaperEntity>?,
    @SerializedName("Color Correction")
    val colorCorrection: List<ColorPaperEntity>?,
    @SerializedName("Storaro Selection")
    val storaroSelection: List<ColorPaperEntity>?
)
