/*
 * Parcelable grid position, a row and column for one device key.
 */
package com.dorratec.vega.data.studio.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Cell(
    val deviceKey: String,
    val row: Int,
    val column: Int,
) : Parcelable {
}
