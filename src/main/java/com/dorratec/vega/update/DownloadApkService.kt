/*
 * Streams a file from a URL into cacheDir/apk/update.apk on a background thread and shares its
 * state through one binder that every bind receives. onBind starts a download only when a URL is
 * given and none is running or done. download copies the body in 8 KB chunks and updates progress
 * after each chunk. It sets result before isCompleted, so a client that sees isCompleted true also
 * reads the paths.
 */
package com.dorratec.vega.update

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the APK at the bound intent's "EXTRA_URL" into the app's cache; the binder reports
 * progress and, once done, the folder and path of the file.
 */
class DownloadApkService : Service() {

    /**
     * Created on first use through DownloadApkSupplier; download casts it to OkHttpClient.
     */
    private val client by lazy(DownloadApkSupplier())

    /**
     * One instance per service, so every bound client polls the same state.
     */
    private val binder = DownloadBinder()

    inner class DownloadBinder : Binder() {
        // Written by the download thread and read by clients; @Volatile makes each write visible
        // across threads.
        @Volatile
        var isDownloading = false
            internal set

        @Volatile
        var isCompleted = false
            internal set

        // Percent from 0 to 100; it stays 0 while the length is unknown, until the end sets 100.
        @Volatile
        var progress = 0
            internal set

        /** The folder of the downloaded APK and its path. */
        @Volatile
        var result: Pair<String, String> = Pair("", "")
            internal set
    }

    override fun onBind(intent: Intent): IBinder {
        val url = intent.getStringExtra("EXTRA_URL")
        // isCompleted is never reset, so after one success this instance won't download again.
        if (url != null && !binder.isDownloading && !binder.isCompleted) {
            binder.isDownloading = true
            // onBind runs on the main thread, so the blocking network call needs its own thread.
            Thread { download(url) }.start()
        }
        return binder
    }

    private fun download(url: String) {
        val dir = File(cacheDir, "apk").apply { mkdirs() }
        // A fixed name, so each download overwrites the last file.
        val file = File(dir, "update.apk")
        try {
            (client as OkHttpClient).newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body ?: throw IllegalStateException("empty body")
                if (!response.isSuccessful) throw IllegalStateException("HTTP " + response.code)
                // This is -1 when the server sends no length.
                val total = body.contentLength()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // For example, 4096 of 8192 bytes gives 4096*100/8192 = 50;
                            // multiplying first in Long keeps the precision.
                            if (total > 0) binder.progress = (done * 100 / total).toInt()
                        }
                    }
                }
            }
            binder.progress = 100
            binder.result = Pair(dir.absolutePath, file.absolutePath)
            binder.isCompleted = true
        } catch (e: Exception) {
            // On any failure the partial file is removed and isCompleted stays false, so a later
            // bind can retry.
            file.delete()
        } finally {
            // Runs after success and failure alike.
            binder.isDownloading = false
        }
    }

    companion object {
        @JvmStatic
        fun createLazyValue(): Any = OkHttpClient()
    }
}
