/*
 * Serves firmware data from a zip archive on the device when one is present, and falls back to the
 * network behaviour of FirmwareDataSource otherwise. loadLocalFirmwareBean unpacks the archive
 * into a directory named after its MD5, reads api.json from it and stamps the path of the bundled
 * firmware zip onto each entry. fetchRemoteFirmware returns that bean as a successful result.
 * downloadFirmware then sees the stamped path and unzips the local firmware instead of downloading
 * it.
 */
package com.dorratec.vega.data.upgrade

import app.data.db.NetworkResult
import com.dorratec.common.util.FileHashUtils
import com.dorratec.common.util.FileOps
import com.dorratec.common.util.ZipFileUtils
import com.dorratec.common.util.gson.GsonUtils
import com.dorratec.vega.data.base.NetworkState
import com.dorratec.vega.data.upgrade.bean.MxFirmwareBean
import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.upgrade.bean.State
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import logging.AppLogger
import java.io.File

class LocalFirmwareDataSource(
    firmwareInfoDao: FirmwareInfoDao, downloadDestFileDir: String,
    private val localApiFileDirPath: String,
    private val localApiUnzipFileDirPath: String,
) : FirmwareDataSource(firmwareInfoDao, downloadDestFileDir) {

    /**
     * The network is queried only when no local bean could be built.
     */
    override suspend fun fetchRemoteFirmware(requestDeviceInfo: RequestDeviceInfo): NetworkResult<MxFirmwareBean> {
        val localMxFirmwareBean = loadLocalFirmwareBean()
        return if (localMxFirmwareBean != null) {
            NetworkResult(NetworkState.SUCCESSFUL, localMxFirmwareBean)
        } else {
            super.fetchRemoteFirmware(requestDeviceInfo)
        }
    }

    /**
     * Lists of devices are never answered from the local archive.
     */
    override suspend fun fetchRemoteFirmwares(requestDeviceInfoList: Collection<RequestDeviceInfo>): NetworkResult<MxFirmwareBean> {
        return super.fetchRemoteFirmwares(requestDeviceInfoList)
    }

    override fun downloadFirmware(firmwareInfo: FirmwareInfo): Flow<Triple<State, Int, String>> {
        val downloadFile = firmwareInfo.localFirmwarePath
        AppLogger.log("准备下载固件: %s", firmwareInfo)
        // Only entries built by loadLocalFirmwareBean carry a local path. The unzip runs at once
        // and gives a single emission at progress 100, with FAIL and an empty path when tryUnzip
        // returns null.
        return if (!downloadFile.isNullOrEmpty()) {
            AppLogger.log("开始解压本地固件: %s", downloadFile)
            flowOf(tryUnzip(downloadFile, firmwareInfo.md5).let {
                Triple(
                    if (it == null) State.FAIL else State.DONE, 100, it ?: ""
                )
            })
        } else {
            AppLogger.log("开始下载云端固件: %s", firmwareInfo.downloadUrl)
            super.downloadFirmware(firmwareInfo)
        }
    }

    fun loadLocalFirmwareBean(): MxFirmwareBean? {

        // A missing file yields null here, so the whole method returns null.
        val apiFileFile = File(localApiFileDirPath).run {
            if (exists()) {
                this
            } else {
                null
            }
        }

        // Pair of (firmware zip path, unpacked api.json path)
        val filePath = apiFileFile?.let { apiFile ->
            val apiUnzipDirMd5Path = this.localApiUnzipFileDirPath + FileHashUtils.md5(apiFile) + File.separator
            // For an archive whose MD5 is h, files land in localApiUnzipFileDirPath + h +
            // separator, so the same archive is unpacked once and a changed one gets a fresh
            // directory.
            val unzipLocalApiFilePath = apiUnzipDirMd5Path + "api.json"
            if (!FileOps.exists(unzipLocalApiFilePath)) {
                FileOps.mkdirs(apiUnzipDirMd5Path)
                ZipFileUtils.unzip(apiUnzipDirMd5Path, apiFile.absolutePath).run {
                    AppLogger.log("%s, 解压文件 %s 到目录 %s", this, apiFile.absolutePath, apiUnzipDirMd5Path)
                    // Removing api.json after a failed unzip keeps a partial result from being
                    // taken as complete, so the next call unzips again.
                    if (!this) {
                        FileOps.delete(unzipLocalApiFilePath)
                    }
                }
            }

            // Both the first zip found and api.json must exist; otherwise no local data is used.
            val localZipFilePath = FileOps.findFirstFile(apiUnzipDirMd5Path, "zip")?.absolutePath
            if (localZipFilePath != null && FileOps.exists(unzipLocalApiFilePath)) {
                localZipFilePath to unzipLocalApiFilePath
            } else {
                AppLogger.log("不存在api或者固件文件压缩包", localZipFilePath, unzipLocalApiFilePath)
                null
            }
        }

        return filePath?.let {

            val (localFirmwarePath, unzipLocalApiFilePath) = it
            GsonUtils.fromFileOrAsset<MxFirmwareBean>(unzipLocalApiFilePath, MxFirmwareBean::class.java, false)?.let { bean ->
                bean.firmwareBeans?.map { firmwareBean ->
                    firmwareBean.copy(
                        localFirmwarePath = localFirmwarePath
                    )
                }
                // Every entry in firmwares and data points to the same bundled zip.
                bean.copy(
                    firmwares = bean.firmwares?.map { firmwareBean ->
                        firmwareBean.copy(
                            localFirmwarePath = localFirmwarePath
                        )
                    },
                    data = bean.data?.map { firmwareBean ->
                        firmwareBean.copy(
                            localFirmwarePath = localFirmwarePath
                        )
                    }
                )
            }

        }.also {
            AppLogger.log("查询本地固件数据, localApiFileDirPath: %s, filePath: %s, mxFirmwareBean: %s", localApiFileDirPath, filePath, it)
        }


    }

}
