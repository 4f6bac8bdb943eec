/*
 * Relays download outcomes for one OssFile into a producer channel, logging each and closing the
 * channel on every terminal event so the collecting flow ends.
 */
package com.dorratec.vega.data.preset

import com.dorratec.net.download.DownLoadHelper
import com.dorratec.vega.data.preset.database.OssFile
import kotlinx.coroutines.channels.ProducerScope
import logging.AppLogger

internal class DownloadFileCallback(
    private val file: OssFile,
    private val channel: ProducerScope<String>
) : DownLoadHelper.OnDownloadFileCallback {

    override fun downloadCount(count: Int) {
    }

    override fun downloadProgress(progress: Int) {
    }

    override fun downloadFailed(e: Throwable) {
        AppLogger.error(e, "下载文件到本地路径失败: %s", file)
        channel.close()
    }

    /**
     * Only this failure passes its cause to close, so collectors get an exception; download
     * failure and cancel end the flow with no value.
     */
    override fun saveFailed(e: Throwable) {
        AppLogger.error(e, "保存下载文件到本地路径失败: %s", file)
        channel.close(e)
    }

    override fun downloadSuccess(path: String) {
        AppLogger.info("下载文件 %s 到本地路径: %s", file, path)
        channel.trySend(path)
        channel.close()
    }

    override fun cancel() {
        AppLogger.warn("取消下载文件: %s", file)
        channel.close()
    }
}
