/*
 * Holds one selectable effect value with optional localized names, kept by @Keep.
 */
package com.dorratec.vega.regulate.autofx

import androidx.annotation.Keep
import com.dorratec.vega.data.base.bean.LanguageText
import com.dorratec.vega.data.effect.bean.Value

@Keep
data class Item(
    val value: Value<*>,
    val names: LanguageText? = null,
)
