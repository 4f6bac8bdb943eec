/*
 * Describes one UI style: a required type plus optional localized aliases and parameter values.
 */
package com.dorratec.vega.data.effect.bean.autofx

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorratec.vega.data.base.bean.LanguageText
import com.dorratec.vega.data.effect.bean.Value
import kotlinx.parcelize.Parcelize

/**
 * Only type is required; other fields default to null when omitted.
 */
@Keep
@Parcelize
data class Style(
    val alias: LanguageText? = null,
    val paramAlias: List<LanguageText>? = null,
    val params: List<Value<*>>? = null,
    val type: AutoFxUiStyle
) : Parcelable
