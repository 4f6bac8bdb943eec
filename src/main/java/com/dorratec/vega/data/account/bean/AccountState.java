/*
 * Lists four account states and exposes them as a Kotlin EnumEntries list built once from values()
 * during class initialization.
 */
package com.dorratec.vega.data.account.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AccountState {
    VISITOR,  // 访客

    LOGIN,
    OFFLINE,
    OFFLINE_ED;

    @NotNull
    public static EnumEntries<AccountState> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
