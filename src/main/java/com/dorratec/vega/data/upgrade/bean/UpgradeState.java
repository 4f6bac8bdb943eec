/*
 * Finer-grained upgrade status that combines phase and outcome. The check, download and install
 * phases each have an in-progress value and result values, and the three predicates map any status
 * back to its phase.
 */
package com.dorratec.vega.data.upgrade.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 升级操作状态，分为三个系列，
 * 检查更新的进行时 / 下载的进行中 / 安装的进行时
 */
public enum UpgradeState {
    //无
    NONE,
    //检查更新的进行时
    CHECKING_UPGRADE,
    CHECKED_UPGRADE_FAIL,//检查更新失败
    CHECKED_NEED_UPGRADE,//有新版本
    CHECKED_NO_UPGRADE,//无新版本

    //下载的进行中
    DOWNLOADING,
    DOWNLOADED,
    DOWNLOAD_FAIL,

    //安装的进行时
    INSTALLING,
    INSTALLED,
    INSTALL_FAIL;

    private static final EnumEntries<UpgradeState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UpgradeState> getEntries() {
        return $ENTRIES;
    }

    /**
     * 检查更新的进行时
     */
    public final boolean isCheck() {
        // True for the in-progress value and for all three check results, including the failure
        // and both version answers; NONE and every download or install value fall through to
        // false.
        switch (this) {
            case CHECKING_UPGRADE:
            case CHECKED_UPGRADE_FAIL:
            case CHECKED_NEED_UPGRADE:
            case CHECKED_NO_UPGRADE:
                return true;
        }
        return false;
    }

    /**
     * 下载的进行中
     */
    public final boolean isDownload() {
        // The three phase sets are disjoint, so at most one of these predicates is true for a
        // value, and NONE makes all of them false.
        switch (this) {
            case DOWNLOADING:
            case DOWNLOADED:
            case DOWNLOAD_FAIL:
                return true;
        }
        return false;
    }

    /**
     * 安装的进行时
     */
    public final boolean isInstall() {
        switch (this) {
            case INSTALLING:
            case INSTALLED:
            case INSTALL_FAIL:
                return true;
        }
        return false;
    }
}
