package com.dorratec.vega.data.device.bean;

import Kf.NotNull;

import Xd.e_2;
import Xd.f_2;
import Xd.l_2;

/**
 * Shared constants for device configuration: colour-space names, an empty placeholder config and
 * fixed value bounds.
 */
public final class DeviceConfigKt {
    @NotNull
    public static final String A_GAMUT = "A.GAMUT";
    @NotNull
    public static final String BT_709 = "BT.709";
    @NotNull
    public static final String DCI_P3 = "DCI-P3";
    @NotNull
    public static final String HSI = "HSI";
    @NotNull
    public static final String RGB = "RGB";
    @NotNull
    private static final DeviceConfig EMPTY_CONFIG = new DeviceConfig("UNKNOWN", "UNKNOWN", "UNKNOWN", new Content(null, null, null, null, null, null, null, null, null, null, 1023, null));
    @NotNull
    private static final l_2 hueRange = new l_2(0, 360, 1);
    @NotNull
    private static final f_2<Float> saturationRange = new e_2(0.0f, 1.0f);
    @NotNull
    private static final l_2 notNullIntRange = new l_2(0, 0, 1);
    @NotNull
    private static final f_2<Float> notNullFloatRange = new e_2(0.0f, 0.0f);

    @NotNull
    public static final DeviceConfig getEMPTY_CONFIG() {
        return EMPTY_CONFIG;
    }

    @NotNull
    public static final l_2 getHueRange() {
        return hueRange;
    }

    @NotNull
    public static final f_2<Float> getNotNullFloatRange() {
        return notNullFloatRange;
    }

    @NotNull
    public static final l_2 getNotNullIntRange() {
        return notNullIntRange;
    }

    @NotNull
    public static final f_2<Float> getSaturationRange() {
        return saturationRange;
    }
}
