/*
 * Wraps one download as a flow: each collection starts the download, emits the saved local path
 * once on success, and completes when the callback closes the channel.
 */
package com.dorratec.vega.data.preset

import com.dorratec.net.download.DownLoadHelper
import com.dorratec.vega.data.preset.database.OssFile
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

fun downloadOssFileFlow(file: OssFile, dirPath: String, fileName: String) = callbackFlow {
    DownLoadHelper.getInstance().startDownLoad(
        file.url,
        dirPath,
        fileName,
        DownloadFileCallback(file, this)
    )
    // Stays open until the download callback closes the channel
    awaitClose()
}
