/*
 * Bundles a device's text details, its optional DeviceConfig and the SDK device into one immutable
 * value.
 */
package com.dorratec.vega.data.studio.bean

import com.dorratec.sdk.device.Device as SdkDevice
import com.dorratec.vega.data.device.bean.DeviceConfig

data class DeviceInfoEntity(
    val model: String = "",
    val serialNumber: String = "",
    val generation: String = "",
    val specification: String = "",
    val version: String = "",
    val config: DeviceConfig? = null,
    val device: SdkDevice
)
