/*
 * Keeps one studio's lights joined to a Bluetooth mesh and publishes their live state as flows for
 * the UI. The store's studio stream drives everything: it sets the current studio, its
 * key-to-number map and the id counters, then either reuses a matching connection or imports the
 * studio's network so that connect can scan and attach to a light. Once connected, the connected
 * light's connection, battery and status streams feed online, battery, MAX and version data, and
 * refreshDevices merges these into devicesInfoFlow. Removals that cannot reach the network are
 * kept as discard records, cleaned up later when scans see those lights again.
 */
package com.dorratec.vega.data.studio

import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.ExtendedLightControl
import com.dorratec.sdk.device.CommandResult
import com.dorratec.sdk.device.StatusCode
import com.dorratec.vega.data.device.bean.Content
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.device.bean.EMPTY_CONFIG
import com.dorratec.vega.data.studio.bean.DeviceConnectState
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.DeviceInfoAndStatus
import com.dorratec.vega.data.studio.bean.GroupEntity
import com.dorratec.vega.data.studio.bean.MeshDeviceState
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.studio.bean.StudioDiscardData
import com.dorratec.vega.util.BTUtil
import app.flow.extension.sampleOncePerPeriod
import idgen.IdGenerator
import logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 *
 * description: 片场设备 Mesh 管理
 *
 */
class StudioMeshRepository(
    private val deviceDiscoverRepository: DeviceDiscoverRepository,
    private val deviceRepository: DeviceRepository,
    private val studioRepository: StudioStore,
) : CoroutineScope by MainScope() {

    /**
     * Set true once a non-null studio from the store has been handled, and false again when the
     * studio closes.
     */
    private val studioReadyFlow = MutableStateFlow(false)

    /**
     * Replaced on each store emission; updateDeviceVersion also sets it directly so that quick
     * successive version updates build on each other.
     */
    private var studio: Studio? = null

    /**
     * Maps a device key to its mesh number; it is rebuilt with studio, and the status handler
     * searches it in reverse to turn a number back into a key.
     */
    private var deviceIdMap: Map<String, Int> = emptyMap()

    /**
     * True once the studio's network config has been imported; importNetWork returns early while
     * it is set, and scan returns nothing until it is.
     */
    private var initialized = false

    /**
     * Mesh numbers of lights known to be in MAX mode; it is cleared on every connection reset.
     */
    private val maxModeFlow = MutableStateFlow(emptySet<Int>())

    // 监听状态数据
    private var listenJob: Job? = null

    /**
     * Holds the job of the running connect call, so releaseScan and the next connect can cancel
     * it.
     */
    private var scanJob: Job? = null

    /**
     * Replay 1 with DROP_OLDEST means tryEmit always succeeds, and the newest scan list wins.
     */
    private val devicesFlow = MutableSharedFlow<List<Device>>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Shared eagerly on Default, so checkValidDevice, with its discard cleanup and number reset,
     * runs once for each scan list, whether or not anyone is collecting.
     */
    private val validDevicesFlow: StateFlow<List<Device>> = devicesFlow.map { checkValidDevice(it) }
        .stateIn(CoroutineScope(coroutineContext + Dispatchers.Default), SharingStarted.Eagerly, emptyList())

    /**
     * Key to last reported online flag; a missing key makes refreshDevices show UNKNOWN.
     */
    private val onlineStateFlow = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    // 设备key -> 固件版本，值为null表示正在获取
    private val versionCache = mutableMapOf<String, String?>()

    /**
     * Battery level by mesh number, merged one entry at a time from the battery stream and in bulk
     * by updateBattery.
     */
    private val batteryMutableFlow = MutableStateFlow<Map<Int, Int>>(emptyMap())

    private val batteryFlow: StateFlow<Map<Int, Int>> = batteryMutableFlow

    private val maxModeStateFlow: StateFlow<Set<Int>> = maxModeFlow

    /**
     * Studio id to lights and groups deleted locally but possibly still in the mesh; it is kept in
     * step with the store by the collector started in init.
     */
    private var discardMap: Map<Long, StudioDiscardData> = emptyMap()

    /**
     * Replay 1, so a late observer still receives the last removed key.
     */
    private val eventMutableFlow = MutableSharedFlow<String>(replay = 1)

    private val eventFlow: Flow<String> = eventMutableFlow

    /**
     * The merged list built by refreshDevices; onlineKeysFlow and hasOnlineTarget read it.
     */
    private val devicesInfoFlow = MutableStateFlow<List<DeviceInfoAndStatus>>(emptyList())

    /**
     * Set for the length of setMaster so the old master's DISCONNECTED event does not reset the
     * whole connection.
     */
    @Volatile
    private var isSwitchingMaster = false


    /**
     * A demo studio skips every Bluetooth check; otherwise permission, Bluetooth and location must
     * all be on.
     */
    private fun hasBlePermission(): Boolean {
        return studio?.isDemo == true || (BTUtil.hasBlePermissions() && BTUtil.isBluetoothEnabled() && BTUtil.isLocationEnabled())
    }

    val isConnected: Boolean
        get() {
            return connectStateFlow.value == DeviceConnectState.CONNECTED
        }
    val isDemoStudio: Boolean get() = studio?.isDemo == true


    /** Keys of devices whose data changed (removed from the studio). */
    val dirtyFlow: Flow<String> get() = eventFlow

    /** Whether the open studio holds a device with this key. */
    fun hasDevice(key: String): Boolean = deviceIdMap.containsKey(key)

    fun isMeshDevice(key: String): Boolean = hasDevice(key)

    /** Whether the device with this key is online in the connected mesh. */
    fun isInUse(key: String): Boolean = isKeyTargeted(key)

    /**
     * True only for a key whose current devicesInfoFlow entry reports online while connected.
     */
    fun isKeyTargeted(key: String): Boolean {
        return key.let {
            hasOnlineTarget(listOf(it))
        }
    }

    /**
     * Each time the connected device changes, flatMapLatest drops the old inner flow; with no
     * device the inner flow is empty, so nothing is emitted until a device connects, and
     * online-map changes are then passed through sampleOncePerPeriod.
     */
    fun listenDeviceChangeFlow(period: Duration = 30.seconds): Flow<Unit> = deviceRepository.listenConnectedDeviceFlow()
        .flatMapLatest {
            if (it == null) flowOf<Unit>()
            else onlineStateFlow.map { }
        }.sampleOncePerPeriod(period)

    /**
     *  5s采样，当device电量变动时，反馈事件
     */
    fun listenDeviceBusyFlow(): Flow<Unit> = deviceRepository.listenConnectedDeviceFlow()
        .flatMapLatest {
            // An empty flow while nothing is connected; otherwise every battery report becomes a
            // Unit, sampled every five seconds.
            if (it == null) flowOf<Unit>()
            else it.observeBattery().map {  }
        }.sampleOncePerPeriod(5.seconds)


    /**
     * Replaces any earlier listener; all three collectors run under listenJob, so cancelling it
     * stops all of them, and the call does nothing when no device is connected.
     */
    private fun listenDeviceState() {
        listenJob?.cancel()
        AppLogger.i("listenDeviceState ${deviceRepository.connectedDevice?.name}")
        listenJob = launch {
            val device = deviceRepository.connectedDevice ?: return@launch
            // A drop while switching masters is ignored here, because setMaster decides the
            // outcome itself.
            device.observeConnectionState().onEach { state ->
                if (state == Device.ConnectionState.DISCONNECTED && !isSwitchingMaster) {
                    resetConnection(DeviceConnectState.OFFLINE)
                }
            }.launchIn(this)
            // Each report is (mesh number, level); the map is copied before the put, so the
            // StateFlow sees a new value and emits.
            device.observeBattery().onEach { (no, battery) ->
                batteryMutableFlow.value = batteryMutableFlow.value.toMutableMap().apply { put(no, battery) }
                refreshDevices()
            }.launchIn(this)
            // Reports for numbers not in deviceIdMap are dropped; the collector's own scope still
            // carries listenJob's Job, so it runs on Default but is cancelled with the others, and
            // each online report starts a version check.
            device.observeStatus().onEach { (no, online) ->
                val key = deviceIdMap.entries.firstOrNull { it.value == no }?.key ?: return@onEach
                onlineStateFlow.value = onlineStateFlow.value.toMutableMap().apply { put(key, online) }
                refreshDevices()
                if (online) updateVersionAndConfig(key)
            }.launchIn(CoroutineScope(coroutineContext + Dispatchers.Default))
        }
    }


    /**
     * Only one studio's data is live at a time; later emissions with the same id only refresh the
     * list.
     */
    private fun listenStudioData() {
        // The first value from the store is skipped; only later emissions are handled.
        studioRepository.observeStudio().drop(1).onEach { studio ->
            val old = this@StudioMeshRepository.studio
            this@StudioMeshRepository.studio = studio
            deviceIdMap = studio?.devices?.associate { it.key to it.no }
                ?: emptyMap()

            // Closing the studio leaves the state at NONE, marks the network as not imported and
            // empties the scan results.
            if (studio == null) {
                AppLogger.i("退出片场...")
                resetConnection(DeviceConnectState.NONE)
                initialized = false
                clearCaches()
                studioReadyFlow.value = false
                return@onEach
            }

            // A different studio: switch demo mode, restart the id counters, then either keep or
            // drop the current connection.
            if (old == null || old.id != studio.id) {

                // 开启demo模式
                deviceDiscoverRepository.demoMode = studio.isDemo
                deviceRepository.demoMode = studio.isDemo

                // device id重新开局
                resetIds(studio)


                // guard - 如果连接成功的网络不是当前片场，需要重新连接当前片场的网络——
                val isEqualNet = deviceRepository.connectedDevice?.let {
                    deviceRepository.activeClientInfo() == studio.netInfo
                } == true
                // The existing link is kept only when a device is connected and the active client
                // info equals the studio's netInfo; any other link is dropped and the network is
                // imported again.
                if (!isEqualNet) disconnectInitiative()

                if (isEqualNet) {
                    AppLogger.i("当前切换的片场已连接！")
                    initialized = true
                    onConnected()
                } else {
                    initialized = false
                    importNetWork()
                }
                // Fills in configs left empty, working from this snapshot of the studio.
                syncStudioDevices(studio)
            }
            // Runs for every non-null emission, so edits inside the same studio reach
            // devicesInfoFlow.
            refreshDevices()
            studioReadyFlow.value = true
        }.launchIn(this)
    }



    /**
     * Next ids start one above the highest number in use, counting discarded ones; for example
     * lights 5 and 9 plus a discarded 12 give a device start of 13, no groups gives a group start
     * of 1, and a studio with no lights starts at 0x8000.
     */
    private fun resetIds(studio: Studio) {
        // 上次未保存的发现数据Id起始值
        var startDeviceId = studio.devices.maxOfOrNull { it.no + 1 } ?: 0x8000
        var startGroupId = studio.groups.maxOfOrNull { it.no + 1 } ?: 1
        val discardData = discardMap[studio.id]
        discardData?.also {
            // get startId
            if (it.devices.isNotEmpty()) {
                startDeviceId = max(it.devices.values.maxOf { no -> no + 1 }, startDeviceId)
            }
            if (it.groupIds.isNotEmpty()) {
                startGroupId = max(it.groupIds.maxOf { no -> no + 1 }, startGroupId)
            }
        }
        AppLogger.i("重置sdk自增id起始值 startDeviceId=$startDeviceId startGroupId=$startGroupId")
        // 重置 device id起始值
        idgen.IdGenerator.INSTANCE.setPrimaryId(startDeviceId)
        // 重置 group id起始值
        idgen.IdGenerator.INSTANCE.setSecondaryId(startGroupId)
    }


    /**
     * Stops discovery and empties the scan list, which also empties validDevicesFlow; connect runs
     * this whenever it finishes.
     */
    fun clearCaches() {
        deviceDiscoverRepository.stop()
        devicesFlow.tryEmit(emptyList())
    }

    private fun setConnectState(connectState: DeviceConnectState) {
        connectStateFlow.value = connectState
    }

    fun releaseScan() {
        scanJob?.cancel()
    }

    /**
     * The state is set first, so the refresh already shows the connected view, and only then do
     * the device listeners start.
     */
    private fun onConnected() {
        setConnectState(DeviceConnectState.CONNECTED)
        refreshDevices()
        listenDeviceState()
    }

    // 请使用此通道保持状态同步，可赋值给其他MutableStateFlow，去监听设备与渲染UI
    private val connectStateFlow = MutableStateFlow(DeviceConnectState.NONE)

    /**
     * connectStateFlow is declared above this block, so Kotlin's top-down initialisation sets it
     * before anything started here runs.
     */
    init {
        listenStudioData()
        studioRepository.getDiscardDataMapFlow().onEach { discardMap = it }.launchIn(this)
    }

    /**
     * Keys of entries whose state counts as online, recomputed from every new devicesInfoFlow
     * list.
     */
    private val onlineKeysFlow: StateFlow<List<String>> = devicesInfoFlow.map { list ->
        list.filter { it.state.isOnline() }.map { it.key }
    }.stateIn(this, SharingStarted.Eagerly, emptyList())

    /**
     * False while not connected or when no entry is online; otherwise true as soon as one online
     * entry's key is in targetKeys.
     */
    fun hasOnlineTarget(targetKeys: List<String>): Boolean {
        if (isConnected)
            devicesInfoFlow.value.filter {
                it.state.isOnline()
            }.also {
                if (it.isEmpty()) return false
            }.forEach {
                if (targetKeys.contains(it.key))
                    return true
            }

        return false
    }

    /**
     * Suspends while the network config is imported; a non-demo studio with a blank netInfo first
     * gets a new name from deviceRepository, stored with the studio, and the result of the import
     * becomes initialized.
     */
    private suspend fun importNetWork(): Boolean {
        val studio = studio ?: return false
        if (initialized) return initialized
        var netInfo = ""
        // 在正式片场下，补充网络
        if (!studio.isDemo && getNetInfo().isBlank()) {
            // The import below uses the new name straight away; the field studio picks it up only
            // when the store emits it again.
            AppLogger.i("当前片场不存在网络信息,重新创建网络")
            netInfo = deviceRepository.deviceName()
            studioRepository.updateStudio(
                studio.updateNetInfo(netInfo)
            )
        } else
            netInfo = getNetInfo()
        initialized = deviceRepository.importNetworkConfig(netInfo)
        return initialized
    }

    private fun getNetInfo(): String {
        return studio?.netInfo ?: ""
    }

    /**
     * Only acts when a device is connected; after the disconnect it resets every live map and sets
     * INITIATIVE_DISCONNECT.
     */
    fun disconnectInitiative() {
        deviceRepository.connectedDevice?.also {
            AppLogger.i("主动断开设备连接 $it")
            it.disconnect()
            resetConnection(DeviceConnectState.INITIATIVE_DISCONNECT)
        }
    }

    /**
     * Returns the number that addDevice gives back, joinNetwork's error code, or -1 when there is
     * no result, the join was cancelled, or no studio is open.
     */
    suspend fun register(device: Device): Int {
        val name = device.name
        AppLogger.i("[$name]开始注册...")
        val result = try {
            deviceRepository.joinNetwork(device)
        } catch (e: CancellationException) {
            AppLogger.e("[$name]取消注册...")
            device.disconnect()
            null
        }
        // Only a result whose isPending is true goes on to be stored; any other result returns its
        // error code.
        if (result == null || !result.isPending) {
            return result?.errorCode ?: -1
        }
        val info = result.value
        val productInfo = info.deviceInfo
        val model = productInfo.model
        val generation = productInfo.generation
        val specification = productInfo.specification
        val serialNumber = productInfo.serialNumber
        val version = info.firmwareVersion
        // The config is chosen by model and firmware version and parsed into the stored Content.
        val configJson = deviceRepository.requestConfig(model, version)
        AppLogger.i("configJson = $configJson $model ${info.firmwareVersion}")
        val content = Content.fromJson(configJson)
        val netInfo = deviceRepository.activeClientInfo()
        // the stored studio: the field follows the store later, so lights registered in one go would overwrite each other
        val studio = studio?.let { studioRepository.findStudio(it.key).first() } ?: return -1
        return withContext(Dispatchers.IO) {
            studioRepository.addDevice(
                studio, device, name, model, generation, specification, version, serialNumber, content, netInfo, result.deviceId
            )
        }
    }

    /**
     * The light is taken out of the stored list and marked as discarded first, so the record
     * remains if the mesh removal cannot run now, and a later scan can finish it.
     */
    suspend fun removeDevice(entity: DeviceEntity) {
        val studio = studio ?: return
        withContext(Dispatchers.IO) {
            val devices = studio.devices.filter { it.key != entity.key }
            studioRepository.updateDevices(devices, studio.key)
            updateStudioDiscard(studio.id, entity.key, entity.no, true)
            versionCache.remove(entity.key)
            // Removing the master cannot be sent through itself, so the link is dropped after a
            // short delay instead.
            if (deviceRepository.connectedDevice?.key == entity.key) {
                disConnectedAfterRemove()
            } else if (isConnected) {
                removeDeviceFromMesh(studio.id, entity.key, entity.no)
            }
            // Observers of dirtyFlow and observeEvents receive the removed key.
            eventMutableFlow.tryEmit(entity.key)
        }
    }

    /**
     * Runs on IO: removes the number from the mesh, stores the network info read afterwards, then
     * clears the discard record.
     */
    private suspend fun removeDeviceFromMesh(studioId: Long, key: String, no: Int) {
        withContext(Dispatchers.IO) {
            deviceRepository.removeDeviceOrGroup(no)
            val netInfo = deviceRepository.activeClientInfo()
            // the stored studio, as in register: the field still lists the light just removed
            studio?.let { studioRepository.findStudio(it.key).first() }?.let {
                studioRepository.updateStudio(it.updateNetInfo(netInfo))
            }
            updateStudioDiscard(studioId, key, no, false)
        }
    }

    /**
     * An empty group is counted as removed without asking the mesh.
     */
    suspend fun removeGroup(groupEntity: GroupEntity) {
        var removed = true
        if (groupEntity.devices.isNotEmpty()) {
            removed = deviceRepository.removeDeviceOrGroup(groupEntity.no)
        }
        val studio = studio ?: return
        val groups = studio.groups.toMutableList()
        groups.removeIf { it.key == groupEntity.key }
        withContext(Dispatchers.IO) {
            studioRepository.updateGroups(groups, studio.id)
            // 网络中未删除成功的群组，记录到本地删除数据中
            if (!removed) {
                // Recording the number keeps resetIds from handing out a group number the mesh
                // still uses.
                val discardData = discardMap[studio.id] ?: StudioDiscardData(mutableMapOf(), mutableListOf())
                discardData.groupIds.add(groupEntity.no)
                val map = discardMap.toMutableMap()
                map[studio.id] = discardData
                studioRepository.saveDiscards(map)
            }
        }
    }

    /**
     * The repository call takes the group number first.
     */
    suspend fun removeGroupDevice(deviceNo: Int, groupNo: Int): Int {
        return deviceRepository.removeGroupDevice(groupNo, deviceNo)
    }

    /**
     * The repository call takes the group number first.
     */
    suspend fun addGroupDevice(deviceNo: Int, groupNo: Int): Int {
        return deviceRepository.addGroupDevice(groupNo, deviceNo)
    }

    // 过滤出已入网且属于当前片场的设备，并处理本地已删除但仍在网络中的设备
    private fun checkValidDevice(list: List<Device>): List<Device> {
        // Runs for each scan list: discarded lights seen again are removed from the mesh (while
        // connected and still registered) or lose their record (once no longer registered), and
        // the filter keeps only registered lights that belong to this studio.
        val studioId = studio?.id ?: 0L
        val discardDevices = discardMap[studio?.id ?: 0L]?.devices ?: emptyMap()
        return list.filter { device ->
            val discardNo = discardDevices[device.key]
            if (discardNo != null) {
                AppLogger.i("扫描到本地删除但未从设备网络删除的设备 $device")
                // A registered light is removed asynchronously, so this filter does not wait for
                // the mesh.
                if (device.isRegistered()) {
                    if (isConnected) {
                        launch {
                            removeDeviceFromMesh(studioId, device.key, discardNo)
                        }
                    }
                } else {
                    updateStudioDiscard(studioId, device.key, discardNo, false)
                }
            }
            // reset gives the scanned device its studio number before it is returned for
            // connecting.
            var matched = false
            deviceIdMap[device.key]?.let {
                device.reset(it)
                matched = true
            }
            device.isRegistered() && matched
        }
    }

    /**
     * Every caller passes a state other than CONNECTED, so the refresh that follows shows each
     * light as DISCONNECTED with no battery or MAX data.
     */
    private fun resetConnection(state: DeviceConnectState) {
        releaseScan()
        listenJob?.cancel()
        onlineStateFlow.value = emptyMap()
        maxModeFlow.value = emptySet()
        batteryMutableFlow.value = mutableMapOf()
        versionCache.clear()
        setConnectState(state)
        refreshDevices()
    }

    /**
     * Gives up after timeout milliseconds; a timeout yields null, which the final comparison turns
     * into false, and an outside cancellation ends in CANCEL and false.
     */
    suspend fun connect(key: String = "", timeout: Long = 20000L): Boolean {
        return withTimeoutOrNull(timeout) {
            // Cancels any earlier connect, then registers this job so the next call or releaseScan
            // can cancel it; the completion handler empties the scan results whatever the outcome.
            releaseScan()
            val job = coroutineContext.job
            job.invokeOnCompletion { clearCaches() }
            scanJob = coroutineContext.job
            try {
                AppLogger.i("开始连接片场设备.. 片场信息=$studio ")
                if (getStudioDevices().isEmpty()) {
                    AppLogger.i("当前片场未添加设备!")
                    setConnectState(DeviceConnectState.FAILED)
                    return@withTimeoutOrNull false
                }
                if (!hasBlePermission()) {
                    AppLogger.e("蓝牙权限不足或者蓝牙未打开！")
                    setConnectState(DeviceConnectState.FAILED)
                    return@withTimeoutOrNull false
                }
                val connectedKey = deviceRepository.connectedDevice?.key
                // Already linked to one of this studio's lights: a blank key accepts any of them,
                // otherwise the key must match.
                if (connectedKey != null && (key.isBlank() || connectedKey == key) && deviceIdMap.containsKey(connectedKey)) {
                    AppLogger.i("当前片场已连接!")
                    if (!isConnected) onConnected()
                    return@withTimeoutOrNull true
                }
                setConnectState(DeviceConnectState.INITIALIZING)
                // Returns at once when the network is already imported, as it is during setMaster.
                if (!importNetWork()) {
                    AppLogger.e("当前片场网络配置导入失败!")
                    setConnectState(DeviceConnectState.FAILED)
                    return@withTimeoutOrNull false
                }
                AppLogger.i("网络配置已导入...")
                setConnectState(DeviceConnectState.CONNECTING)
                var connected = false
                // Each pass restarts discovery and then tries every matching light; if none
                // connects, the loop scans again until one does or the timeout ends it.
                while (!connected) {
                    AppLogger.i("开始获取可连接设备...")
                    scan()
                    // Waits until validDevicesFlow holds a light matching key, so the timeout is
                    // what bounds this wait.
                    val devices = getConnectableDevices(key)
                    if (devices.isEmpty()) {
                        AppLogger.e("扫描失败...")
                        setConnectState(DeviceConnectState.FAILED)
                        return@withTimeoutOrNull false
                    }
                    connected = connectDevices(devices)
                }
                AppLogger.i("连接完成 连接设备 ${deviceRepository.connectedDevice}")
                onConnected()
                true
            } catch (e: CancellationException) {
                // The timeout arrives here as TimeoutCancellationException thrown inside the
                // block.
                if (e is TimeoutCancellationException) {
                    AppLogger.e("连接超时")
                    setConnectState(DeviceConnectState.FAILED)
                } else {
                    AppLogger.e("主动中断设备扫描连接")
                    setConnectState(DeviceConnectState.CANCEL)
                }
                false
            }
        } == true
    }

    /**
     * Gives an empty flow without permission or an imported network; starts discovery only once,
     * and always returns the shared list, which holds raw scan results before validity filtering.
     */
    fun scan(): Flow<List<Device>> {
        if (!hasBlePermission()) return emptyFlow()
        if (!initialized) return emptyFlow()
        if (!deviceDiscoverRepository.isStarted) {
            // Lights with index 0 are left out, and when discovery ends the list is emptied.
            deviceDiscoverRepository.scan().distinctUntilChanged()
                .onEach { devices ->
                    devicesFlow.tryEmit(devices.filter { it.index != 0 })
                }
                .onCompletion {
                    devicesFlow.tryEmit(emptyList())
                }
                .launchIn(this)
        } else {
            AppLogger.i("已开启扫描任务...")
        }
        return devicesFlow
    }

    /**
     * Already the master gives true at once; otherwise it reconnects through connect with this
     * key.
     */
    suspend fun setMaster(key: String): Boolean {
        if (!isConnected) return false
        if (key == deviceRepository.connectedDevice?.key) return true
        // Must be set before connect, so the old link's DISCONNECTED event does not trigger a
        // reset.
        isSwitchingMaster = true
        // the studio's light as connect finds it (validDevicesFlow holds lights only while a scan runs)
        val success = connect(key)
        // The listeners are restarted so that they follow the new connected device.
        if (success) {
            listenJob?.cancel()
            listenDeviceState()
            refreshDevices()
        } else if (deviceRepository.connectedDevice == null) {
            resetConnection(DeviceConnectState.INITIATIVE_DISCONNECT)
        }
        isSwitchingMaster = false
        return success
    }

    /**
     * On timeout or cancel the half-open link is closed before the exception goes back up to
     * connect's handler.
     */
    private suspend fun connectDevice(device: Device): Boolean {
        return try {
            deviceRepository.connect(device)
        } catch (e: TimeoutCancellationException) {
            AppLogger.e("连接设备超时...")
            device.disconnect()
            throw e
        } catch (e: CancellationException) {
            AppLogger.e("取消连接设备...")
            device.disconnect()
            throw e
        }
    }

    private suspend fun connectDevices(list: List<Device>): Boolean {
        AppLogger.i("可连接设备=$list 开始尝试连接")
        // Highest index is tried first; the first success stops the loop.
        list.sortedByDescending { it.index }.forEach {
            if (connectDevice(it)) return true
        }
        return false
    }

    /**
     * For example, while connected the connected light is MASTER, a light last reported offline is
     * OFFLINE, and a light never reported is UNKNOWN; while not connected every light is
     * DISCONNECTED.
     */
    fun refreshDevices() {
        devicesInfoFlow.value = getStudioDevices().map { entity ->
            val state = if (!isConnected) {
                MeshDeviceState.DISCONNECTED
            } else if (deviceRepository.connectedDevice?.key == entity.key) {
                MeshDeviceState.MASTER
            } else {
                when (onlineStateFlow.value[entity.key]) {
                    true -> MeshDeviceState.ONLINE
                    false -> MeshDeviceState.OFFLINE
                    null -> MeshDeviceState.UNKNOWN
                }
            }
            DeviceInfoAndStatus(
                entity,
                state,
                batteryFlow.value[entity.no],
                maxModeStateFlow.value.contains(entity.no)
            )
        }
    }

    /**
     * Reads every studio light's battery through group 0 and merges the results into the battery
     * map.
     */
    suspend fun updateBattery() {
        val studio = studio ?: return
        val results = deviceRepository.collectGroupResults(0, studio.devices.map { it.no }) { group, function ->
            group.getBattery(0, function)
        }
        val batteries = results.associate { it.deviceId to it.value }
        AppLogger.i("获取群组电量结果$batteries")
        // Results are dropped if the link went away meanwhile; devicesInfoFlow picks up the new
        // values only at the next refreshDevices.
        if (isConnected && batteries.isNotEmpty()) {
            batteryMutableFlow.value = batteryFlow.value.toMutableMap().apply { putAll(batteries) }
        }
    }

    /**
     * Counts up from the group start set by resetIds.
     */
    fun createGroupId(): Int {
        return IdGenerator.INSTANCE.nextSecondaryId()
    }

    fun createNetInfo(): String {
        return deviceRepository.deviceName()
    }

    fun importStudioData(dataJson: String, configJson: String) {
        deviceRepository.setClientProperty(dataJson, configJson)
    }

    /**
     * The delay lets the removal calls finish first; the link is dropped only if it is still up.
     */
    private fun disConnectedAfterRemove() {
        launch {
            delay(500L)
            if (isConnected) {
                AppLogger.e("当前连接设备被删除，断开连接")
                deviceRepository.connectedDevice?.disconnect()
                resetConnection(DeviceConnectState.OFFLINE)
            }
        }
    }

    /**
     * Does nothing unless the stored version differs; it then requests the config for the new
     * version and saves the updated entity.
     */
    private suspend fun updateDeviceVersion(key: String, version: String) {
        val studio = studio ?: return
        studio.devices.indexOfFirst { it.key == key }
            .takeIf { it != -1 && studio.devices[it].version != version }
            ?.let { index ->
                val entity = getStudioDevices()[index]
                AppLogger.i("设备[${entity.name}]版本号更新 ${entity.version}->$version")
                val content = Content.fromJson(deviceRepository.requestConfig(entity.model, version))
                val config = DeviceConfig(entity.model, entity.generation, entity.specification, content)
                val devices = studio.devices.toMutableList()
                devices[index] = entity.updateVersion(version, config)
                // held at once: the store's copy comes back later, and a second light's update in between builds on this one
                this.studio = studio.copy(devices = devices)
                studioRepository.updateDevices(devices, studio.key)
            }
    }

    /**
     * Queries only lights whose config enables MAX; any error is logged and the current set is
     * kept.
     */
    suspend fun updateMaxMode() {
        val studio = studio ?: return
        try {
            val nos = studio.devices.filter { it.config.enableMax }.map { it.no }
            if (nos.isEmpty()) return
            val groupNo = 0
            val results = deviceRepository.collectGroupResults(0, nos) { group, callback ->
                group.getMax(groupNo, callback)
            }
            AppLogger.i("获取超频模式结果 $results")
            val maxModes = maxModeStateFlow.value.toMutableSet()
            // Reported false leaves the set and reported true joins it, while lights with no
            // answer keep their previous state; for example set {3}, answers 3=false and 5=true
            // give {5}.
            maxModes.removeAll(results.filter { !it.value }.map { it.deviceId }.toSet())
            maxModes.addAll(results.filter { it.value }.map { it.deviceId }.toSet())
            maxModeFlow.value = maxModes
            refreshDevices()
        } catch (e: Exception) {
            AppLogger.e(e, "updateMaxMode")
        }
    }

    /**
     * The local set changes at once, without waiting for the device to answer, since no callback
     * is passed.
     */
    fun setMaxMode(no: Int, enable: Boolean) {
        if (!isConnected) return
        deviceRepository.connectedDevice?.enableMax(no, enable, null)
        val maxModes = maxModeStateFlow.value.toMutableSet()
        if (enable) {
            maxModes.add(no)
        } else {
            maxModes.remove(no)
        }
        maxModeFlow.value = maxModes
        refreshDevices()
    }

    fun firmwareUpgrade(
        device: Device,
        filePath: String,
        version: String,
        onError: (StatusCode) -> Unit,
        onProgress: (Long, Long) -> Unit,
        onDeviceNotConnect: () -> Unit,
    ) {
        // Only the currently connected device can be upgraded; finishing (progress at or past
        // total) drops its cached version so the next read asks the device again.
        deviceRepository.connectedDevice?.takeIf { device == it }?.let { connected ->
            connected.firmware(filePath, version, { error ->
                AppLogger.e("固件升级失败......")
                onError(error)
            }) { total, progress ->
                if (progress >= total) {
                    AppLogger.i("固件升级成功......")
                    versionCache.remove(connected.key)
                }
                onProgress(total, progress)
            }
            return
        }
        onDeviceNotConnect()
    }

    /**
     * Keeps the key-to-number discard records of one studio, editing that studio's record in place
     * and saving a copied map; the saved map comes back through the init collector.
     */
    private fun updateStudioDiscard(studioId: Long, key: String, no: Int, discard: Boolean) {
        val data = discardMap[studioId] ?: StudioDiscardData(mutableMapOf(), mutableListOf())
        if (discard) {
            // Saves only when the record is new or the number changed; the else branch saves only
            // when something was actually removed.
            if (data.devices[key] != no) {
                data.devices[key] = no
                val map = discardMap.toMutableMap()
                map[studioId] = data
                AppLogger.i("记录本地删除的设备  id=[$no]")
                studioRepository.saveDiscards(map)
                return
            }
        } else if (data.devices.remove(key) != null) {
            val map = discardMap.toMutableMap()
            map[studioId] = data
            AppLogger.i("移除本地删除的设备记录  id=[$no]")
            studioRepository.saveDiscards(map)
        }
    }

    /**
     * One firmware read per key: a cached version is returned at once, and a key being fetched
     * returns null rather than starting a second read.
     */
    private suspend fun updateVersionAndConfig(key: String): String? {
        if (versionCache.containsKey(key)) return versionCache[key]
        return withContext(Dispatchers.IO) {
            // The null marker is set before the IO call, so status reports arriving during the
            // read skip it.
            versionCache[key] = null
            val deviceId = deviceIdMap[key]
            AppLogger.i("设备id=$deviceId 开始获取固件版本")
            val firmwareVersion = deviceId?.let { deviceRepository.getFirmwareVersion(it) }
            AppLogger.i("设备id=$deviceId 获取固件版本结果=$firmwareVersion")
            // Failure removes the marker, so the next online report tries again.
            if (firmwareVersion == null) {
                versionCache.remove(key)
                return@withContext firmwareVersion
            }
            updateDeviceVersion(key, firmwareVersion)
            versionCache[key] = firmwareVersion
            firmwareVersion
        }
    }

    fun observeBattery(): StateFlow<Map<Int, Int>> {
        return batteryFlow
    }

    fun observeConnectState(): StateFlow<DeviceConnectState> {
        return connectStateFlow
    }

    /**
     * Blank key accepts any valid light; firstOrNull on the filtered StateFlow suspends until a
     * non-empty match appears.
     */
    private suspend fun getConnectableDevices(key: String = ""): List<Device> {
        return validDevicesFlow
            .map { devices ->
                if (key.isBlank()) devices else devices.filter { it.key == key }
            }
            .filter { it.isNotEmpty() }
            .firstOrNull() ?: emptyList()
    }

    fun getCurrentDevice(): Device? {
        return deviceRepository.connectedDevice
    }

    fun observeStudioReady(): StateFlow<Boolean> {
        return studioReadyFlow
    }

    fun observeEvents(): Flow<String> {
        return eventFlow
    }

    /** Whether the open studio holds any registered device. */
    fun hasAnyRegistered(): Boolean = getStudioDevices().isNotEmpty()

    fun getStudioDevices(): List<DeviceEntity> {
        return studio?.devices ?: emptyList()
    }

    fun observeDevicesInfo(): StateFlow<List<DeviceInfoAndStatus>> {
        return devicesInfoFlow
    }

    /**
     * By default returns the version stored with the studio; fromCache false reads from the device
     * through the version cache and may update the stored entity.
     */
    suspend fun getVersion(key: String, fromCache: Boolean = true): String? {
        if (fromCache) {
            return getStudioDevices().firstOrNull { it.key == key }?.version
        }
        return updateVersionAndConfig(key)
    }

    fun getGroupControl(no: Int): ExtendedLightControl? {
        return deviceRepository.groupControl(no)
    }

    fun <T> performGroup(
        groupEntity: GroupEntity,
        perform: (ExtendedLightControl, (CommandResult<T>) -> Unit) -> Unit,
        callback: (GroupResult<T>) -> Unit,
    ) {
        // Keys not found in the studio are dropped, so the group call gets only the numbers of
        // known lights.
        val nos = groupEntity.devices.mapNotNull { key ->
            studio?.devices?.firstOrNull { it.key == key }?.no
        }
        deviceRepository.performOnGroup(groupEntity.no, nos, perform, callback)
    }

    fun observeMaxMode(): StateFlow<Set<Int>> {
        return maxModeStateFlow
    }

    fun observeOnlineKeys(): StateFlow<List<String>> {
        return onlineKeysFlow
    }

    fun isScanning(): Boolean = deviceDiscoverRepository.isStarted

    /** A key for a new studio, unique like the key a Studio gets by default. */
    fun createStudioKey(): String = java.util.UUID.randomUUID().toString()

    /** Reads the battery and MAX state of the studio's lights again. */
    suspend fun updateDeviceStatus() {
        updateBattery()
        updateMaxMode()
    }

    // 补全配置为空的片场设备
    private fun syncStudioDevices(studio: Studio) {
        // Fills in a config for each light stored with EMPTY_CONFIG, requesting it by model and
        // version, and saves the whole list once.
        val devices = studio.devices.filter { it.config == EMPTY_CONFIG }
        if (devices.isNotEmpty()) {
            launch(Dispatchers.IO) {
                val updated = studio.devices.toMutableList()
                devices.forEach { entity ->
                    val content = Content.fromJson(deviceRepository.requestConfig(entity.model, entity.version))
                    // indexOf finds the original entity in the copied list, which still holds
                    // every light from the snapshot.
                    val index = updated.indexOf(entity)
                    updated[index] = entity.updateVersion(
                        entity.version,
                        DeviceConfig(entity.model, entity.generation, entity.specification, content)
                    )
                }
                studioRepository.updateDevices(updated, studio.key)
            }
        }
    }

}
