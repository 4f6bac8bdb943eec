/*
 * Pairs a stored device record with its mesh state, an optional battery reading and a max flag.
 * The getters read through to the entity, and name returns the entity's alias.
 */
package com.dorratec.vega.data.studio.bean

import com.dorratec.vega.data.device.bean.DeviceConfig

data class DeviceInfoAndStatus(
    val deviceEntity: DeviceEntity,
    val state: MeshDeviceState,
    val battery: Int?,
    val maxEnable: Boolean
) {
    val key: String
        get() = deviceEntity.key
    val name: String
        get() = deviceEntity.alias
    val model: String
        get() = deviceEntity.model
    val no: Int
        get() = deviceEntity.no
    val version: String
        get() = deviceEntity.version
    val config: DeviceConfig
        get() = deviceEntity.config
}
