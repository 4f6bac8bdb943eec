/*
 * Enumerates five account code statuses, two of which are split into first and second change-bind
 * steps, and exposes them as an EnumEntries list built once.
 */
package com.dorratec.vega.data.account.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AccountGetCodeStatus {
    MODIFY_PASS,  // 修改密码

    CHANGE_BIND_FIRST,
    CHANGE_BIND_SECOND,

    BIND,  // 绑定

    UNBIND;

    @NotNull
    public static EnumEntries<AccountGetCodeStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
