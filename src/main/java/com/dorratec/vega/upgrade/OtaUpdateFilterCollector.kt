/*
 * Wraps a flow collector and drops firmware entries whose otaUpdate is false, then passes the rest
 * downstream.
 */
package com.dorratec.vega.upgrade

import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 只保留 [FirmwareInfo.otaUpdate] 为 true 的固件，再交给下游收集器。
 */
class OtaUpdateFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: each emitted value must be a Map, or this cast throws.
        val firmwareMap = value as Map<RequestDeviceInfo, FirmwareInfo>
        val otaUpdates = firmwareMap.filterValues {
            (it.otaUpdate)
        }
        collector.emit(otaUpdates as T)
    }
}
