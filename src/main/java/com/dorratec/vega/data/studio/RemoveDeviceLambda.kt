/*
 * Removes a device entity from a studio and persists the result at once. Offline, it records the
 * removal locally and stops. Online, it unbinds the device and stores the updated net info.
 */
package com.dorratec.vega.data.studio

import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.CoroutineScope

class RemoveDeviceLambda(
    private val studio: Studio,
    private val entity: DeviceEntity,
    private val repository: StudioMeshRepository
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This is persisted before any network work, so the local removal holds even offline.
        var nowStudio = studio.removeDevice(entity.key)
        repository.studioStore.deleteStudio(nowStudio)
        if (!repository.isNetworkAvailable()) {
            repository.markLocalOffline(studio.id, entity.key, entity.no, true)
            return
        }
        val result = repository.deviceRepository.unbind(entity.no)
        val netInfo = repository.deviceRepository.getNetInfo()
        nowStudio = nowStudio.updateNetInfo(netInfo)
        repository.studioStore.deleteStudio(nowStudio)
        // The devices are reloaded only when unbinding fails and the removed key matches the
        // current device's firmwareVersion.
        if (!result && entity.key == repository.deviceRepository.getCurrentDevice()?.firmwareVersion) {
            repository.refreshDevices()
        }
    }
}
