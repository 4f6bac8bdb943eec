package hint

import androidx.fragment.app.Fragment
import com.dorratec.vega.R
import com.dorratec.vega.util.showToast

/**
 * The hint a device list gives when the user tries to uncheck every device: at least one device
 * stays checked.
 */
object DeviceHint {
    fun show(fragment: Fragment) {
        showToast(fragment.getString(R.string.color_matching_keep_one_device))
    }
}
