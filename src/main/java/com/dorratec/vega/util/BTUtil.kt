/*
 * Answers the Bluetooth and location readiness questions the app needs before BLE work: whether an
 * adapter exists and is on, whether location services are on, and whether the runtime permissions
 * for the running Android version are granted. Most checks read system services from the
 * application held by AppContextHolder rather than a passed context, and version branching goes
 * through isAtLeastP and isAtLeastS.
 */
package com.dorratec.vega.util

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import app.core.AppContextHolder

object BTUtil {
    const val TAG = "BTUtil"

    fun isAtLeastP() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    fun isAtLeastS() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * Checks against this process's own pid and uid. A null permission throws
     * IllegalArgumentException, and a null context throws NullPointerException.
     */
    fun hasPermission(context: Context?, permission: String?): Boolean {
        requireNotNull(permission) { "permission is null" }
        return context!!.checkPermission(permission, Process.myPid(), Process.myUid()
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isLocationEnabled(): Boolean {
        if (isAtLeastS()) {
            return true // Location services are not checked on Android 12+
        }
        return try {
            // From Android 9 a single system-wide location switch is read. On older versions
            // location counts as on when either the GPS or the network provider is enabled.
            if (isAtLeastP()) {
                val mgr = AppContextHolder.getInstance().application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                mgr.isLocationEnabled
            } else {
                val mgr = AppContextHolder.getInstance().application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val enabled = mgr.isProviderEnabled(LocationManager.GPS_PROVIDER) or
                        mgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                enabled
            }
        } catch (ex: Exception) {
            false
        }
    }

    fun openLocationSettings(atc: Activity) {
        atc.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun isBluetoothEnabled(): Boolean {
        val bluetoothManager = AppContextHolder.getInstance().application
            .getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val adapter = bluetoothManager?.adapter
        // A missing manager or adapter reads as false, the same as an adapter that is switched
        // off.
        return adapter?.isEnabled == true
    }

    fun hasLocationPermission(context: Context): Boolean {
        // Either location grant is enough, and coarse is checked first.
        return hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) || hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun hasBluetoothAdapter() : Boolean{
        val bluetoothManager = AppContextHolder.getInstance().getApplication()
            .getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter
        return bluetoothAdapter != null
    }

    fun hasBlePermissions(): Boolean {
        if (BTUtil.isAtLeastS()) {
            return (hasPermission(
                AppContextHolder.getInstance().getApplication(),
                Manifest.permission.BLUETOOTH_SCAN
            ) && hasPermission(
                AppContextHolder.getInstance().getApplication(),
                Manifest.permission.BLUETOOTH_CONNECT
            ))
        }
        // Below Android 12, fine or coarse location permission is required
        return hasLocationPermission(AppContextHolder.getInstance().getApplication())
    }
}
