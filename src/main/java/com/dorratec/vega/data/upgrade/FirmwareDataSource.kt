/*
 * Fetches firmware metadata from the remote update service and converts it into FirmwareInfo
 * records. Single-device and batch lookups both pass through translateFirmwareInfo and then
 * getLocalIgnore, so each returned record's ignore flag comes from the DAO row with the same
 * model, generation, specification, request version and target version. Downloads run as a
 * callback flow whose FirmwareDownloadCallback calls back into tryUnzip, which checks the MD5,
 * extracts the archive and remembers the extracted path in a per-instance map.
 */
package com.dorratec.vega.data.upgrade

import com.dorratec.common.util.FileOps
import com.dorratec.common.util.ZipFileUtils
import com.dorratec.net.download.DownLoadHelper
import com.dorratec.vega.data.upgrade.bean.FirmwareBean
import com.dorratec.vega.data.upgrade.bean.MxFirmwareBean
import com.dorratec.vega.data.upgrade.bean.MxRequestDevices
import com.dorratec.vega.data.upgrade.bean.RequestDeviceInfo
import com.dorratec.vega.data.upgrade.bean.RequestDeviceItem
import com.dorratec.vega.data.upgrade.bean.State
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import com.dorratec.vega.data.upgrade.database.TextBean
import com.dorratec.vega.util.trimmedBeforeDot
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import logging.AppLogger
import app.data.db.NetworkResult
import app.data.db.toNetworkResult

open class FirmwareDataSource(
    private val firmwareInfoDao: FirmwareInfoDao,
    private val downloadDestFileDir: String
) {

    init {
        // Runs at construction, so the directory is created before any download targets
        // downloadDestFileDir.
        FileOps.mkdirs(downloadDestFileDir)
    }

    /**
     * Maps an archive path to the extracted ptz path. Entries are added only after an extraction
     * that found a file, and they last only as long as this instance.
     */
    private val unzipCache = HashMap<String, String>()

    /**
     * 主动检查单个设备固件升级, 仅在固件需要升级时返回固件信息
     */
    suspend fun checkUpgrade(deviceInfo: RequestDeviceInfo): NetworkResult<FirmwareInfo?> =
        getRemoteFirmwareInfo(deviceInfo)
            .also { AppLogger.info("$it , $deviceInfo") }
            .let { if (it.data?.needUpdate == true) it else it.withData(null) }

    /**
     * 获取远程固件信息
     */
    open suspend fun fetchRemoteFirmware(deviceInfo: RequestDeviceInfo): NetworkResult<MxFirmwareBean> {
        // Sends only the device's iCode and current version, and wraps the response as a
        // NetworkResult.
        return FirmwareUpdateApi.service.getFirmwareInfo(deviceInfo.iCode, deviceInfo.version).toNetworkResult()
    }

    /**
     * 获取远程固件信息
     */
    open suspend fun fetchRemoteFirmwares(deviceInfo: Collection<RequestDeviceInfo>): NetworkResult<MxFirmwareBean> {
        return FirmwareUpdateApi.service.getFirmwareInfos(
            MxRequestDevices(deviceInfo.map { RequestDeviceItem(it) })
        ).toNetworkResult()
    }

    /**
     * 检查单个设备固件升级, 本地已忽略该版本时将 ignore 标记为 true
     */
    suspend fun checkUpgradeIgnoreVersion(deviceInfo: RequestDeviceInfo) =
        checkUpgrade(deviceInfo).let { result ->
            val firmwareInfo = result.data ?: return@let result
            // If the DAO marks this version ignored, the copy with ignore = true is returned.
            // Otherwise takeIf yields null and the original result is kept. The lookup key matches
            // the one checkUpgrade already used, because requestVersion comes from
            // deviceInfo.version.
            result.copy(data = firmwareInfo.copy(ignore = true))
                .takeIf { getLocalIgnore(deviceInfo, firmwareInfo.version) } ?: result
        }

    /**
     * 获取单个设备的远程固件信息, 取返回的第一个固件
     *
     * 未作对固件版本号和下载链接的校验
     *
     * 有可能返回空
     */
    suspend fun getRemoteFirmwareInfo(deviceInfo: RequestDeviceInfo): NetworkResult<FirmwareInfo?> =
        fetchRemoteFirmware(deviceInfo)
            .let { result ->
                result.data?.firmwareBeans?.firstOrNull()
                    ?.let { translateFirmwareInfo(it, deviceInfo) }
                    ?.let { it.copy(ignore = getLocalIgnore(it)) }
                    .let { result.withData(it) }
            }

    /**
     * 获取远程固件信息集合, identifier 根据 [RequestDeviceInfo.key] 进行匹配
     */
    suspend fun getRemoteFirmwareInfo(deviceInfo: Collection<RequestDeviceInfo>): NetworkResult<Map<RequestDeviceInfo, FirmwareInfo>> =
        fetchRemoteFirmwares(deviceInfo)
            .let { result -> deviceInfo.mapNotNull { device ->
                result.data
                    ?.firmwareBeans
                    ?.firstOrNull { it.needUpdate && it.identifier == device.key }
                    ?.let { translateFirmwareInfo(it, device) }
                    ?.let { Pair(device, it.copy(ignore = getLocalIgnore(it))) }
            }.toMap().let { result.withData(it) } }

    /**
     * 获取本地是否忽略该固件版本
     */
    suspend fun getLocalIgnore(deviceInfo: RequestDeviceInfo, version: String): Boolean =
        getLocalIgnore(deviceInfo.model, deviceInfo.generation, deviceInfo.specification, deviceInfo.version, version)

    /**
     * 获取本地是否忽略该固件版本
     */
    suspend fun getLocalIgnore(firmwareInfo: FirmwareInfo): Boolean =
        getLocalIgnore(
            firmwareInfo.model,
            firmwareInfo.generation,
            firmwareInfo.specification,
            firmwareInfo.requestVersion,
            firmwareInfo.version
        )

    /**
     * 获取本地是否忽略该固件版本
     */
    suspend fun getLocalIgnore(model: String, generation: String, specification: String, requestVersion: String, version: String): Boolean =
        (firmwareInfoDao.observeByKey(
            model = model,
            generation = generation,
            specification = specification,
            requestVersion = requestVersion,
            version = version
        ).first()?.ignore ?: false)
            .also { AppLogger.info("获取固件版本是否被忽略 $it, $model, $generation, $specification, $requestVersion, $version") }

    /**
     * 保存固件信息
     */
    suspend fun saveFirmwareInfo(firmwareInfo: FirmwareInfo) {
        // Rows saved here are what getLocalIgnore later reads, so a version counts as ignored only
        // once a record with ignore = true is stored.
        firmwareInfoDao.insert(firmwareInfo)
    }

    fun getAllFirmwareInfos() = firmwareInfoDao.observeIgnored()

    fun downloadFirmware(url: String, md5: String) = callbackFlow<Triple<State, Int, String>> {
        // The file name is the last segment after splitting the URL on File.separator, so a URL
        // ending in /fw/v2.zip is saved as v2.zip.
        DownLoadHelper.getInstance().startDownLoad(url, downloadDestFileDir, url.split(File.separator).last(), FirmwareDownloadCallback(this, this@FirmwareDataSource, md5))
        // Keeps the flow open until the callback closes the scope or the collector cancels.
        awaitClose()
    }

    /**
     * 下载固件
     */
    open fun downloadFirmware(firmwareInfo: FirmwareInfo) =
        downloadFirmware(firmwareInfo.downloadUrl, firmwareInfo.md5)

    /**
     * Device fields take precedence over the bean's. requestVersion is currentVersion if given,
     * then the device version, then "0", so translateFirmwareInfo(bean) yields "0" and the bean's
     * model. ignore starts false and callers fill it from getLocalIgnore. Only the English note is
     * populated.
     */
    fun translateFirmwareInfo(it: FirmwareBean, deviceInfo: RequestDeviceInfo? = null, currentVersion: String? = null) =
        FirmwareInfo(
            title = it.title,
            model = deviceInfo?.model ?: it.model,
            generation = deviceInfo?.generation ?: it.genneration,
            specification = deviceInfo?.specification ?: it.specification,
            requestVersion = if (currentVersion == null) deviceInfo?.version ?: "0" else currentVersion,
            version = it.version,
            md5 = it.md5,
            downloadUrl = it.fileURL,
            note = TextBean(
                simpleChinese = "",
                traditionalChinese = "",
                english = it.releaseNotes,
            ),
            size = it.filesize.toLong(),
            canIgnore = it.forceUpdate.not(),
            ignore = false,
            needUpdate = it.needUpdate,
            otaUpdate = it.otaUpdate,
            usbUpdate = it.usbUpdate,
            beforeUpgradeTip = it.beforeUpgradeTip,
            afterUpgradeTip = it.afterUpgradeTip,
            localFirmwarePath = it.localFirmwarePath
        ).also { AppLogger.info("获取到固件 $it") }

    fun tryUnzip(filePath: String, md5: String, desUnzipFolderPath: String? = ""): String? {
        AppLogger.info("try unzip. $filePath , md5:$md5")

        // 如果曾经解压过, 不重新处理
        unzipCache[filePath]?.let { cachePath ->
            if (FileOps.exists(cachePath)) {
                // A cached path is reused only while the file still exists. If it is gone, the
                // archive is verified and extracted again.
                AppLogger.info("try unzip. 已经存在文件： $filePath , unzipFile:$cachePath")
                return cachePath
            }
        }

        // A blank md5 skips verification. Otherwise the trimmed value must equal the file's hex
        // digest, ignoring case, and a missing or unreadable file counts as a mismatch.
        if (md5.isNotBlank() && !md5Matches(filePath, md5)) {
            AppLogger.info("unzip. md5 mismatch： $filePath , md5:$md5")
            return null
        }

        // A null or empty folder (the default "") uses trimmedBeforeDot of the archive path.
        // Otherwise a separator is added if missing and FileOps.fileName(filePath) is appended, so
        // "/out" becomes "/out/" plus that name.
        val desPath = desUnzipFolderPath.let { if (it.isNullOrEmpty()) filePath.trimmedBeforeDot() else (it.takeIf { path -> path.endsWith(File.separator) } ?: (it + File.separator)) + FileOps.fileName(filePath) }
        AppLogger.info("unzip. desPath:$desPath , zipFile:$filePath")
        if (ZipFileUtils.unzip(desPath + File.separator, filePath)) {
            // A successful unzip is not enough on its own. The result is the file found with the
            // ptz suffix, or null if there is none, and callers treat null as failure.
            val unzipFile = FileOps.findFileBySuffix(desPath, "ptz")?.absolutePath
            // 只有不为 Null, 这次解压才会被记录
            unzipFile?.let { unzipCache[filePath] = it }
            AppLogger.info("unzip. success： $filePath , unzipFile:$unzipFile")
            return unzipFile
        }
        AppLogger.info("unzip. fail： $filePath")
        return null
    }

    /**
     * Reads the file in 8192-byte chunks, so it is never loaded whole. Any exception, such as an
     * I/O error, becomes false through getOrDefault.
     */
    private fun md5Matches(filePath: String, md5: String): Boolean = runCatching {
        val file = File(filePath)
        if (!file.isFile) return@runCatching false
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two lowercase hex digits (0x0A gives "0a"), giving the 32-character
        // form that is compared.
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        actual.equals(md5.trim(), ignoreCase = true)
    }.getOrDefault(false)
}
