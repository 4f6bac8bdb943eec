/*
 * Defines the CTO film steps, each paired with a color temperature in kelvin. LEVEL1 is the
 * no-film entry at 6500K.
 */
package com.dorratec.vega.regulate.cctfilm

import android.content.Context
import com.dorratec.vega.AppResources

enum class Cto(var title: String, var cct: Int) : CctOption {
    LEVEL1("NONE", 6500),
    LEVEL2("1", 3200),
    LEVEL3("3/4", 3600),
    LEVEL4("1/2", 3800),
    LEVEL5("1/4", 4600),
    LEVEL6("1/8", 5500);

    override fun getName(): String {
        return title
    }

    override fun getShowName(context: Context): String {
        return when (this) {
            LEVEL1 -> context.getString(AppResources.string.no_film_format, "CTO")
            LEVEL2 -> context.getString(AppResources.string.film_full)
            else -> title
        }
    }

    override fun getType(): String = "CTO"

    override fun getValue(): Int = cct

    override fun isNone(): Boolean = this == LEVEL1

    /**
     * Produces text such as "CTO 1/2 3800K" for LEVEL4, using the raw title rather than the
     * localized name.
     */
    override fun toString(): String {
        return "CTO $title ${cct}K"
    }
}
