/*
 * Defines the CTB film steps, each paired with a color temperature in kelvin. LEVEL1 is the
 * no-film entry at 3200K.
 */
package com.dorratec.vega.regulate.cctfilm

import android.content.Context
import com.dorratec.vega.AppResources

enum class Ctb(var title: String, var cct: Int) : CctOption {
    LEVEL1("NONE", 3200),
    LEVEL2("1", 6500),
    LEVEL3("3/4", 5500),
    LEVEL4("1/2", 4600),
    LEVEL5("1/4", 3800),
    LEVEL6("1/8", 3600);

    override fun getName(): String {
        return title
    }

    /**
     * LEVEL1 and LEVEL2 use localized strings, and the other levels show their fraction title,
     * such as "1/4" for LEVEL5.
     */
    override fun getShowName(context: Context): String {
        return when (this) {
            LEVEL1 -> context.getString(AppResources.string.no_film_format, "CTB")
            LEVEL2 -> context.getString(AppResources.string.film_full)
            else -> title
        }
    }

    override fun getType(): String = "CTB"

    override fun getValue(): Int = cct
    override fun isNone(): Boolean = this == LEVEL1

    override fun toString(): String {
        return "CTB $title ${cct}K"
    }
}
