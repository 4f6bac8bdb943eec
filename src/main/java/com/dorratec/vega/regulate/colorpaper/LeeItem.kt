/*
 * Holds one Gson-parsed group of color papers split by series, each JSON key mapping to a
 * property; a missing key leaves that list null.
 */
package com.dorratec.vega.regulate.colorpaper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LeeItem(
    @SerializedName("600 Series")
    val _600Series: List<ColorPaperEntity>?,
    @SerializedName("700 Series")
    val _700Series: List<ColorPaperEntity>?,
    @SerializedName("Color Correction")
    val colorCorrection: List<ColorPaperEntity>?,
    @SerializedName("Color Filters")
    val colorFilters: List<ColorPaperEntity>?,
    @SerializedName("Cosmetic")
    val cosmetic: List<ColorPaperEntity>?
)
