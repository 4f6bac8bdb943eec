/*
 * Flattens a RequestDeviceInfo into its key, computed iCode and version.
 */
package com.dorratec.vega.data.upgrade.bean

data class RequestDeviceItem(
    val identifier: String,
    val icode: String,
    val version: String,
) {

    constructor(device: RequestDeviceInfo) : this(device.key, device.iCode, device.version)
}
