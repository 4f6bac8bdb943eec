/*
 * Names three login types, password, quick and THIRD_LOGIN, and exposes them as an EnumEntries
 * list built once from values().
 */
package com.dorratec.vega.data.account.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoginType {

    PWD_LOGIN,  // 密码登录

    QUICK_LOGIN,  // 快捷登录

    THIRD_LOGIN;

    @NotNull
    public static EnumEntries<LoginType> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
