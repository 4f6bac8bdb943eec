/*
 * Registration outcome states for a device. hasSuccess and isFinish group the states, so callers
 * can test a category instead of single constants.
 */
package com.dorratec.vega.data.studio.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeviceRegisterState {
    NONE,
    CONNECTING,
    /** 连接失败 */
    CONNECT_FAILED,
    /** 连接成功 */
    CONNECT_SUCCESS,
    /** 部分成功 */
    PARTIALLY_SUCCESS,;

    private static final EnumEntries<DeviceRegisterState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeviceRegisterState> getEntries() {
        return $ENTRIES;
    }

    /** 是否已完成连接 (成功 / 部分成功均算) */
    public final boolean hasSuccess() {
        // isFinish builds on this check, so the two stay consistent with each other.
        return this == CONNECT_SUCCESS || this == PARTIALLY_SUCCESS;
    }

    /** 非 {@link #NONE} / {@link #CONNECTING} 之外的终局态 */
    public final boolean isFinish() {
        // This reuses hasSuccess, so any change to what counts as success also changes which
        // states count as finished.
        return this == CONNECT_FAILED || hasSuccess();
    }
}
