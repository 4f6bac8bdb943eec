/*
 * Describes a device record, with defaults for every field so it can be built with no arguments.
 */
package com.dorratec.sdk.device

import androidx.annotation.Keep

@Keep
data class DeviceBean(
    val key: String = "",
    val model: String = "",
    val name: String = "",
    val no: Int = 0x8000,
    val version: String = "1.0.0",
    val isRegistered: Boolean = true,
)
