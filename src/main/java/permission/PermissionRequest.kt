/*
 * requestPermissions adds a RequestFragment and hands it the permission list and callback through
 * fields. In onCreate the fragment calls onGranted at once when every permission is already held,
 * or else launches the system dialog. After the answer it removes itself and calls back once.
 */
package permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Asks for runtime permissions through a fragment without a view added to the given manager.
 * [showRationale] and [showSettingsDialog] say whether the request explains a denial itself; the
 * callers that turn them off explain it in their callback.
 */
class PermissionRequest(private val permissions: Array<String>) {

    var showRationale = true
    var showSettingsDialog = true

    fun requestPermissions(manager: FragmentManager, callback: PermissionCallback) {
        val fragment = RequestFragment()
        fragment.permissions = permissions
        fragment.callback = callback
        // commitAllowingStateLoss keeps the add from throwing after the host has saved its state;
        // the fragment has no view, so the tag only names it.
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: PermissionCallback? = null

        /**
         * Registered in a field initializer, before the fragment is created, as the Activity
         * Result API requires.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = permissions.all { result[it] == true || isGranted(it) }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (granted) callback?.onGranted() else callback?.onDenied()
        }

        private fun isGranted(permission: String) =
            ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (permissions.all { isGranted(it) }) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                callback?.onGranted()
            } else {
                launcher.launch(permissions)
            }
        }
    }

    private companion object {
        const val TAG = "permission_request"
    }
}
