/*
 * True when any listed device's key equals the given key; an empty list gives false.
 */
package com.dorratec.vega.upgrade

import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo

/**
 * 判断设备列表中是否存在指定的设备 key。
 */
class DeviceKeyLookup {
    fun hasDeviceKey(devices: List<RequestDeviceInfo>, deviceKey: String): Boolean =
        devices.any { (it.key == deviceKey) }
}
