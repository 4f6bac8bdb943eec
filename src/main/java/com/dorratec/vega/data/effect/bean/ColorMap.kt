/*
 * Parcelable record of a key, an optional light list and an optional name, all with defaults.
 */
package com.dorratec.vega.data.effect.bean

import android.os.Parcelable
import com.dorratec.vega.data.base.bean.LanguageText
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorMap(
    val key: String = "",
    val lights: List<Light>? = null,
    val name: LanguageText? = null,
) : Parcelable
