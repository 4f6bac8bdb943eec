/*
 * Holds the add-device screen's state: the scanned device list with per-item selection, the
 * progress of registering the chosen devices, and one-shot events for the screen. scanDevice
 * collects the repository's scan flow into _devices, and selectedDevices reads the selected
 * entries back out. registerDevices registers devices one by one on the IO dispatcher and
 * publishes each result through connectState. anyRegistered records whether any registration
 * returned 0.
 */
package com.dorratec.vega.studio.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorratec.sdk.device.Device
import com.dorratec.sdk.device.scan.ScanFilter
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.bean.DeviceConnectUi
import com.dorratec.vega.data.studio.bean.ScanDeviceItemUI
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import livedata.SingleLiveEvent
import logging.AppLogger

@HiltViewModel
class AddDeviceViewModel @Inject constructor(
    private val meshRepository: StudioMeshRepository,
) : ViewModel() {
    /**
     * Each change assigns a new list, so allSelected, selectedCount and hasSelected recompute from
     * it.
     */
    private val _devices = MutableLiveData<List<ScanDeviceItemUI>>()

    val deviceList: LiveData<List<ScanDeviceItemUI>> = _devices

    /**
     * On an empty list all returns true, so allSelected is true before anything has been scanned.
     */
    val allSelected: LiveData<Boolean> = _devices.map { list ->
        list.all { it.select } // 是否全部选中
    }

    val selectedCount: LiveData<Int> = _devices.map { list ->
        list.count { it.select } // 选中了几个
    }

    fun toggleSelect(position: Int) {
        val list = _devices.value ?: return
        // The position must be inside the current list, or this indexing throws.
        val item = list[position]
        val mutableList = list.toMutableList()
        mutableList[position] = item.copy(select = !item.select)
        _devices.value = mutableList
    }

    private val _connectState = MutableLiveData<DeviceConnectUi>()

    val connectState: LiveData<DeviceConnectUi>
        get() = _connectState

    fun resetConnectState() {
        // Zero takes the place of the device count that registerDevices passes in.
        _connectState.value = DeviceConnectUi(0)
    }

    private var scanJob: Job? = null

    // 扫描设备
    fun scanDevice(scanFilter: ScanFilter = ScanFilter()) {
        // Cancelling the previous collector stops two scans from appending to the same list.
        scanJob?.cancel()
        scanJob = viewModelScope.launch {
            // The list is emptied first, so the null check in collect below only returns if the
            // value is cleared while the scan runs.
            _devices.value = ArrayList()
            // distinctBy keeps the first device for each key, and distinctUntilChanged drops an
            // emission equal to the one before it.
            meshRepository.scan()
                .map { devices -> devices.distinctBy { it.key } }
                .distinctUntilChanged()
                .onCompletion {
                    AppLogger.log("添加设备页 扫描结束 $it")
                }
                .collect { devices ->
                    val list = _devices.value ?: return@collect
                    val mutableList = list.toMutableList()
                    // For example, if the list holds A (selected) and the emission is [A, B], only
                    // B is appended and A stays selected. A device missing from later emissions
                    // stays in the list.
                    devices.forEach { device ->
                        // 只添加列表中还没有的设备，保留已有条目的选中状态
                        if (mutableList.none { item -> item.device == device }) {
                            mutableList.add(ScanDeviceItemUI(device))
                        }
                    }
                    _devices.value = mutableList
                }
        }

    }

    fun stopScan() {
        meshRepository.releaseScan()
    }

    fun cancelScan() {
        registerJob?.cancel()
    }

    fun selectAll(checked: Boolean) {
        val list = _devices.value ?: return
        // Every item is copied with the same flag, so the list keeps its order and size.
        _devices.value = list.map {
            it.copy(select = checked)
        }
    }

    val toastEvent = SingleLiveEvent<Boolean>()

    private val connectRequest = SingleLiveEvent<Boolean>()

    val connectRequestState : LiveData<Boolean> = connectRequest


    private var registerJob: Job? = null

    var anyRegistered = false // 有设备注册成功了
        private set

    val selectedDevices: List<Device>
        get() = deviceList.value?.filter { it.select }?.map { it.device } ?: listOf()

    /**
     *  注册设备
     */
    fun registerDevices(deviceList: List<Device>) {
        registerJob = viewModelScope.launch {
            val ui = DeviceConnectUi(deviceList.size)
            _connectState.value = ui
            // Devices are registered sequentially, in list order, off the main thread.
            withContext(Dispatchers.IO) {
                deviceList.forEachIndexed { index: Int, device: Device ->
                    val result = meshRepository.register(device)
                    AppLogger.log("$device 注册结果  $result")
                    // Once the job is cancelled, the result of the device just registered is
                    // neither recorded nor posted.
                    if (!isActive) {
                        return@withContext
                    }
                    if (result == 0) anyRegistered = true
                    ui.deviceList.add(Pair(device, result))
                    // finish is only reached through the last index, so an empty list posts only
                    // the initial state.
                    if (index == deviceList.size - 1) {
                        ui.finish()
                    }
                    // postValue is needed off the main thread; the same ui object is posted each
                    // time with a growing deviceList.
                    _connectState.postValue(ui)
                }
            }
        }
    }

    fun requestConnect() {
        connectRequest.value = true
    }

    val hasSelected: LiveData<Boolean> = selectedCount.map { it > 0 }

    /** Asks the screen to scan again. */
    val scanFlag = SingleLiveEvent<Boolean>()

    /** Asks the screen to leave; the value tells whether devices were selected. */
    val nextFlag = SingleLiveEvent<Boolean>()

    /** Fired when the connect sheet has finished. */
    val finishEvent = SingleLiveEvent<Boolean>()

    /** The studio has to connect its mesh once a device was registered here. */
    val needConnect: Boolean get() = anyRegistered

    fun requestNext(hasSelected: Boolean) {
        // The flag tells the observer whether devices were selected.
        nextFlag.value = hasSelected
    }

    fun exit() {
        stop()
        // Exiting stops scanning first, then emits false on nextFlag.
        nextFlag.value = false
    }

    fun next() {
        requestConnect()
    }

    fun stop() {
        stopScan()
        cancelScan()
    }

    fun release() {
        // Release does the same work as stop.
        stop()
    }
}
