/*
 * Bundles device and group lists, empty by default, with time defaulting to zero.
 */
package com.dorratec.sdk.device

import androidx.annotation.Keep

@Keep
data class DemoData(
    val devices: List<DeviceBean> = emptyList(),
    val groups: List<GroupBean> = emptyList(),
    val time: Long = 0L
)
