/*
 * Applies a (device index, battery level) pair to the repository's battery map, replacing it and
 * notifying listeners only when the level changed or was absent.
 */
package com.dorratec.vega.data.studio

import logging.AppLogger

class DeviceBatteryUpdateLambda(private val repository: StudioMeshRepository) {
    suspend operator fun invoke(it: Pair<Int, Int>) {
        AppLogger.d("设备电量更新 $it")
        val current = repository.batteryFlow.value
        val oldBattery = current[it.first]
        if (oldBattery == null || oldBattery != it.second) {
            // Copied so the stored map is replaced, not mutated in place.
            val updated = current.toMutableMap()
            updated[it.first] = it.second
            repository.batteryFlow.value = updated
            repository.notifyChanged()
        }
    }
}
