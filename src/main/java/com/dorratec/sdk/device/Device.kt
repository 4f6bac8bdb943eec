/*
 * Declares the contract for a controllable device. It adds connection, registration, firmware
 * update, naming, grouping, effect and battery operations to LightControl. One-shot operations
 * report back through callbacks, while status, connection state, events, errors and battery are
 * exposed as coroutine Flows. Connection changes can also be pushed to listeners that the caller
 * adds and removes. Registration reports its progress through one callback and its final status
 * through another.
 */
package com.dorratec.sdk.device

import kotlinx.coroutines.flow.Flow
import kotlin.Pair

interface Device : LightControl {
    val type: Type

    fun isRegistered(): Boolean

    val name: String

    val key: String

    val index: Int

    val address: String?
    fun fetchInfo(callback: (CommandResult<DeviceInfo2>) -> Unit)

    val firmwareVersion: String
    /**
     * When groupIndex is omitted it defaults to 0, returning an ExtendedLightControl for that
     * group.
     */
    fun group(groupIndex: Int = 0): ExtendedLightControl
    fun connect()
    fun disconnect()

    val isReady: Boolean

    /**
     * stateCallback receives RegistrationState steps as registration advances, while callback
     * receives the final CommandResult carrying a DeviceStatus.
     */
    fun register(
        callback: (CommandResult<DeviceStatus>) -> Unit,
        stateCallback: (RegistrationState) -> Unit
    )

    /**
     * onProgress may be left null to skip progress reports, and onDone receives two Long values.
     */
    fun firmware(
        sdcardImagePath: String,
        dfuPackagePath: String,
        onProgress: ((StatusCode) -> Unit)? = null,
        onDone: (code: Long, info: Long) -> Unit
    )


    fun removeConnectionListener(listener: (ConnectionState) -> Unit)

    fun addConnectionListener(listener: (ConnectionState) -> Unit)

    /**
     * The listener also receives the Device, so a single listener can serve several devices.
     */
    fun addStateListener(listener: ((Device, ConnectionState) -> Unit))

    enum class ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        READY,
        DISCONNECTING,
    }

    data class DeviceInfo2(
        val model: String,
        val serialNumber: String,
        val generation: String,
        val specification: String,
    )

    data class DeviceStatus(
        val deviceInfo: DeviceInfo2,
        val firmwareVersion: String,
        val battery: Int,
    )

    /**
     * The steps alternate between an in-progress -ING value and its completed counterpart, and end
     * in REGISTERED or FAILED.
     */
    enum class RegistrationState {
        CONNECTING,
        SERVICES_DISCOVERING,
        IDENTIFYING,
        PROVISIONING,
        RECONNECTING,
        RECONNECTED,
        CONFIG_COMPOSITION_DATA_GETTING,
        CONFIG_COMPOSITION_DATA_GET,
        CONFIG_DEFAULT_TTL_GETTING,
        CONFIG_DEFAULT_TTL_GET,
        CONFIG_APP_KEY_ADDING,
        CONFIG_APP_KEY_ADD,
        REGISTERING,
        REGISTERED,
        FAILED,
    }

    /**
     * Each error carries its own numeric code, from 1 to 13.
     */
    enum class RegistrationError(val code: Int) {
        MISSING_MESH_MSG(1),
        CONNECT_FAIL(2),
        DISCOVER_FAIL(3),
        IDENTIFY_FAIL(4),
        CONFIG_NET_FAIL(5),
        CONFIG_NET_TIMEOUT(6),
        RECONNECT_FAIL(7),
        CONFIG_APP_KEY_FAIL(8),
        GET_DEVICE_INFO_TIMEOUT(9),
        GET_DEVICE_INFO_FAIL(10),
        REGISTER_TIMEOUT(11),
        REGISTER_FAIL(12),
        CONNECTION_CLOSE(13),
    }

    enum class Type {
        MESH_PROXY,
        MESH_UNPROVISIONED,
        WIFI,
        UNSUPPORTED,
    }

    fun observeStatus(): Flow<Pair<Int, Boolean>>
    fun observeConnectionState(): Flow<ConnectionState>
    fun observeEvents(): Flow<Unit>
    fun observeErrors(): Flow<Unit>

    fun readSignal(callback: (s: Int) -> Unit)
    fun readFirmwareVersion(callback: (Int) -> Unit)

    fun rename(name: String, callback: (Int) -> Unit)

    fun autoFxUi(callback: (Int) -> Unit)
    fun pauseEffect(callback: (Int) -> Unit)
    fun stopEffect(callback: (Int) -> Unit)

    fun configureGroup(groupIndex: Int, callback: (Int) -> Unit)

    fun requestBattery(callback: (Int) -> Unit)
    fun observeBattery(): Flow<Pair<Int, Int>>
}
