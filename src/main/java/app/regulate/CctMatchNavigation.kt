package app.regulate

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import com.dorratec.vega.R
import com.dorratec.vega.common.dialog.ConfirmDialog
import com.dorratec.vega.util.showToast

/**
 * What a screen does when its light cannot take the command: with no connected light it asks to
 * reconnect (through the hosting [ReconnectHost], the regulate screen, when there is one), a light without search
 * support gets a tip, and the camera modes ask for their permission.
 */
object CctMatchNavigation {

    /** A screen that can offer to reconnect its light (the regulate host). */
    interface ReconnectHost {
        /** Shows the reconnect dialog when the light is not connected; false when it is connected. */
        fun showReconnectDialog(): Boolean
    }

    private const val CAMERA_PERMISSION_REQUEST = 0x50

    @JvmStatic
    fun navigate(fragment: Fragment) = showNotConnected(fragment)

    @JvmStatic
    fun navigateToMatch(fragment: Fragment) = showNotConnected(fragment)

    @JvmStatic
    fun onDeviceUnavailable(fragment: Fragment) = showNotConnected(fragment)

    @JvmStatic
    fun open(fragment: Fragment) = showNotConnected(fragment)

    @JvmStatic
    fun navigateToDeviceSearch(fragment: Fragment) = showUnsupportedTip(fragment)

    @JvmStatic
    fun handleSearchUnsupported(fragment: Fragment) = showUnsupportedTip(fragment)

    @JvmStatic
    fun showNotConnected(fragment: Fragment) {
        var host: Fragment? = fragment
        while (host != null && host !is ReconnectHost) host = host.parentFragment
        if (host is ReconnectHost && host.showReconnectDialog()) return
        ConfirmDialog.Builder(fragment.requireContext())
            .configure(
                title = fragment.getString(R.string.regulate_device_not_connected),
                singleButton = true,
                onConfirm = { dialog, view -> onConfirmDialogClick(dialog, view) }
            )
            .show(fragment.childFragmentManager)
    }

    @JvmStatic
    fun showUnsupportedTip(fragment: Fragment) {
        showToast(fragment.getString(R.string.regulate_search_unsupported))
    }

    @JvmStatic
    fun requestPermission(fragment: Fragment) {
        fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST)
    }

    @JvmStatic
    fun onConfirmDialogClick(dialog: ConfirmDialog, v: View): Any {
        dialog.dismiss()
        return Unit
    }
}
