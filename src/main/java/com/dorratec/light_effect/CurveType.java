/*
 * Four curve types in a fixed declaration order; getEntries hands back a Kotlin EnumEntries list
 * created once from values() when the class loads.
 */
package com.dorratec.light_effect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CurveType {
    LINEAR,//线性
    EXP,//指数
    LOG,//对数
    S;//s曲线

    @NotNull
    public static EnumEntries<CurveType> getEntries() {
        return entries;
    }

    private static final EnumEntries<CurveType> entries = EnumEntriesKt.enumEntries(values());
}
