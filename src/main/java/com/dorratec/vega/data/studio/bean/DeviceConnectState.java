/*
 * Connection lifecycle states for a device. The entries list is built once from values(), and one
 * check groups the in-progress states.
 */
package com.dorratec.vega.data.studio.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeviceConnectState {
    NONE,
    INITIALIZING,
    CONNECTING,
    CONNECTED,
    CANCEL,
    FAILED,
    OFFLINE,
    INITIATIVE_DISCONNECT;

    private static final EnumEntries<DeviceConnectState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeviceConnectState> getEntries() {
        return $ENTRIES;
    }

    /**
     * 是否处于 SDK 正在连接中 (含初始化瞬态).
     */
    public final boolean isRunning() {
        // CONNECTED returns false, so a finished connection is never treated as still running.
        return this == INITIALIZING || this == CONNECTING;
    }
}
