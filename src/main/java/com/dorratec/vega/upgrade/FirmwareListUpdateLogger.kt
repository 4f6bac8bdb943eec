/*
 * Writes one log line that holds the whole network result in string form, for the batch firmware
 * list update step.
 */
package com.dorratec.vega.upgrade

import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import logging.AppLogger
import app.data.db.NetworkResult

/**
 * 批量升级时记录固件列表更新结果的日志。
 */
class FirmwareListUpdateLogger {
    suspend fun log(result: NetworkResult<Map<RequestDeviceInfo, FirmwareInfo>>) {
        AppLogger.instance.log("Upgrade 片场批量固件升级,获取到固件列表更新 $result")
    }
}
