/*
 * Narrows a firmware lookup result to the firmware that can be upgraded. It drops entries flagged
 * ignore in the result, and entries that match an ignored entry in the upgrade list.
 */
package com.dorratec.vega.upgrade

import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import app.data.db.NetworkResult

/**
 * 从固件列表中剔除已忽略的固件，以及在升级列表中被标记为忽略的相同固件，只保留可升级的固件。
 */
class FirmwareFilter {
    fun filter(
        result: NetworkResult<Map<RequestDeviceInfo, FirmwareInfo>>,
        upgradeList: List<FirmwareInfo>
    ): Map<RequestDeviceInfo, FirmwareInfo> {
        // A result with no data yields an empty map.
        val firmwareMap = result.data ?: return emptyMap()
        // LinkedHashMap keeps the kept entries in the order the input map yields them.
        val map = LinkedHashMap<RequestDeviceInfo, FirmwareInfo>()
        firmwareMap.forEach { entry ->
            if (!entry.value.ignore) {
                // An upgradeList entry removes this firmware only if its ignore is true and all
                // seven compared fields match. Equality of the whole object is not used.
                val ignored = upgradeList.any {
                    it.ignore &&
                        it.model == entry.value.model &&
                        it.generation == entry.value.generation &&
                        it.specification == entry.value.specification &&
                        it.requestVersion == entry.value.requestVersion &&
                        it.version == entry.value.version &&
                        it.downloadUrl == entry.value.downloadUrl &&
                        it.md5 == entry.value.md5
                }
                if (!ignored) {
                    map[entry.key] = entry.value
                }
            }
        }
        return map
    }
}
