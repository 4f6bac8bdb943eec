/*
 * Checks for firmware upgrades and installs them on devices. It joins a firmware data source, used
 * for remote lookup, download and saved records, with a device data source, used for current
 * version values and install progress. The check methods first refresh each request's version from
 * the device values and drop entries that have no version. They then ask the firmware source for
 * matching packages and can filter out ignored ones, and wrapper methods regroup the result as
 * firmware to devices. The upgrade methods chain a download flow into an install flow and report
 * both as UpgradeProgress values tagged DOWNLOAD or INSTALL, while demo mode makes the check paths
 * return FAILURE.
 */
package com.dorratec.vega.data.upgrade

import app.data.db.NetworkResult
import com.dorratec.vega.data.base.NetworkState
import com.dorratec.vega.data.studio.DeviceRepository
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.upgrade.bean.State
import com.dorratec.vega.data.upgrade.bean.Upgrade
import com.dorratec.vega.data.upgrade.bean.UpgradeProgress
import com.dorratec.vega.data.upgrade.bean.UpgradeState
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.AppLogger

class UpgradeDeviceRepository @Inject constructor(
    private val firmwareDS: FirmwareDataSource,
    private val deviceDs: DeviceDataSource,
    private val deviceRepository: DeviceRepository
) {

    /**
     * In demo mode (the demo studio's virtual lights) this returns FAILURE before any lookup is made.
     */
    suspend fun checkUpgrade(device: RequestDeviceInfo): NetworkResult<FirmwareInfo?> = if (deviceRepository.demoMode) {
        NetworkResult(NetworkState.FAILURE)
    } else {
        // The fetched value replaces the passed version only when it is non-empty and differs. For
        // example, passed "1.0" with fetched "1.2" sends "1.2", while a fetched null or "" keeps
        // "1.0".
        var deviceTmp = device
        val deviceFetch = deviceDs.fetchValuesByKeys(listOf(deviceTmp.key))[deviceTmp.key]
        if (!deviceFetch.isNullOrEmpty() && deviceFetch != deviceTmp.version) {
            deviceTmp = deviceTmp.copy(version = deviceFetch)
        }
        // With no version to compare against, the firmware source is never queried.
        if (deviceTmp.version.isEmpty()) NetworkResult(NetworkState.FAILURE) else {
            firmwareDS.checkUpgrade(deviceTmp)
        }
    }

    /**
     * 校验固件版本，同一设备可能有多个升级包.
     * @param fetchLatest 是否请求设备最新值
     */
    suspend fun checkMxUpgradeForm(
        requestDevices: Collection<RequestDeviceInfo>,
        containIgnore: Boolean = false,
        fetchLatest: Boolean = true
    ): NetworkResult<Map<RequestDeviceInfo, FirmwareInfo>> {
        if (deviceRepository.demoMode) return NetworkResult(NetworkState.FAILURE)

        val keyToVersionTmp = if (fetchLatest) {
            // 更新最新版本值
            requestDevices.map { it.key }.let { keys ->
                val array = deviceDs.fetchValuesByKeys(keys)
                // An empty fetch result leaves every request as passed. Otherwise a request with a
                // fetched value takes it even when that value is "", and such a request is then
                // dropped by the filter below.
                if (array.isNotEmpty()) {
                    requestDevices.map { requestDeviceInfo ->
                        array[requestDeviceInfo.key]?.let { version ->
                            requestDeviceInfo.copy(version = version)
                        } ?: requestDeviceInfo
                    }
                } else requestDevices
            }
        } else requestDevices

        val available = keyToVersionTmp.filter { it.version.isNotEmpty() }
        if (available.isEmpty()) return NetworkResult(NetworkState.FAILURE)

        // withData keeps the response's state and only swaps the data, so a failed lookup with
        // null data stays null rather than becoming an empty map.
        val resp = firmwareDS.getRemoteFirmwareInfo(available)
        // 过滤掉被忽略的
        return resp.withData(
            if (containIgnore) resp.data
            else resp.data?.filterNot { entry -> entry.value.ignore }
        )
    }

    suspend fun checkMxUpgradeFormDeviceEntity(
        devices: Collection<DeviceEntity>,
        containIgnore: Boolean = false,
        fetchLatest: Boolean = true
    ): NetworkResult<Map<FirmwareInfo, List<DeviceEntity>>> {
        // Entities are wrapped as requests so the shared check path can run, and the results are
        // mapped back to entities by key.
        val keyToVersionTmp = devices.map { RequestDeviceInfo(it) }
        val checkMxUpgradeFormRequestDeviceInfo =
            checkMxUpgradeFormRequestDeviceInfo(keyToVersionTmp, containIgnore, fetchLatest)
        // For each firmware, every grouped request becomes the first entity with the same key;
        // requests with no matching entity are dropped, and firmware left with no entities is
        // removed.
        return checkMxUpgradeFormRequestDeviceInfo.withData(
            checkMxUpgradeFormRequestDeviceInfo.data
                ?.mapValues { it.value.mapNotNull { info -> devices.find { it.key == info.key } } }
                ?.filterValues { it.isNotEmpty() }
        )
    }

    /**
     * 校验固件版本，同一设备可能有多个升级包.
     */
    suspend fun checkMxUpgradeFormRequestDeviceInfo(
        keyToVersion: Collection<RequestDeviceInfo>,
        containIgnore: Boolean = false,
        fetchLatest: Boolean = true
    ): NetworkResult<Map<FirmwareInfo, List<RequestDeviceInfo>>> {
        // The version-to-firmware map is turned into firmware to list of requests, so one package
        // can carry several devices.
        val result = checkMxUpgradeForm(keyToVersion, containIgnore, fetchLatest)
        val converted = result.data
            ?.mapValues { it.value.copy(version = "") }
            ?.groupKeysByValue()
        AppLogger.d("checkMxUpgrade, 转换前：$result， 转换后：$converted")
        return result.withData(converted)
    }

    private fun upgradeFirmware(deviceKey: String, firmwareInfo: FirmwareInfo): Flow<UpgradeProgress> {
        // Download emissions carry an empty path until the file is ready, and those pass through
        // as plain progress. The first non-empty path switches to the install flow, and
        // flatMapLatest would cancel a running install if the download emitted again.
        return downloadFirmware(firmwareInfo).flatMapLatest { (progress, firmwarePath) ->
            // 下载完成后才开始安装
            if (firmwarePath.isEmpty()) flowOf(progress)
            else installFirmware(deviceKey, firmwareInfo.version, firmwarePath)
        }
    }

    /**
     * 升级设备.为了简化操作，并且统一通知结果，区分信息到返回值键值中.
     */
    fun upgradeDevices(map: Map<FirmwareInfo, List<String>>): Flow<Pair<Upgrade, Map<String, UpgradeProgress>>> {
        return flow {
            // 升级是否有错误
            var hasError = false
            val deviceToUpgrade = mutableMapOf<String, UpgradeProgress>()
            // 当前升级序号
            var currentDeviceIndex = 0
            val total = map.values.sumOf { it.size }
            // Devices are upgraded one at a time, in map iteration order and then list order,
            // since each collect suspends until that device's flow completes.
            firstLoop@ for ((firmwareInfo, deviceKeys) in map) {
                secondLoop@ for (deviceKey in deviceKeys) {
                    // A failure from any device sets hasError and is kept for the final notice;
                    // the inner collect still runs to completion, but later progress is no longer
                    // emitted and the loops stop before the next device starts.
                    upgradeFirmware(deviceKey, firmwareInfo).collect {
                        // 升级过程中出现错误会跳过后续所有设备的升级
                        if (it.state == State.FAIL) {
                            hasError = true
                            deviceToUpgrade[deviceKey] = it
                        } else if (!hasError) {
                            // toMap sends a snapshot, so a later change to the working map does
                            // not alter values already emitted.
                            deviceToUpgrade[deviceKey] = it
                            // 进行中通知以回调进度
                            emit(it.upgrade to deviceToUpgrade.toMap())
                        }
                    }
                    // The index advances only after a device finishes without error.
                    if (!hasError) currentDeviceIndex++
                    // 出现错误则立即结束
                    else break@secondLoop
                }

                // 出现错误则立即结束
                if (hasError) break@firstLoop
            }

            // 全部升级结束再通知
            emit(Upgrade.INSTALL to deviceToUpgrade.toMap())
        }
    }

    /**
     * The flow of saved firmware records comes straight from the firmware source.
     */
    fun observeFirmwares(): Flow<List<FirmwareInfo>> = firmwareDS.getAllFirmwareInfos()

    /**
     * Saves a copy with ignore set, and the passed firmware object is left as it was.
     */
    suspend fun ignoreFirmware(firmwareInfo: FirmwareInfo) {
        firmwareDS.saveFirmwareInfo(firmwareInfo.copy(ignore = true))
    }

    private fun downloadFirmware(firmwareInfo: FirmwareInfo): Flow<Pair<UpgradeProgress, String>> {
        // Triple fields map in order to state, percent and local path. The extra start value has
        // an empty path, so upgradeFirmware treats it as progress and does not begin an install.
        return firmwareDS.downloadFirmware(firmwareInfo).map {
            UpgradeProgress(Upgrade.DOWNLOAD, state = it.first, progress = it.second) to it.third
        }.onStart { emit(UpgradeProgress(Upgrade.DOWNLOAD, State.DOING, progress = 0) to "") }
    }

    private fun installFirmware(
        keySerial: String,
        version: String,
        firmwarePath: String
    ): Flow<UpgradeProgress> {
        // Triple fields map to state, percent and error result; the start value reports INSTALL at
        // 0 before the device source emits.
        return deviceDs.observeUpgrade(keySerial, version, firmwarePath).map {
            UpgradeProgress(Upgrade.INSTALL, state = it.first, progress = it.second, errorResult = it.third)
        }.onStart { emit(UpgradeProgress(Upgrade.INSTALL, State.DOING, progress = 0)) }
    }

    /**
     * A null remote result gives an empty inner flow, so collectors see only the start value. On a
     * hit the download's own start value follows, so two DOWNLOAD/DOING/0 values arrive in a row.
     */
    fun deviceUpgrade(device: DeviceEntity): Flow<UpgradeProgress> = flow {
        emit(firmwareDS.getRemoteFirmwareInfo(RequestDeviceInfo(device)).data)
    }.flatMapLatest { firmwareInfo ->
        if (firmwareInfo == null) emptyFlow()
        else upgradeFirmware(device.key, firmwareInfo)
    }.onStart {
        emit(UpgradeProgress(Upgrade.DOWNLOAD, State.DOING, progress = 0))
    }

    /**
     * The check runs with its defaults, so ignored firmware is excluded and the latest device
     * values are fetched.
     */
    fun mxCheckAndDeviceUpgrade(device: Collection<RequestDeviceInfo>): Flow<Pair<Upgrade, Map<String, UpgradeProgress>>> {
        return flow {
            checkMxUpgradeFormRequestDeviceInfo(device).apply {
                emit(this)
            }
        }.flatMapLatest { result ->
            val data = result.data
            // A failed or demo-mode check gives null data, and that becomes one INSTALL notice
            // with no devices.
            if (data == null) {
                flowOf(Upgrade.INSTALL to emptyMap<String, UpgradeProgress>())
            } else {
                // Requests are reduced to their keys, which upgradeDevices uses as device
                // identifiers.
                upgradeDevices(data.mapValues { entry -> entry.value.map { it.key } })
            }
        }
    }

    fun isConnected() = deviceRepository.isConnected

    fun mxDeviceUpgrade(
        groupedFiles: Map<FirmwareInfo, List<String>>
    ): Flow<Pair<Upgrade, Map<String, UpgradeProgress>>> = flow {
        // Each string in the grouped lists is a key in this map and starts as DOWNLOAD/DOING. The
        // same map is updated in place and emitted after each change.
        val progressMap = hashMapOf<String, UpgradeProgress>()
        groupedFiles.values.flatten().forEach {
            progressMap[it] = UpgradeProgress(Upgrade.DOWNLOAD, State.DOING)
        }
        val downloadedMap = hashMapOf<FirmwareInfo, String>()
        emit(Upgrade.DOWNLOAD to progressMap)
        // Firmware files download one after another, because collect suspends until each download
        // flow ends.
        groupedFiles.forEach { (firmwareInfo, _) ->
            downloadFirmware(firmwareInfo).onEach {
                AppLogger.instance.log("固件 ${firmwareInfo.model} 的下载进度：${it}")
                val (progress, path) = it
                // Only a finished download records a path, and this map decides later which
                // firmware gets installed.
                if (progress.isDownloaded) {
                    downloadedMap[firmwareInfo] = path
                }
                // Every entry under the same firmware gets that firmware's shared download
                // progress.
                groupedFiles[firmwareInfo]?.forEach { path ->
                    progressMap[path] = progress
                }
                emit(Upgrade.DOWNLOAD to progressMap)
            }.collect {}
        }
        emit(Upgrade.INSTALL to progressMap)
        // Only firmware that finished downloading and has a local file gets installed
        groupedFiles.filter { (_, paths) ->
            val progress = progressMap[paths.first()]
            // The first entry's progress stands for the whole group, since all of them received
            // the same download progress.
            progress?.upgradeState == UpgradeState.DOWNLOADED
        }.filter { (firmwareInfo, _) ->
            val firmwarePath = downloadedMap[firmwareInfo]
            !firmwarePath.isNullOrEmpty()
        }.forEach { (firmwareInfo, sourcePaths) ->
            sourcePaths.forEach { path ->
                val firmwarePath = downloadedMap[firmwareInfo] ?: ""
                // Installs run one entry at a time, and each entry's latest install progress
                // overwrites its download progress in the shared map.
                installFirmware(path, firmwareInfo.version, firmwarePath).onEach {
                    AppLogger.instance.log("$path 的升级进度：$it")
                    progressMap[path] = it
                    emit(Upgrade.INSTALL to progressMap)
                }.collect()
            }
        }
    }
}
