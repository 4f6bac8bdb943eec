/*
 * Registers a device into a studio by clearing any discard record for it, building a DeviceEntity
 * from the constructor values, and storing the studio with that entity added to the named group.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.Device
import com.dorratec.vega.data.device.bean.Content
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

class RegisterDeviceLambda(
    private val repository: StudioMeshRepository,
    private val studio: Studio,
    private val device: Device,
    private val name: String,
    private val model: String,
    private val serial: String,
    private val address: String,
    private val extra1: String,
    private val extra2: String,
    private val content: Content,
    private val groupName: String
){
    suspend operator fun invoke(scope: CoroutineScope): Int {
        // The run block lets the discard cleanup exit through return@run when the studio has no
        // discard data, without leaving invoke.
        run {
            val map = repository.discards.toMutableMap()
            val discard = map[studio.id] ?: return@run
            // Discard entries are keyed by firmwareVersion, and the discards are saved only when
            // an entry was actually removed.
            if (discard.devices.remove(device.firmwareVersion) != null) {
                AppLogger.d("注册的设备存在废弃的片场数据中,移除！")
                repository.studioStore.saveDiscards(map)
            }
        }
        // The name is passed twice, and model, serial and address go both into the entity and into
        // its DeviceConfig.
        val newEntity = DeviceEntity(
            device.firmwareVersion, device.id, name, name, model, serial, address, extra1, extra2, null,
            DeviceConfig(model, serial, address, content)
        )
        AppLogger.d("设备注册后更新数据库 entity=$newEntity")
        repository.studioStore.deleteStudio(studio.addDevice(newEntity, groupName))
        repository.registeredDevices.c(device.firmwareVersion)
        // Always returns 0 once every step above has finished without throwing.
        return 0
    }
}
