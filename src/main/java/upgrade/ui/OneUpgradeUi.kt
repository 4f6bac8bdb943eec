package upgrade.ui

import android.content.Context
import android.graphics.drawable.Drawable
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.upgrade.bean.UpgradeProgress
import com.dorratec.vega.data.upgrade.bean.UpgradeState
import com.dorratec.vega.preset.resolveDrawable
import com.dorratec.vega.upgrade.getProgressText
import com.dorratec.vega.upgrade.getStateText

/**
 * 单个设备升级信息。
 */

data class OneUpgradeUi(
    val device: DeviceUi,
    val firmware: FirmwareUi? = null,
    var progress: UpgradeProgress = UpgradeProgress()
) {
    /**
     * Yields an empty string when no firmware is attached.
     */
    fun getTitle(): String = firmware?.getTitle().orEmpty()

    /**
     * 是否安装失败
     */
    fun isInstallFailed(): Boolean = progress.upgradeState == UpgradeState.INSTALL_FAIL

    /**
     * 是否需要选择忽略升级
     */
    fun isIgnorable(): Boolean {
        // Needs both a pending upgrade and firmware that allows skipping; a null firmware is never
        // ignorable.
        return progress.upgradeState == UpgradeState.CHECKED_NEED_UPGRADE &&
            firmware?.canIgnore() == true
    }

    /**
     * 是否需要升级
     */
    fun isNeedUpgrade(): Boolean {
        return progress.upgradeState == UpgradeState.CHECKED_NEED_UPGRADE
    }

    /**
     * 是\\下载\\安装失败\\完成
     */
    fun isDoneOrFailed(): Boolean {
        // Terminal states; CHECKED_UPGRADE_FAIL is not counted here.
        return progress.upgradeState.run {
            this == UpgradeState.INSTALLED
                    || this == UpgradeState.DOWNLOAD_FAIL
                    || this == UpgradeState.INSTALL_FAIL
        }
    }

    fun isFailed(): Boolean {
        return progress.upgradeState.run {
            this == UpgradeState.DOWNLOAD_FAIL
                    || this == UpgradeState.INSTALL_FAIL
        }
    }

    /**
     * True for every state other than CHECKED_NEED_UPGRADE, including NONE and the in-progress
     * states.
     */
    fun isNotNeedUpgrade() = progress.upgradeState != UpgradeState.CHECKED_NEED_UPGRADE

    /**
     * Idle here means outside the check phase, so NONE, downloading and installing all return
     * true.
     */
    fun isIdle(): Boolean {
        return progress.upgradeState.run {
            this != UpgradeState.CHECKING_UPGRADE
                    && this != UpgradeState.CHECKED_UPGRADE_FAIL
                    && this != UpgradeState.CHECKED_NEED_UPGRADE
                    && this != UpgradeState.CHECKED_NO_UPGRADE
        }
    }

    fun isNoUpgrade() = progress.upgradeState == UpgradeState.CHECKED_NO_UPGRADE

    /**
     * 获取与升级状态相符的Icon
     */
    fun getStatusIcon(context: Context): Drawable? {
        return progress.upgradeState.getStateIcon(context)
    }

    /**
     * 获取当前状态对应的Drawable
     */
    fun getStatusDrawable(context: Context): Drawable? {
        // Exhaustive over UpgradeState, so adding a state forces a choice here. NONE and
        // DOWNLOADED share the pending drawable with CHECKED_NEED_UPGRADE.
        val resId = when (progress.upgradeState) {
            UpgradeState.NONE,
            UpgradeState.CHECKED_NEED_UPGRADE -> AppResources.drawable.upgrade_status_pending

            UpgradeState.CHECKED_NO_UPGRADE -> AppResources.drawable.upgrade_status_up_to_date

            UpgradeState.CHECKED_UPGRADE_FAIL -> AppResources.drawable.upgrade_status_failed

            UpgradeState.DOWNLOADED -> AppResources.drawable.upgrade_status_pending

            UpgradeState.INSTALL_FAIL,
            UpgradeState.DOWNLOAD_FAIL -> AppResources.drawable.upgrade_status_failed

            UpgradeState.INSTALLED -> AppResources.drawable.upgrade_status_installed
            UpgradeState.DOWNLOADING,
            UpgradeState.INSTALLING -> AppResources.drawable.upgrade_status_in_progress
            UpgradeState.CHECKING_UPGRADE -> AppResources.drawable.upgrade_status_checking
        }

        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId)
    }

    /**
     * 获取按钮icon
     */
    fun getActionIcon(context: Context): Drawable? {
        // A retry icon appears only after a download or install failure; a failed check shows no
        // icon.
        return if (isFailed()) {
            context.resolveDrawable(AppResources.drawable.upgrade_action_retry)
        } else {
            null
        }
    }

    /**
     * 获取按钮text
     */
    fun getActionText(context: Context): String {
        return getProgressText(progress, context)
    }

    /**
     * 获取状态Text
     */
    fun getStatusText(context: Context): String {
        return getStateText(progress.upgradeState, context)
    }

    fun isDownloadingOrInstalling(): Boolean {
        return progress.upgradeState.isDownloadingOrInstalling()
    }

    /** The device's current version line shows once the device reports a version. */
    fun isDeviceVersionVisible(): Boolean = device.getVersionName().isNotEmpty()

    /** The new firmware's title, version, notes and upgrade button show while an upgrade is pending. */
    fun isVersionInfoVisible(): Boolean = firmware != null && isNeedUpgrade()

    /** The firmware being installed (version and size) shows during the upgrade and with its result. */
    fun isFirmwareInfoVisible(): Boolean = firmware != null && (progress.upgradingOrResult || isFailed())

    /** The upgrade guide link shows after a failed download or install. */
    fun isTipsVisible(): Boolean = isFailed()

    /** The status line shows for a check in progress, a check outcome other than "needs upgrade", and a result. */
    fun isStatusVisible(): Boolean = (!isIdle() && !isNeedUpgrade()) || progress.showResult

    /** The progress/result button shows from the download on: progress, retry after a failure, done. */
    fun isUpgradeVisible(): Boolean = progress.upgradingOrResult || isFailed()
}
