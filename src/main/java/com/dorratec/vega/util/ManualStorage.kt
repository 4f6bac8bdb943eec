/*
 * Copies an asset into the user-manual directory under its own file name. It overwrites any file
 * of that name and returns the copy.
 */
package com.dorratec.vega.util

import android.content.Context
import java.io.File

/**
 * 用户手册存储：把 assets 里的手册复制到 [AppStorage.getUserManualDir]，供 PdfRenderer 按文件打开
 */
class ManualStorage(private val context: Context, private val appStorage: AppStorage) {

	fun copyManual(assetPath: String): File {
		val file = File(appStorage.getUserManualDir(), File(assetPath).name)
		context.assets.open(assetPath).use { input -> file.outputStream().use { input.copyTo(it) } }
		return file
	}
}
