/*
 * Plain data for an auto effect entry: key, order, name, icon, stop flag.
 */
package com.dorratec.vega.regulate.autofx

import androidx.annotation.Keep

@Keep
data class AutoFxUiSource(
    val key: String,
    val index: Int,
    val nameRes: String,
    val iconRes: String,
    val cannotStop: Boolean
)
