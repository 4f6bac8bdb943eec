/*
 * Message categories, each paired with the name the server uses for it: GENERAL maps to "notice"
 * and PERSONAL to "personal".
 */
package com.dorratec.vega.message;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * @property serverName 服务器上对应的消息名称
 */
public enum MessageType {
    GENERAL("notice"),
    PERSONAL("personal");

    /**
     * Captured once from values() at class initialisation, in declaration order, and returned as
     * the same object by every getEntries call.
     */
    private static final EnumEntries<MessageType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String serverName;

    MessageType(String serverName) {
        this.serverName = serverName;
    }

    @NotNull
    public static EnumEntries<MessageType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getServerName() {
        return serverName;
    }
}
