/*
 * Lists the keys that name light parameters, from brightness and colour values to effect,
 * unit-count and mode settings, and exposes them as a Kotlin EnumEntries list.
 */
package com.dorratec.vega.data.preset.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * 灯光参数key
 */
public enum LightParamKey {
    LIGHTNESS, CCT, GM, LIGHT_SOURCE, CTP_LEVEL,
    HUE, SATURATION,
    RGB_R, RGB_G, RGB_B,
    CIEXY_COLOR_AREA, COLOR_X, COLOR_Y,

    COLOR_PAPER_INDEX,
    COLOR_HSI_HEX,//  HSI色轮 十六进制颜色字符串
    AUTO_FX_NAME,//  Auto FX 名称
    ACTIVE_UNIT_NUM,
    SLEEP_UNIT_NUM,
    RECORD_MODE,
    CCT_OR_COLOR,
    SOUND_FX_STYLE,
    SENSITIVITY,
    DYNAMIC_FX_TIME,
    MULTIPLE_FX_TIME,
    POINT_NUM;

    /**
     * Built once from values(), so getEntries() returns the same list on each call, in declaration
     * order.
     */
    private static final EnumEntries<LightParamKey> ENTRIES = EnumEntriesKt.enumEntries(LightParamKey.values());

    @NotNull
    public static EnumEntries<LightParamKey> getEntries() {
        return ENTRIES;
    }
}
