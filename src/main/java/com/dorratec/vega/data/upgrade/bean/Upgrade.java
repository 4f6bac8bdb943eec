/*
 * Names the upgrade phase that is under way: none, checking for an update, downloading or
 * installing, with one boolean test for each active phase.
 */
package com.dorratec.vega.data.upgrade.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 升级
 */
public enum Upgrade {
    NONE,//无
    CHECK,//检查更新
    DOWNLOAD,//下载
    INSTALL;//安装

    private static final EnumEntries<Upgrade> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Upgrade> getEntries() {
        return $ENTRIES;
    }

    /**
     * NONE has no predicate of its own and answers false to each of the three checks.
     */
    public final boolean isCheck() {
        return this == CHECK;
    }

    public final boolean isDownload() {
        return this == DOWNLOAD;
    }

    public final boolean isInstall() {
        return this == INSTALL;
    }
}
