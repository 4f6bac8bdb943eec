package com.dorratec.vega.data.studio

/**
 * 灯组中所有灯应用参数的结果实体类.
 */
data class GroupResult<T>(
    val groupId: Int,
    val errorCode: Int,
    val deviceParams: List<DeviceParam<T>>,
)
