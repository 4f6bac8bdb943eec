package com.dorratec.permission

import android.Manifest
import android.os.Build

/**
 * The runtime permissions that the app asks for together.
 */
object Permission {

    @JvmField
    val RECORD = arrayOf(Manifest.permission.RECORD_AUDIO)

    @JvmField
    val CAMERA = arrayOf(Manifest.permission.CAMERA)

    /** Scanning for and connecting to lights: nearby devices from Android 12, location before. */
    @JvmField
    val BLUETOOTH_GROUP = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
