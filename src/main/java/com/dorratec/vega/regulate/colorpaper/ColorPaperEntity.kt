/*
 * Holds one colour gel record as Gson reads it, with every field kept as a string. The hue,
 * saturation and brightness strings are parsed to integers by the computed properties below, so a
 * malformed value reads as 0 rather than throwing.
 */
package com.dorratec.vega.regulate.colorpaper

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ColorPaperEntity(
        val index: String,
        val brand: String,
        val series: String,
        val gelName: String,
        val number: String,
        @SerializedName("hue") val _hue: String,
        @SerializedName("saturation") val _saturation: String,
        @SerializedName("brightness") val _brightness: String,
        val hexColor: String,
        val dmxChannel: String,
        val dmxValueMax: String,
        val dmxValueMin: String,
        val x3200K: String,
        val x5600K: String,
        val x6774K: String,
        val y3200K: String,
        val y5600K: String,
        val y6774K: String,
) {
    /**
     * Parsed again on every read and never cached; a value such as "12.5" fails toIntOrNull and
     * gives 0.
     */
    val brightness: Int
        get() {
            return _brightness.toIntOrNull() ?: 0
        }

    val hue: Int
        get() {
            return _hue.toIntOrNull() ?: 0
        }

    val saturation: Int
        get() {
            return _saturation.toIntOrNull() ?: 0
        }

    /**
     * Leaves out the hex colour, DMX fields and the x and y values, and prints the parsed integers
     * rather than the raw strings.
     */
    override fun toString(): String {
        return "ColorPaperEntity(index='$index', brand='$brand', series='$series', gelName='$gelName', number='$number', saturation=$saturation, hue=$hue, brightness=$brightness)"
    }
}
