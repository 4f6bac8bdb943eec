/*
 * Logs, as one line, the number of entries in the given device-to-firmware map, followed by the
 * map's string form.
 */
package com.dorratec.vega.upgrade

import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import logging.AppLogger

/**
 * 记录片场设备中实际可以升级的固件。
 */
class UpgradableFirmwareLogger {
    suspend fun log(firmwareMap: Map<RequestDeviceInfo, FirmwareInfo>) {
        AppLogger.instance.log("Upgrade 片场固件升级,可以升级的${firmwareMap.size}个设备固件: $firmwareMap ")
    }
}
