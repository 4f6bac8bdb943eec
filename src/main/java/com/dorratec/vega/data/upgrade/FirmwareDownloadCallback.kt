/*
 * Bridges DownLoadHelper callbacks into the producer scope of FirmwareDataSource.downloadFirmware.
 * It emits (state, percent, path) triples: DOING with progress, then a final FAIL or DONE at 100
 * before closing the scope.
 */
package com.dorratec.vega.data.upgrade

import com.dorratec.net.download.DownLoadHelper
import com.dorratec.vega.data.upgrade.bean.State
import kotlinx.coroutines.channels.ProducerScope
import logging.AppLogger

class FirmwareDownloadCallback(
    private val scope: ProducerScope<Triple<State, Int, String>>,
    private val firmwareDataSource: FirmwareDataSource,
    private val md5: String
) : DownLoadHelper.OnDownloadCallback {

    override fun downloadFailed(e: Throwable) {
        AppLogger.error(e, "下载固件失败")
        scope.trySend(Triple(State.FAIL, 100, ""))
        scope.close()
    }

    override fun downloadProgress(percent: Int) {
        scope.trySend(Triple(State.DOING, percent, ""))
    }

    override fun downloadSuccess(path: String?) {
        AppLogger.info("下载固件 $path 成功")
        // The state is DONE only when tryUnzip returns an extracted file path. Otherwise it is
        // FAIL with an empty path.
        firmwareDataSource
            .tryUnzip(path ?: "", md5)
            .let { unzipFile ->
                scope.trySend(Triple(if (unzipFile == null) State.FAIL else State.DONE, 100, unzipFile ?: ""))
            }

        scope.close()
    }

}
