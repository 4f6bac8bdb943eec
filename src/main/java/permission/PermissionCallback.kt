package permission

/**
 * The answer to a [PermissionRequest]: every permission granted, or at least one denied.
 */
interface PermissionCallback {
    fun onGranted()

    fun onDenied()
}
