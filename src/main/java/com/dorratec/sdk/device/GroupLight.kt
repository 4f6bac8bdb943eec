/*
 * Group light that hands every LightControl call to a LightDevice built with the group id. It
 * reuses two getter-named methods to add a light to, or remove one from, the group. It logs before
 * and after each client call and passes the client's result to the action.
 */
package com.dorratec.sdk.device

import app.device.DeviceLogger
import device.light.LightDeviceApi

internal class GroupLight(
    private val client: LightDeviceApi,
    private val groupId: Int
) : ExtendedLightControl, LightControl by LightDevice(client, groupId) {

    /** Adds the light at [index] to this group. */
    override fun getBrightness(index: Int, action: (Int) -> Unit) {
        DeviceLogger.debug("准备添加到群组 $groupId", index)
        // The action runs from the client's callback.
        return client.addToGroup(groupId, index) { result ->
            DeviceLogger.debug("添加设备到群组 $groupId", index, result)
            action(result)
        }
    }

    /** Removes the light at [index] from this group. */
    override fun getDimming(index: Int, action: (Int) -> Unit) {
        DeviceLogger.debug("准备从群组 $groupId 移除", index)
        return client.removeFromGroup(groupId, index) { result ->
            DeviceLogger.debug("从群组 $groupId 移除", index, result)
            action(result)
        }
    }

}
