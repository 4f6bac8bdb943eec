/*
 * Pairs a device row with a mutable selection flag, unselected by default.
 */
package com.dorratec.vega.data.studio.bean

data class DeviceSelectUI(
    var deviceItemUI: DeviceItemUI,
    var select: Boolean = false,
)
