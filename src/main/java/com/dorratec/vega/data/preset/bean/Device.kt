/*
 * Parcelable device entry; isGroup holds only when group is 0, so the default of 1 is not a group.
 */
package com.dorratec.vega.data.preset.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Device(
    val name: String,
    val key: List<String>,
    val group: Int = 1,
    val block: Int? = null,
    val fixed: Block? = null
) : Parcelable{
    val isGroup:Boolean get() = group==0
}
