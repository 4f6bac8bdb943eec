package com.dorratec.vega.data.studio

/**
 * 设备参数实体类.
 */
data class DeviceParam<T>(
    val deviceId: Int,
    val value: T,
)
