/*
 * Forwards device-upgrade results into the given collector, picking the source flow from a network
 * result that maps device types to device infos. A non-empty map drives the repository's upgrade
 * flow, while a null or empty one yields one install marker.
 */
package com.dorratec.vega.data.upgrade

import app.data.db.NetworkResult
import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.upgrade.bean.Upgrade
import com.dorratec.vega.data.upgrade.database.FirmwareInfo as DeviceType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun MxCheckAndDeviceUpgradeFlow(repository: UpgradeDeviceRepository, collector: FlowCollector<Any?>, result: NetworkResult<Map<DeviceType, Set<RequestDeviceInfo>>?>) {
    val data = result.data
    val flow = if (data != null && data.isNotEmpty()) {
        // Only the device keys are sent for each device type
        repository.upgradeDevices(
            data.mapValues { it.value.map { info -> info.key } })
    } else {
        flowOf(
            Pair(
                Upgrade.INSTALL,
                emptyMap<Any?, Any?>()
            )
        )
    }
    // emitAll suspends until the chosen flow completes.
    collector.emitAll(flow)
}
