/*
 * Continues an upgrade after a download step by sending a finished download's file path and
 * firmware version to the repository for installation.
 */
package com.dorratec.vega.data.upgrade

import com.dorratec.vega.data.upgrade.bean.UpgradeProgress
import com.dorratec.vega.data.upgrade.bean.UpgradeState
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun UpgradeFirmwareFlow(repository: UpgradeDeviceRepository, deviceKey: String, firmwareInfo: FirmwareInfo, collector: FlowCollector<Any?>, pair: Pair<UpgradeProgress, String>) {
    val upgradeProgress = pair.first
    val filePath = pair.second
    // Any other state is emitted once unchanged, and the file path goes unused.
    val flow = if (upgradeProgress.upgradeState == UpgradeState.DOWNLOADED) {
        repository.installFirmware(deviceKey, filePath, firmwareInfo.version)
    } else {
        flowOf(upgradeProgress)
    }
    collector.emitAll(flow)
}
