/*
 * Top-level helpers that turn upgrade data into display text and color resources for the upgrade
 * screens. formatVersionWithSize and formatVersionNameWithSize join a version label with
 * formatSize output. getProgressText hands every state that has no live progress or error detail
 * to getStateText. For DOWNLOADING and INSTALLING it adds the progress value, and for INSTALL_FAIL
 * it adds the error code. getResultText is a separate mapping that gives the final-outcome wording
 * per state, and openUpgradeGuide opens the guide URL from string resources.
 */
@file:JvmName("UpgradeUtils")

package com.dorratec.vega.upgrade

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.dorratec.sdk.device.StatusCode
import com.dorratec.vega.AppResources
import com.dorratec.vega.data.upgrade.bean.UpgradeProgress
import com.dorratec.vega.data.upgrade.bean.UpgradeState

/**
 * Returns without doing anything when the fragment has no context (not attached). Otherwise it
 * fires an ACTION_VIEW intent, so the system chooses which app shows the guide URL.
 */
fun Fragment.openUpgradeGuide() {
    val context = context ?: return
    val url = getString(AppResources.StringIds.upgrade_guide_url)
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Uses 1024 bytes per KB, and the default-locale "%.1f" format decides the decimal separator. Any
 * size up to 0.1 KB shows "0.1KB", and so do zero and negative sizes. For example, 50 bytes is
 * 0.049 KB and shows "0.1KB", and 1536 bytes shows "1.5KB".
 */
fun formatSize(size: Long): String {
    val kb = size / 1024f
    return when {
        kb <= 0.1f -> "0.1KB"
        // Values just under 1 MiB stay in KB even after rounding: 1,048,575 bytes is 1023.999 KB
        // and prints as "1024.0KB". 3,145,728 bytes takes the MB branch and prints "3.0MB".
        size < 1024 * 1024 -> "%.1f".format(kb) + "KB"
        else -> "%.1f".format(size / (1024f * 1024f)) + "MB"
    }
}

fun formatVersionWithSize(versionNumber: Int, size: Long): String {
    return formatVersionNumber(versionNumber) + " (${formatSize(size)})"
}

fun formatVersionNameWithSize(version: String, size: Long): String {
    return prefixVersion(version) + " (${formatSize(size)})"
}

/**
 * Divides as a float and relies on Float.toString, so 123 gives "V1.23" and 200 gives "V2.0".
 */
fun formatVersionNumber(versionNumber: Int) = "V" + versionNumber / 100f

fun prefixVersion(version: String) = "V$version"

/**
 * Returns a color resource ID. Both failure states map to the fail color, INSTALLED maps to the
 * success color, and every other state gets the normal color.
 */
fun getStateIconRes(state: UpgradeState): Int {
    return when (state) {
        UpgradeState.DOWNLOAD_FAIL,
        UpgradeState.INSTALL_FAIL -> AppResources.ColorIds.upgrade_state_fail

        UpgradeState.INSTALLED -> AppResources.ColorIds.upgrade_state_success

        else -> AppResources.ColorIds.upgrade_state_normal
    }
}

/**
 * The when is exhaustive over UpgradeState with no else, so adding a state forces a branch here.
 * States without a status message return an empty string, and DOWNLOADING and INSTALLING get real
 * text only through getProgressText.
 */
fun getStateText(state: UpgradeState, context: Context): String {
    return when (state) {
        UpgradeState.NONE -> ""
        UpgradeState.CHECKING_UPGRADE -> context.getString(AppResources.StringIds.checking_upgrade)
        UpgradeState.CHECKED_NEED_UPGRADE -> ""
        UpgradeState.CHECKED_UPGRADE_FAIL -> context.getString(AppResources.StringIds.check_upgrade_failed)
        UpgradeState.CHECKED_NO_UPGRADE -> context.getString(AppResources.Strings.already_latest_version)
        UpgradeState.DOWNLOADING -> ""
        UpgradeState.DOWNLOADED -> ""
        UpgradeState.DOWNLOAD_FAIL -> context.getString(AppResources.StringIds.download_failed)
        UpgradeState.INSTALLING -> ""
        UpgradeState.INSTALLED -> context.getString(AppResources.StringIds.installed)
        UpgradeState.INSTALL_FAIL -> context.getString(AppResources.StringIds.install_failed)
    }
}

fun getProgressText(progress: UpgradeProgress, context: Context): String {
    return when (progress.upgradeState) {
        UpgradeState.NONE,
        UpgradeState.CHECKING_UPGRADE,
        UpgradeState.CHECKED_NEED_UPGRADE,
        UpgradeState.CHECKED_UPGRADE_FAIL,
        UpgradeState.CHECKED_NO_UPGRADE,
        UpgradeState.DOWNLOADED,
        UpgradeState.DOWNLOAD_FAIL,
        UpgradeState.INSTALLED -> getStateText(progress.upgradeState, context)

        // The progress value is passed to the format string as text, not as a number.
        UpgradeState.DOWNLOADING -> {
            context.getString(AppResources.StringIds.downloading_progress, progress.progress.toString())
        }

        UpgradeState.INSTALLING -> {
            context.getString(AppResources.StringIds.installing_progress, progress.progress.toString())
        }

        UpgradeState.INSTALL_FAIL -> {
            // errorResult is nullable. This when has no else and is used as a value, so it must
            // cover every StatusCode case plus null, and a new status case needs a branch here.
            when (progress.errorResult) {
                // Both groups show the numeric code, but each group uses a different message
                // resource.
                StatusCode.StatusOne,
                StatusCode.StatusMinusOne,
                StatusCode.StatusMinusTwo,
                StatusCode.StatusSeven,
                StatusCode.StatusFive,
                StatusCode.StatusNine,
                StatusCode.StatusEleven,
                StatusCode.StatusThree -> context.getString(
                    AppResources.StringIds.install_failed_with_code,
                    progress.errorResult.code
                )

                StatusCode.StatusFour,
                StatusCode.StatusTwelve,
                StatusCode.StatusTwo,
                StatusCode.StatusSix,
                StatusCode.StatusEight,
                StatusCode.StatusTen -> context.getString(
                    AppResources.StringIds.install_failed_with_other_code,
                    progress.errorResult.code
                )

                // With no recorded error the text is the plain install_failed message, the same
                // text getStateText gives.
                null -> context.getString(AppResources.StringIds.install_failed)

                is StatusCode.UnknownStatus -> {
                    // Codes outside the known set still show their numeric value.
                    context.getString(
                        AppResources.StringIds.install_failed_with_unknown_code,
                        progress.errorResult.code
                    )
                }
            }
        }
    }
}

/**
 * Gives final-outcome wording, so all in-progress states and the non-failure check states are
 * empty. Download failure, install failure and install success use dedicated "_result" strings,
 * while check failure reuses the same string as getStateText.
 */
fun getResultText(state: UpgradeState, context: Context): String {
    return when (state) {
        UpgradeState.NONE,
        UpgradeState.CHECKING_UPGRADE,
        UpgradeState.CHECKED_NEED_UPGRADE,
        UpgradeState.CHECKED_NO_UPGRADE,
        UpgradeState.DOWNLOADING,
        UpgradeState.DOWNLOADED,
        UpgradeState.INSTALLING -> ""

        UpgradeState.CHECKED_UPGRADE_FAIL -> context.getString(AppResources.StringIds.check_upgrade_failed)

        UpgradeState.DOWNLOAD_FAIL -> context.getString(AppResources.StringIds.download_failed_result)

        UpgradeState.INSTALL_FAIL -> context.getString(AppResources.StringIds.install_failed_result)

        UpgradeState.INSTALLED -> context.getString(AppResources.StringIds.installed_result)
    }
}
