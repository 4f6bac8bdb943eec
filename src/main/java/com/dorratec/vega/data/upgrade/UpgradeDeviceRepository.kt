package com.dorratec.vega.data.upgrade

import com.dorratec.vega.data.upgrade.bean.State
import com.dorratec.vega.data.upgrade.bean.Upgrade
import com.dorratec.vega.data.upgrade.bean.UpgradeProgress
import com.dorratec.vega.data.upgrade.bean.UpgradeState
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import logging.AppLogger

class UpgradeDeviceRepository {
    fun mxDeviceUpgrade(
        groupedFiles: Map<FirmwareInfo, List<String>>
    ): Flow<Pair<Upgrade, Map<String, UpgradeProgress>>> = flow {
        // Keyed by source path, so a path listed under two firmware entries shares one entry and
        // the later update wins.
        val progressMap = hashMapOf<String, UpgradeProgress>()
        groupedFiles.values.flatten().forEach {
            progressMap[it] = UpgradeProgress(Upgrade.DOWNLOAD, State.DOING)
        }
        val downloadedMap = hashMapOf<FirmwareInfo, String>()
        // The same mutable map instance is emitted every time, so a collector holding an earlier
        // emission sees later updates unless it copies the map.
        emit(Upgrade.DOWNLOAD to progressMap)
        groupedFiles.forEach { (firmwareInfo, _) ->
            downloadFirmware(firmwareInfo).onEach {
                AppLogger.instance.log("固件 ${firmwareInfo.model} 的下载进度：${it}")
                val (progress, path) = it
                // A path is kept only once progress reports downloaded, so install never receives
                // a partial file.
                if (progress.isDownloaded()) {
                    downloadedMap[firmwareInfo] = path
                }
                // One firmware download drives the progress of every source path grouped under it.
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
            // This assumes each path list is non-empty, because first() throws on an empty list.
            progress?.upgradeState == UpgradeState.DOWNLOADED
        }.filter { (firmwareInfo, _) ->
            val firmwarePath = downloadedMap[firmwareInfo]
            !firmwarePath.isNullOrEmpty()
        }.forEach { (firmwareInfo, sourcePaths) ->
            sourcePaths.forEach { path ->
                val firmwarePath = downloadedMap[firmwareInfo] ?: ""
                // Installs run one after another, each finishing before the next path starts.
                installFirmware(path, firmwarePath, firmwareInfo.version).onEach {
                    AppLogger.instance.log("$path 的升级进度：$it")
                    progressMap[path] = it
                    emit(Upgrade.INSTALL to progressMap)
                }.collect()
            }
        }
    }
}
