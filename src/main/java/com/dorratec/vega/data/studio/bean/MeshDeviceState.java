/*
 * States of a device in a mesh network, with three checks that group them in different ways.
 */
package com.dorratec.vega.data.studio.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 设备在 Mesh 网络中的状态。
 */
public enum MeshDeviceState {
    MASTER,
    ONLINE,
    OFFLINE,
    UNKNOWN,
    DISCONNECTED;

    private static final EnumEntries<MeshDeviceState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MeshDeviceState> getEntries() {
        return $ENTRIES;
    }

    /** 是否为管理设备. */
    public final boolean isMaster() {
        return this == MASTER;
    }

    /** 设备当前是否在线 (管理设备、在线或未知状态). */
    public final boolean isOnline() {
        // OFFLINE and DISCONNECTED are the states that return false here.
        return isMaster() || this == ONLINE || this == UNKNOWN;
    }

    public final boolean meshConnected() {
        // This check is broader than isOnline: an OFFLINE device still counts as mesh-connected,
        // and only DISCONNECTED returns false.
        return this != DISCONNECTED;
    }
}
