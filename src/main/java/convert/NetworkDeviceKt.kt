/*
 * Adapts a network device from the lighting library to the SDK as a string key, a Device wrapper
 * and a device type.
 */
package convert

import com.valmezo.zylink.network.ZYNetworkDevice
import com.valmezo.zylink.zylight.ZYLightClientManager
import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.DeviceImp
import device.light.LightDeviceController

/**
 * The key joins showName and userID with an underscore, so a name of Lamp and an id of 7 give
 * Lamp_7.
 */
fun ZYNetworkDevice.toDeviceKey() = "${showName}_${userID}"

fun ZYNetworkDevice.toDevice(clientManager: ZYLightClientManager): Device {
    // Wraps the client that clientManager returns for this device in a LightDeviceController, then
    // stores the network device itself on the new DeviceImp.
    return DeviceImp(LightDeviceController(clientManager.getClient(this))).apply {
        device = this@toDevice
    }
}

/**
 * Only WIFI and the two mesh types are supported; any other network type maps to UNSUPPORTED.
 */
fun ZYNetworkDevice.NetworkType.toDeviceType(): Device.Type {
    return when {
        this == ZYNetworkDevice.NetworkType.WIFI -> Device.Type.WIFI
        this == ZYNetworkDevice.NetworkType.BLE_MESH_UPROVISIONED -> Device.Type.MESH_UNPROVISIONED
        this == ZYNetworkDevice.NetworkType.BLE_MESH_PROXY -> Device.Type.MESH_PROXY
        else -> Device.Type.UNSUPPORTED
    }
}
