/*
 * A Parcelable int pair whose toString prints "lower-upper", e.g. "2700-6500".
 */
package com.dorratec.vega.data.device.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RangeInt(val lower: Int, val upper: Int) : Parcelable {
    override fun toString(): String {
        return "$lower-$upper"
    }
}
