/*
 * Holds one snapshot of an upgrade: its phase, the state of that phase, a progress value, the
 * check outcome and an optional error. upgradeState folds the phase and its state into a single
 * UpgradeState, and every flag below is derived from it.
 */
package com.dorratec.vega.data.upgrade.bean

import com.dorratec.sdk.device.StatusCode

data class UpgradeProgress(
    val upgrade: Upgrade = Upgrade.NONE,
    val state: State = State.DOING,
    val progress: Int = 0,
    val checkNeedUpgradeResult: Boolean = false,
    val errorResult: StatusCode? = null,
) {
    /**
     * NONE ignores state. In the CHECK phase, DONE is split by checkNeedUpgradeResult, so CHECK
     * with DONE and true gives CHECKED_NEED_UPGRADE.
     */
    val upgradeState
        get() = when (upgrade) {
            Upgrade.NONE -> UpgradeState.NONE
            Upgrade.CHECK -> when (state) {
                State.DOING -> UpgradeState.CHECKING_UPGRADE
                State.DONE -> if (checkNeedUpgradeResult) UpgradeState.CHECKED_NEED_UPGRADE else UpgradeState.CHECKED_NO_UPGRADE
                State.FAIL -> UpgradeState.CHECKED_UPGRADE_FAIL
            }

            Upgrade.DOWNLOAD -> when (state) {
                State.DOING -> UpgradeState.DOWNLOADING
                State.DONE -> UpgradeState.DOWNLOADED
                State.FAIL -> UpgradeState.DOWNLOAD_FAIL
            }

            Upgrade.INSTALL -> when (state) {
                State.DOING -> UpgradeState.INSTALLING
                State.DONE -> UpgradeState.INSTALLED
                State.FAIL -> UpgradeState.INSTALL_FAIL
            }
        }


    /**
     * Unlike the getters, this and upgradingOrResult are computed once at construction, which
     * holds because every field is a val.
     */
    val isUpgrading = upgradeState in listOf(
        UpgradeState.DOWNLOADING, UpgradeState.DOWNLOADED, UpgradeState.INSTALLING
    )

    /**
     * True while downloading or installing, and also once installing ends in success or failure. A
     * download failure and all check states give false.
     */
    @Suppress("RemoveRedundantQualifierName")
    val upgradingOrResult = when (upgradeState) {
        UpgradeState.INSTALLED,
        UpgradeState.INSTALL_FAIL,
        UpgradeState.DOWNLOADING,
        UpgradeState.DOWNLOADED,
        UpgradeState.INSTALLING -> true

        else -> false
    }

    /**
     * Only final outcomes count, so check failures and CHECKED_NO_UPGRADE are not shown as
     * results.
     */
    val showResult
        get() = when (upgradeState) {
            UpgradeState.INSTALLED,
            UpgradeState.DOWNLOAD_FAIL,
            UpgradeState.INSTALL_FAIL -> true

            else -> false
        }

    /**
     * True for checking, the check outcomes, downloading and downloaded. False for NONE,
     * INSTALLING and the three result states.
     */
    val showWaiting get() = !showResult && !isInstalling && upgradeState != UpgradeState.NONE

    /**
     * Each of these tests for exactly one UpgradeState.
     */
    val isDownloaded get() = upgradeState == UpgradeState.DOWNLOADED
    val isDownloadedFail get() = upgradeState == UpgradeState.DOWNLOAD_FAIL
    val isDownloading get() = upgradeState == UpgradeState.DOWNLOADING
    val isInstalled get() = upgradeState == UpgradeState.INSTALLED
    val isInstalledFail get() = upgradeState == UpgradeState.INSTALL_FAIL
    val isInstalling get() = upgradeState == UpgradeState.INSTALLING
}
