/*
 * Summarizes a batch upgrade across several devices into the title, subtitle, message, icon and
 * text alignment of a result screen. Each choice rests on three whole-list checks: every device
 * installed, every install failed, every download failed; anything else counts as a mixed outcome.
 */
package upgrade.ui

import android.content.Context
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorratec.vega.AppResources

data class MxUpgradeResultUi(val devices: List<MxUpgradeDeviceUi>) {
    /**
     * 全部安装完成
     */
    fun isAllInstalled(): Boolean = devices.all { it.progress.isInstalled }

    /**
     * 所有的都安装失败
     */
    fun isAllInstallFailed(): Boolean = devices.all { it.progress.isInstalledFail }

    /**
     * 所有的都下载失败
     */
    fun isAllDownloadFailed(): Boolean = devices.all { it.progress.isDownloadedFail }

    /**
     * 根据升级结果获取标题
     */
    @StringRes
    fun getTitleRes(): Int {
        // Order matters: an empty list passes all three checks, and the installed branch is tested
        // first, so an empty list gets the success title.
        return when {
            isAllInstalled() -> AppResources.string.upgrade_result_title_success
            // Both all-failure cases share one title; for example, two devices, one
            // download-failed and one install-failed, match neither check and get the partial
            // title.
            isAllDownloadFailed() || isAllInstallFailed() -> AppResources.string.upgrade_result_title_failed
            else -> AppResources.string.upgrade_result_title_partial
        }
    }

    /**
     * 根据升级结果获取副标题
     */
    @StringRes
    fun getSubtitleRes(): Int {
        return when {
            isAllInstalled() -> AppResources.string.upgrade_result_subtitle_success
            isAllDownloadFailed() -> AppResources.string.upgrade_result_subtitle_download_failed
            else -> AppResources.string.upgrade_result_subtitle_other
        }
    }

    /**
     * 根据升级结果获取对齐方式
     */
    fun getGravity(): Int {
        return when {
            // Fully successful or fully download-failed results centre the text; every other
            // outcome aligns it to the start.
            isAllInstalled() || isAllDownloadFailed() -> Gravity.CENTER
            else -> Gravity.START
        }
    }

    /**
     * 根据升级结果获取文本消息
     */
    fun getMessage(context: Context): String {
        return context.getString(
            when {
                isAllInstalled() -> AppResources.string.upgrade_result_message_success
                isAllDownloadFailed() -> AppResources.string.upgrade_result_message_download_failed
                else -> AppResources.string.upgrade_result_message_other
            }
        )
    }

    /**
     * 根据升级结果获取图标
     */
    @DrawableRes
    fun getIconRes(): Int {
        return when {
            isAllInstalled() -> AppResources.drawable.upgrade_status_installed
            else -> AppResources.drawable.upgrade_status_failed
        }
    }

    /**
     * 既非全部安装完成，也非全部安装失败或全部下载失败
     */
    fun isUnfinished(): Boolean = !(isAllInstalled() or isAllInstallFailed() or isAllDownloadFailed())
}
