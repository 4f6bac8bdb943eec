/*
 * Mutable hue and saturation pair, parcelable for passing between Android components.
 */
package com.dorratec.vega.data.studio.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hsi(
    var hue: Int,
    var sat: Float,
) : Parcelable
