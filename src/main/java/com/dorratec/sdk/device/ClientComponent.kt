/*
 * Works out which runtime permissions a client needs to scan for and connect to devices. The
 * platform level and the app's target SDK are reduced to the lower of the two, and that value
 * picks a tier. On the newest tier, the manifest's neverForLocation flag on BLUETOOTH_SCAN decides
 * whether fine location is also needed.
 */
package com.dorratec.sdk.device

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

internal typealias PermissionSet = Array<String>

internal inline val sdkVersion: Int get() = Build.VERSION.SDK_INT

/**
 * Get the app's targetSdk version.
 */
internal fun Context.getTargetSdkVersion(): Int {
    return applicationInfo.targetSdkVersion
}

/** Check whether the app requests "BLUETOOTH_SCAN" with the neverForLocation flag. */
internal fun Context.hasBluetoothScanPermission(): Boolean {
    try {
        val packageInfo = packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_PERMISSIONS
        )
        val permissions = packageInfo.requestedPermissions
        val scanPermission = Manifest.permission.BLUETOOTH_SCAN
        // A null permission list and a missing entry both end up as -1, so either case returns
        // false.
        val permissionIndex = permissions?.indexOfFirst { permission ->
            permission == scanPermission
        } ?: -1
        if (permissionIndex < 0) return false
        val flags = packageInfo.requestedPermissionsFlags ?: return false
        // The flags array runs parallel to requestedPermissions, so the same index gives
        // BLUETOOTH_SCAN's flags.
        return (flags[permissionIndex] and PackageInfo.REQUESTED_PERMISSION_NEVER_FOR_LOCATION) != 0
    } catch (e: PackageManager.NameNotFoundException) {
        return false
    }
}

/**
 * Get the minimum set of permissions that need to be granted for a client to scan for
 * and connect to devices.
 */
internal fun getRequiredPermissions(
    sdkVersion: Int,
    targetSdkVersion: Int,
    neverForLocationFlagSet: Boolean
): Array<PermissionSet> {
    // The lower level rules: for example, a device on 33 with target 30 gives 30, which needs only
    // fine location.
    val min = minOf(sdkVersion, targetSdkVersion)
    return when {
        // Below 23 there are no runtime permissions, so nothing is required.
        min < 23 -> emptyArray()
        min < 29 -> arrayOf(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
        min < 31 -> arrayOf(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        )
        neverForLocationFlagSet -> arrayOf(
            arrayOf(Manifest.permission.BLUETOOTH_SCAN),
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
        )
        else -> arrayOf(
            arrayOf(Manifest.permission.BLUETOOTH_SCAN),
            arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        )
    }
}
