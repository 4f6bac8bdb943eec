/*
 * Pairs a location with optional styles and a value that stays mutable.
 */
package com.dorratec.vega.data.effect.bean.autofx

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorratec.vega.data.effect.bean.Value
import kotlinx.parcelize.Parcelize

/**
 * value is a var defaulting to null, so it can be set after construction.
 */
@Keep
@Parcelize
data class Option(
    val location: Location,
    val style: List<Style>?,
    var value: Value<*>? = null
) : Parcelable
