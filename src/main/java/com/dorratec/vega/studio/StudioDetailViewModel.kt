/*
 * Holds the state of a studio detail screen and keeps per-device usage logs for it. On creation it
 * points the studio store at the share key and share flag from saved state, and it resets that on
 * clear. Studio and device data reach the UI through LiveData built on the store's studio stream.
 * Device edits and duplicate removal are written back to the store on the IO dispatcher. Usage
 * logging runs in order: startLog creates one row per device, updateLog and the repeating timer
 * stamp its end time, and endLog stamps a last time, then uploads and deletes the rows.
 */
package com.dorratec.vega.studio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorratec.common.util.RepeatingTimer
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.device.bean.LightModel
import com.dorratec.vega.data.studio.StudioMeshRepository
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.util.LocationUtil
import app.account.AccountRepository
import app.eventlog.DeviceLogRepository
import app.eventlog.EventLog
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import timeutil.timestamp
import javax.inject.Inject

@HiltViewModel
class StudioDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val studioRepository: StudioStore,
    private val logRepository: DeviceLogRepository,
    private val meshRepository: StudioMeshRepository,
) : ViewModel() {
    /**
     * Handle of the running log timer. While it is non-null, startLogTimer does nothing, so at
     * most one timer runs at a time.
     */
    private var logTimer: RepeatingTimer.TimerHandle? = null

    val studioLiveData = studioRepository.observeStudio().asLiveData()

    /**
     * A null studio yields an empty list rather than null.
     */
    val devicesLiveData = studioLiveData.map { it?.devices.orEmpty() }

    /**
     * Starts at 0 and only changes through setDeviceCount.
     */
    val deviceCountLiveData = MutableLiveData(0)

    val studio: Studio? get() = studioLiveData.value

    /**
     * Reads the stream's current value directly instead of studioLiveData, whose value from
     * asLiveData is only filled while it has an active observer.
     */
    val deviceList get() = studioRepository.observeStudio().value?.devices.orEmpty()

    val deviceCount get() = deviceCountLiveData.value ?: 0

    val isShare get() = studio?.isShare == true

    init {
        // A missing key or flag falls back to an empty string and false before being handed to the
        // store.
        val shareKey = savedStateHandle.get<String>(STUDIO_KEY).orEmpty()
        val isShare = savedStateHandle.get<Boolean>(IS_SHARE) ?: false
        studioRepository.setFlag(shareKey, isShare)
    }

    fun setDeviceCount(count: Int) {
        deviceCountLiveData.value = count
    }

    /**
     * For each device, reuses its stored vega_device_use row, looked up by serial number, or
     * builds a new one stamped with the last known coordinates and both counters at 0. Demo
     * studios are never logged.
     */
    suspend fun startLog() {
        val studio = studio ?: return
        if (studio.isDemo) return
        val logList = studio.devices.map {
            logRepository.deviceLogDao.selectBySnAndType("vega_device_use", it.sn) ?: run {
                val coordinates = LocationUtil.getLastKnownCoordinates()
                EventLog(
                    userId = AccountRepository.getInstance().userId,
                    eventType = "vega_device_use",
                    longitude = coordinates.first,
                    latitude = coordinates.second,
                    deviceName = it.name,
                    deviceSn = it.sn,
                    deviceCode = it.model,
                    deviceModel = LightModel.getDeviceModel(it.model),
                    deviceVer = it.version,
                    paramStr1 = this.studio?.key,
                    paramStr2 = it.key,
                    paramInt1 = 0,
                    paramInt2 = 0
                )
            }
        }
        // A studio with no devices writes nothing.
        if (logList.isEmpty()) return
        logRepository.deviceLogDao.upsertAll(logList)
    }

    /**
     * Only stamps rows that already exist, so devices without a row from startLog are skipped.
     */
    suspend fun updateLog() {
        val studio = studio ?: return
        val logList = studio.devices.mapNotNull {
            logRepository.deviceLogDao.selectBySnAndType("vega_device_use", it.sn)
                ?.copy(endTime = System.currentTimeMillis().timestamp)
        }
        if (logList.isEmpty()) return
        logRepository.deviceLogDao.upsertAll(logList)
    }

    /**
     * Replaces the matching device at the same index, then writes the whole list. For example,
     * renaming B in [A, B, C] saves [A, B', C]. An unknown key changes nothing.
     */
    fun renameDevice(name: String, device: DeviceEntity) {
        val find = deviceList.find { it.key == device.key } ?: return
        val devices = deviceList.toMutableList()
        val index = deviceList.indexOf(find)
        val renamed = find.rename(name)
        devices[index] = renamed
        val newDevices = devices.toList()
        viewModelScope.launch(Dispatchers.IO) {
            val shareId = studioRepository.getShareId()
            studioRepository.updateDevices(newDevices, shareId)
        }
    }

    /**
     * Passes the device's own name back to renameDevice only when name and alias differ.
     */
    fun resetDeviceName(device: DeviceEntity) {
        if (device.name != device.alias) {
            renameDevice(device.name, device)
        }
    }

    /**
     * Takes one snapshot of the user's studios and skips the current one. It strips the given keys
     * from every other studio and saves, in one batch, only those that lost devices. For example,
     * a studio with 5 devices holding 2 of the keys is saved with 3.
     */
    fun checkDuplicateDevice(deviceKeys: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            AppLogger.d("检查是否其他片场是否存在重复设备..")
            val studios = studioRepository.findStudios(LightAccountRepository.getInstance().userId).first()
            val shareId = studioRepository.getShareId()
            val updateList = mutableListOf<Studio>()
            studios.forEach {
                if (it.key == shareId) return@forEach
                val newList = it.removeDevice(*deviceKeys.toTypedArray())
                if (newList.devices.size < it.devices.size) {
                    updateList.add(newList)
                }
            }
            if (updateList.isNotEmpty()) {
                AppLogger.d("其他片场存在重复设备，更新片场数据")
                studioRepository.saveStudios(updateList)
            }
        }
    }

    /**
     * Stamps the end time before uploading, so sent rows carry the latest time.
     */
    suspend fun endLog() {
        if (studio?.isDemo == true) return
        updateLog()
        uploadAndDeleteLog()
    }

    /**
     * The first tick comes after 10 s, then one every 10 s, up to Int.MAX_VALUE ticks. Each tick
     * launches updateLog on IO within viewModelScope.
     */
    fun startLogTimer() {
        if (studio?.isDemo == true) return
        if (logTimer != null) return
        logTimer = RepeatingTimer.interval(
            1000 * 10,
            1000 * 10,
            Int.MAX_VALUE,
            object : RepeatingTimer.TimerListener {
                override fun onNext(num: Long?) {
                    viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            updateLog()
                        }
                    }
                }

                override fun onComplete() {
                }
            }
        )
    }

    /**
     * Clearing the handle lets a later startLogTimer start a new timer.
     */
    fun stopLogTimer() {
        RepeatingTimer.cancel(logTimer)
        logTimer = null
    }

    /**
     * Deletion goes by event type. Once anything is sent, all usage rows are removed, including
     * those filtered out. If nothing matched, every row is kept.
     */
    suspend fun uploadAndDeleteLog() {
        logRepository.deviceLogDao.selectByEventType("vega_device_use").let {
            // only logs whose device key the mesh repository accepts are uploaded
            val uploadList = it.filter { meshRepository.hasDevice(it.paramStr2.orEmpty()) }
            if (uploadList.isNotEmpty()) {
                logRepository.sendEvents(uploadList.map { it.toFullEntity() })
                logRepository.deleteByEventType("vega_device_use")
            }
        }
        logRepository.deviceLogDao.selectByEventType("vega_group_click").let {
            if (it.isNotEmpty()) {
                // Each group click row is converted and gets the current timestamp through
                // setTimeAt2 before the whole batch is sent.
                val map = it.map {
                    it.toBasicEntity().apply {
                        setTimeAt2(System.currentTimeMillis().timestamp)
                    }
                }
                logRepository.sendEvents(map)
                logRepository.deleteByEventType("vega_group_click")
            }
        }
    }

    /**
     * Undoes the setFlag call made in init.
     */
    override fun onCleared() {
        // 重置为空
        studioRepository.setFlag("", false)
    }

    companion object {
        /**
         * Argument names read from SavedStateHandle in init.
         */
        const val STUDIO_KEY = "studioKey"
        const val IS_SHARE = "isShare"
    }
}
