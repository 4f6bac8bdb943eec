/*
 * Device helpers: isArmeabi walks Build.SUPPORTED_ABIS and returns true at the first ARM ABI,
 * logging which one; restartApp starts the app's launch intent with CLEAR_TOP and then ends the
 * current process.
 */
package com.dorratec.vega.util

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import logging.AppLogger
import kotlin.system.exitProcess

/**
 * 手机相关
 */

object DeviceUtils {

    val isArmeabi: Boolean
        get() {
            val abis: Array<String> = Build.SUPPORTED_ABIS
            for (abi in abis) {
                when (abi) {
                    "armeabi", "armeabi-v7a", "arm64-v8a" -> {
                        AppLogger.log("isArmeabi abi=$abi")
                        return true
                    }
                }
            }
            return false
        }

    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
        Process.killProcess(0)
        // exitProcess ends this process right after startActivity, so no code after a call to
        // restartApp runs.
        exitProcess(0)
    }
}
