/*
 * Flattens a device's info and status into one immutable display row, taking search and max
 * support from its config and deriving connection flags from its mesh state.
 */
package com.dorratec.vega.data.studio.bean

import com.dorratec.vega.data.device.bean.SupportState

data class DeviceItemUI(
    val key: String,
    val no: Int,
    val name: String,
    val model: String,
    val version: String,
    val searchSupport: Boolean,
    val maxSupport: SupportState,
    val battery: Int?,
    val maxEnabled: Boolean,
    val tipUpgrade: Boolean,
    val state: MeshDeviceState
) {
    /**
     * Builds the row from a DeviceInfoAndStatus, with tipUpgrade passed in separately because it
     * is not read from that object.
     */
    constructor(
        infoAndStatus: DeviceInfoAndStatus,
        tipUpgrade: Boolean
    ) : this(
        key = infoAndStatus.key,
        no = infoAndStatus.no,
        name = infoAndStatus.name,
        model = infoAndStatus.model,
        version = infoAndStatus.version,
        searchSupport = infoAndStatus.config.enableSearch,
        maxSupport = infoAndStatus.config.content.maxSupport,
        battery = infoAndStatus.battery,
        maxEnabled = infoAndStatus.maxEnable,
        tipUpgrade = tipUpgrade,
        state = infoAndStatus.state
    )

    /**
     * meshConnected and isMaster are computed once at construction, while online calls
     * state.isOnline() on every read.
     */
    val meshConnected = state.meshConnected()
    val online: Boolean
        get() = state.isOnline()
    val isMaster = state.isMaster()
}
