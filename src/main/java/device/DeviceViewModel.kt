/*
 * Records how long a connected device is in use as event logs. Once enabled, the connected-device
 * flow feeds each device into a collector of its connection states. When the device becomes ready,
 * a log entry is built and a repeating timer starts. Each timer tick stores the entry with a fresh
 * end time. On disconnect the entry is saved and cleared. Logs already stored are uploaded on the
 * IO dispatcher as soon as the view model is created. `currentLog` is the state shared by the
 * connection collector and the timer's write coroutines.
 */
package device

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.eventlog.DeviceLogRepository
import app.eventlog.EventLog
import app.flow.extension.collectInViewModel
import timeutil.timestamp as iso8601Time
import com.dorratec.common.util.RepeatingTimer
import com.dorratec.sdk.device.Device
import com.dorratec.vega.data.device.bean.LightModel
import com.dorratec.vega.data.studio.DeviceRepository
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.util.LocationUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceViewModel @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val studioRepository: StudioStore,
    private val deviceLogRepository: DeviceLogRepository,
) : ViewModel() {

    /**
     * Volatile because the timer's tick callback reads this log while coroutines replace it.
     */
    @Volatile
    private var currentLog: EventLog? = null

    private var timer: RepeatingTimer.TimerHandle? = null

    /**
     * Guard so that calling enableDeviceUseLog again does not start a second collection of the
     * connected-device flow.
     */
    private var enableRequested = false

    init {
        uploadStoredDeviceUseLogs()
    }

    fun enableDeviceUseLog() {
        if (enableRequested) return
        enableRequested = true

        deviceRepository.listenConnectedDeviceFlow().collectInViewModel(this) { device ->
            startDeviceUseLog(device)
        }
    }

    private fun startDeviceUseLog(device: Device) {
        // Demo mode records no usage at all.
        if (deviceRepository.demoMode) return

        viewModelScope.launch {
            device.observeConnectionState().collect {
                when (it) {
                    Device.ConnectionState.READY -> {
                        val info = deviceRepository.getDeviceInfo()
                        val entity = studioRepository.getSelectedStudio()?.devices?.find {
                            device.key == it.key
                        }
                        val deviceVersion = device.firmwareVersion ?: entity?.version
                        // Each identity field comes from the live device info and falls back to
                        // the matching studio entity only when that info is null. If there is no
                        // info and no entity with the same key, the serial number is null. The
                        // version instead prefers the device's own firmware version.
                        val sn = if (info != null) info.serialNumber else entity?.sn
                        val code = if (info != null) info.generation else entity?.generation
                        val model = if (info != null) info.model else entity?.model
                        val power = if (info != null) info.specification else entity?.specification
                        val lonLat = LocationUtil.getLastKnownCoordinates()
                        val nowTime = System.currentTimeMillis().iso8601Time
                        // startTime and endTime start equal, so a session that ends before any
                        // tick has zero length.
                        currentLog = EventLog(
                            userId = AccountRepository.getInstance().userId,
                            eventType = "use",
                            startTime = nowTime,
                            endTime = nowTime,
                            longitude = lonLat.first,
                            latitude = lonLat.second,
                            deviceName = device.name,
                            deviceSn = sn, // 设备序列号
                            deviceCode = code,
                            deviceModel = LightModel.getDeviceModel(code),
                            deviceVer = deviceVersion,
                            paramStr1 = model,
                            paramStr2 = power
                        )
                        startUsageTimer()
                    }
                    Device.ConnectionState.DISCONNECTED -> {
                        // Saving first, then clearing `currentLog`, means that later ticks find
                        // nothing to update. Cancelling the coroutine ends observation of this
                        // device. A new connection comes back through startDeviceUseLog.
                        currentLog?.let { deviceLogRepository.saveEvent(it) }
                        currentLog = null
                        stopUsageTimer()
                        this.cancel()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun startUsageTimer() {
        val listener = object : RepeatingTimer.TimerListener {
            override fun onTick(value: Long?) {
                updateDeviceUseEndTime()
            }

            override fun onComplete() {}
        }
        // Any earlier timer is stopped first, so a repeated READY state does not leave two timers
        // updating the same log.
        stopUsageTimer()
        this.timer = RepeatingTimer.start(0, 10000, Int.MAX_VALUE, listener)
    }

    private fun stopUsageTimer() {
        RepeatingTimer.cancel(this.timer)
    }

    override fun onCleared() {
        stopUsageTimer()
        super.onCleared()
    }

    private fun updateDeviceUseEndTime() {
        currentLog?.let {
            val now = System.currentTimeMillis()
            val updatedLog = it.copy(endTime = now.iso8601Time)

            viewModelScope.launch {
                val id = deviceLogRepository.deviceLogDao.insertEvent(updatedLog)
                // A positive id from the insert is kept as eventId, so later inserts carry it.
                // Otherwise the log stays without an id.
                currentLog =
                    if (id > 0L) updatedLog.copy(eventId = id) else updatedLog
            }
        }
    }

    private fun uploadStoredDeviceUseLogs() {
        viewModelScope.launch(Dispatchers.IO) {
            deviceLogRepository.uploadStoredDeviceUseLogs()
        }
    }
}
