/*
 * Holds a non-null list of RequestDeviceItem entries as its only property, devices.
 */
package com.dorratec.vega.data.upgrade.bean

data class MxRequestDevices(
    val devices: List<RequestDeviceItem>,
)
