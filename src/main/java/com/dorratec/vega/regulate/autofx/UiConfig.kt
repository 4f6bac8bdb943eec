/*
 * Describes how a module is shown: an AutoFxUiStyle, optional localized names, and optional Item
 * choices, kept by @Keep.
 */
package com.dorratec.vega.regulate.autofx

import androidx.annotation.Keep
import com.dorratec.vega.data.base.bean.LanguageText
import com.dorratec.vega.data.effect.bean.autofx.AutoFxUiStyle

@Keep
data class UiConfig(
    val style: AutoFxUiStyle,
    val names: LanguageText?,
    val items: List<Item>?,
)
