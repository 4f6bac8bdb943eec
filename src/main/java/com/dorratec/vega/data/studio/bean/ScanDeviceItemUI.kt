/*
 * Pairs a scanned Device with a mutable selection flag that starts false.
 */
package com.dorratec.vega.data.studio.bean

import com.dorratec.sdk.device.Device

data class ScanDeviceItemUI(
    var device: Device,
    var select: Boolean = false
)
