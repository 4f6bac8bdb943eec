/*
 * Resolves the app's working directories from the application context and can create each one: an
 * image cache under the cache dir, an "acme" folder under the external documents dir, and a
 * user-manual folder in internal storage. It also builds random file names, and one instance is
 * shared app-wide.
 */
package com.dorratec.vega.util

import android.content.Context
import android.os.Environment
import javax.inject.Inject
import javax.inject.Singleton
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID

/**
 * app中文件相关操作
 */
@Singleton
class AppStorage @Inject constructor(@ApplicationContext private val appContext: Context) {

	/**
	 * Resolved once, on first use. getExternalFilesDir can return null when shared storage is
	 * unavailable.
	 */
	private val documentsDir by lazy {
		appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
	}

	/**
	 * 获取文件缓存路径
	 * @param createDirs 是否创建这个目录
	 * @return 文件缓存路径的[File]
	 */

	fun getImageCacheDir(createDirs: Boolean = true) =
		File(appContext.cacheDir, "image").also {
			if (createDirs) {
				it.mkdirs()
			}
		}

	/**
	 * 获取外部存储的路径
	 * @return 外部存储的[File]
	 */
	fun getDocumentsDirectory() = documentsDir

	/**
	 * 获取 App 的文件路径
	 * @param createDirs 是否创建这个目录
	 * @return 文件根路径的[File]
	 */
	fun getAppDir(createDirs: Boolean = true): File = File(getDocumentsDirectory(), "acme").also {
		if(createDirs) {
			it.mkdirs()
		}
	}

	/**
	 * 获取用户手册加载路径
	 */
	fun getUserManualDir() = File(appContext.filesDir, "user_manual").also {
		it.mkdirs()
	}

	fun generateFileName(suffix: String) = "${UUID.randomUUID()}.$suffix"
}
