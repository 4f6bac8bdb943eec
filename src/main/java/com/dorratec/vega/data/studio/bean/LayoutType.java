/*
 * Lamp-array layout shapes, which Gson serializes under the names given in SerializedName. A
 * method derives how many lights a layout holds from its row and column counts.
 */
package com.dorratec.vega.data.studio.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * 灯阵布局。
 */
public enum LayoutType {
    @SerializedName("sheet") SHEET,

    @SerializedName("triangle") TRIANGLE,

    @SerializedName("rectangle")
    RECTANGLE,

    @SerializedName("matrix")
    MATRIX,

    @SerializedName("circle") CIRCLE,

    @SerializedName("donut")
    DONUT,

    @SerializedName("hexagon") HEXAGON, @SerializedName("pentagram") PENTAGRAM, @SerializedName("X") X, @SerializedName("custom") CUSTOM;

    private static final EnumEntries<LayoutType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LayoutType> getEntries() {
        return $ENTRIES;
    }

    /** 根据布局获取灯光数量 */
    public final int getAllCount(int rows, @Nullable Integer cols) {
        // A null column count becomes 0. For example, DONUT with 8 rows and null cols gives 8 + 0
        // + 1 = 9.
        int col = cols == null ? 0 : cols;
        return switch (this) {
            case MATRIX -> rows * col;
            // For grids of at least 2 by 2 this counts only the border. For example, 4 rows by 5
            // cols gives 20 - 3*2 = 14.
            case RECTANGLE -> (rows * col) - (col - 2) * (rows - 2);
            case DONUT -> rows + col + 1;
            // Every other shape, such as SHEET, TRIANGLE, CIRCLE or CUSTOM, counts just the rows
            // and ignores cols.
            default -> {
                yield rows;
            }
        };
    }
}
