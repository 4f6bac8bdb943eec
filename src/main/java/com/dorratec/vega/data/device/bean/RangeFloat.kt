/*
 * A Parcelable float pair whose toString prints "lower-upper", e.g. "1.0-2.0".
 */
package com.dorratec.vega.data.device.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RangeFloat(val lower: Float, val upper: Float) : Parcelable {
    override fun toString(): String {
        return "$lower-$upper"
    }
}
