/*
 * Backs a studio screen by passing the saved navigation arguments to the studio repository as a
 * key, then exposing the loaded studio and its devices as LiveData. The key is cleared again when
 * the view model is cleared. Renames write a new device list to the repository off the main
 * thread. The suspend reporting methods read the current studio snapshot, build or refresh
 * per-device log jobs through the cloud API, and upload stored events.
 */
package com.dorratec.vega.studio

import app.account.AccountRepository
import analytics.CloudApi
import analytics.DeviceLogJob
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.device.bean.LightModel
import com.dorratec.vega.data.studio.MeshRepository
import com.dorratec.vega.data.studio.StudioRepository
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.util.ScreenUtil
import devicelog.DeviceLogState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.nordicsemi.android.support.v18.scanner.b_2
import time.TimeFormatter

class StudioViewModel(
    savedStateHandle: SavedStateHandle,
    val studioRepository: StudioRepository,
    val cloudApi: CloudApi,
    val meshRepository: MeshRepository,
) : ViewModel() {

    /**
     * asLiveData only collects while observed, so studio and currentDevices read null or empty
     * until an observer has received a value.
     */
    val studioLiveData = studioRepository.studioFlow.asLiveData()
    val deviceList = studioLiveData.map { it?.devices }
    val counter = MutableLiveData(0)
    var deviceLogState: DeviceLogState? = null

    init {
        // Missing arguments fall back to an empty key and false.
        val studioKey = savedStateHandle.get<String>("studioKey") ?: ""
        val isShare = savedStateHandle.get<Boolean>("isShare") ?: false
        studioRepository.studioKey.postValue(studioKey to isShare)
    }

    override fun onCleared() {
        // Posting an empty key with false reverses the selection posted in init.
        studioRepository.studioKey.postValue("" to false)
    }

    val currentDevices: List<DeviceEntity>
        get() = deviceList.value ?: emptyList()

    val studio: Studio?
        get() = studioLiveData.value

    val isShared: Boolean
        get() = b_2.V(studio?.isShare)

    fun renameDevice(device: DeviceEntity, newName: String) {
        // Devices are matched by key, and if none matches nothing is written.
        val originalDevice = currentDevices.find { it.key == device.key } ?: return
        val newList = currentDevices.toMutableList().apply {
            set(currentDevices.indexOf(originalDevice), originalDevice.rename(newName))
        }.toList()
        // The write runs on the IO dispatcher inside viewModelScope, so it is cancelled if the
        // view model is cleared first.
        viewModelScope.launch(Dispatchers.IO) { studioRepository.updateDevices(newList) }
    }

    suspend fun syncStatistics() {
        // Demo studios skip both steps, while a null studio still gets here and collectDeviceLogs
        // then returns at once.
        if (studio?.isDemo == true) return
        collectDeviceLogs()
        reportEvents()
    }

    suspend fun reportDeviceUsage() {
        val studio = studio ?: return
        if (studio.isDemo) return
        // Stored logs are reused unchanged, and new entries start with zero use count and
        // duration.
        val deviceLogJobs = studio.devices.map { device ->
            // Devices without a stored log get a fresh usage entry.
            cloudApi.deviceLog(device.sn) ?: run {
                val (width, height) = ScreenUtil.getScreenSize()
                DeviceLogJob(
                    ip = AccountRepository.getInstance().getIp(),
                    eventName = "vega_device_use",
                    deviceName = device.name,
                    deviceSn = device.sn,
                    deviceModel = device.model,
                    deviceVariants = LightModel.getDeviceModel(device.model),
                    firmwareVersion = device.version,
                    width = width,
                    height = height,
                    group = this.studio?.key,
                    subGroup = device.key,
                    useCount = 0,
                    useDuration = 0,
                )
            }
        }
        if (deviceLogJobs.isNotEmpty()) cloudApi.uploadDeviceLogs(deviceLogJobs)
    }

    suspend fun collectDeviceLogs() {
        val devices = studio?.devices ?: return
        // For example, with three devices of which one has no stored log, two copies stamped with
        // the current time are uploaded.
        val jobs = devices.mapNotNull {
            val log = cloudApi.deviceLog(it.sn)
            log?.copy(time = TimeFormatter.formatTime(System.currentTimeMillis()))
        }
        if (jobs.isNotEmpty()) cloudApi.uploadDeviceLogs(jobs)
    }

    suspend fun reportEvents() {
        val events = cloudApi.eventDao.getEvents("vega_device_use")
        // Only use events whose subGroup the mesh repository knows are passed to b_2.k0, and a
        // null subGroup is checked as an empty string.
        val onlineEvents = events.filter {
            meshRepository.hasDevice(it.subGroup.orEmpty())
        }
        if (onlineEvents.isNotEmpty()) {
            b_2.k0(onlineEvents.map { it.toEntity() })
            cloudApi.uploadEvents("vega_device_use")
        }
        val groupEvents = cloudApi.eventDao.getEvents("vega_group_click")
        if (groupEvents.isNotEmpty()) {
            // Every group click event is passed on, each with timeAt2 set to the current time.
            b_2.k0(groupEvents.map {
                it.toEventEntity().apply { timeAt2 = TimeFormatter.formatTime(System.currentTimeMillis()) }
            })
            cloudApi.uploadEvents("vega_group_click")
        }
    }
}
