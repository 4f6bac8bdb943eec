/*
 * Extension helpers on UpgradeState for the upgrade UI: one picks a state icon, the other groups
 * the two active transfer states.
 */
package upgrade.ui

import android.content.Context
import android.graphics.drawable.Drawable
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.upgrade.bean.UpgradeState

fun UpgradeState.getStateIcon(context: Context): Drawable? {
    val iconRes = when (this) {
        // DOWNLOADED still shows the downloading icon; every other state, installing included,
        // gets the default icon.
        UpgradeState.DOWNLOADING, UpgradeState.DOWNLOADED -> AppResources.drawable.upgrade_state_icon_downloading
        else -> AppResources.drawable.upgrade_state_icon_default
    }
    return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes)
}

fun UpgradeState.isDownloadingOrInstalling(): Boolean {
    return when (this) {
        UpgradeState.DOWNLOADING, UpgradeState.INSTALLING -> true
        else -> false
    }
}
