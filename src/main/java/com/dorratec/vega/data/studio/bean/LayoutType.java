package com.dorratec.vega.data.studio.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y9.c_2;

/**
 * 灯阵布局。
 */
public enum LayoutType {
    @c_2("sheet") SHEET,

    @c_2("triangle") TRIANGLE,

    @c_2("rectangle")
    RECTANGLE,

    @c_2("matrix")
    MATRIX,

    @c_2("circle") CIRCLE,

    @c_2("donut")
    DONUT,

    @c_2("hexagon") HEXAGON, @c_2("pentagram") PENTAGRAM, @c_2("X") X, @c_2("custom") CUSTOM;

    private static final EnumEntries<LayoutType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LayoutType> getEntries() {
        return $ENTRIES;
    }

    /** 根据布局获取灯光数量 */
    public final int getAllCount(int rows, @Nullable Integer cols) {
        int col = cols == null ? 0 : cols;
        return switch (this) {
            case MATRIX -> rows * col;
            // The full grid minus the inner grid gives the border count, for example 4x5 is
            // 20-6=14.
            case RECTANGLE -> (rows * col) - (col - 2) * (rows - 2);
            // For example rows 6 and cols 4 gives 11.
            case DONUT -> rows + col + 1;
            // Every other layout returns rows, and cols is ignored.
            default -> {
                yield rows;
            }
        };
    }
}
