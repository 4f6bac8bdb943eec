/*
 * Holds a light's settings as nullable fields that Gson reads and writes, with the JSON key "int"
 * mapped to lightness. cctFilm is derived from the ctb and cto strings and is excluded from both
 * parceling and Gson. Assigning cctFilm rewrites those strings.
 */
package com.dorratec.vega.data.studio.bean

import android.os.Parcelable

import com.dorratec.vega.regulate.cctfilm.CctOption
import com.dorratec.vega.regulate.cctfilm.Ctb
import com.dorratec.vega.regulate.cctfilm.Cto

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Capacity(
    var enable: Boolean? = null,
    @SerializedName("int") var lightness: Float? = null,
    var cct: Int? = null,
    var gm: Int? = null,
    var ctb: String? = null,
    var cto: String? = null,
    var hsi: Hsi? = null,
    var rgb: Color? = null,
    var ciexy: Ciexy? = null,
) : Parcelable {
    /**
     * The getter ignores the backing field and rebuilds the option from ctb and cto. If both
     * strings hold the same title, neither loop matches and the result is null. The setter stores
     * the enum's name and clears the other string; a null value leaves both strings unchanged.
     */
    @Transient
    @IgnoredOnParcel
    var cctFilm: CctOption? = null
        get() {
            var option: CctOption? = null
            // When several entries match, the last one wins.
            for (ctb in Ctb.values()) {
                if (ctb.title == this.ctb && ctb.title != this.cto) {
                    option = ctb
                }
            }
            // This loop runs after the Ctb loop, so a Cto match replaces any Ctb match.
            for (cto in Cto.values()) {
                if (cto.title == this.cto && cto.title != this.ctb) {
                    option = cto
                }
            }
            return option
        }
        set(value) {
            if (value is Ctb) {
                ctb = value.name
                cto = null
            }
            if (value is Cto) {
                cto = value.name
                ctb = null
            }
            field = value
        }

    /**
     * Null optional fields print as empty text, but their comma separators stay, for example
     * "lightness=0.5, , , ctb=X, ".
     */
    override fun toString(): String {
        return "Capacity(" +
                "enable=$enable, " +
                "lightness=$lightness, " +
                "${if (cct != null) "cct=$cct" else ""}, " +
                "${if (gm != null) "gm=$gm" else ""}, " +
                "${if (ctb != null) "ctb=$ctb" else ""}, " +
                "${if (cto != null) "cto=$cto" else ""}, " +
                "${if (hsi != null) "hsi=$hsi" else ""}, " +
                "${if (rgb != null) "rgb=$rgb" else ""}, " +
                "${if (ciexy != null) "ciexy=$ciexy" else ""}, " +
                "cctFilm=$cctFilm)"
    }
}
