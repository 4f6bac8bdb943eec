/*
 * Shared constants for device configuration: colour-space name strings, a placeholder
 * configuration whose three string fields are "UNKNOWN", and fixed ranges for hue, for saturation
 * and for the degenerate zero cases. Each static getter returns the same instance on every call,
 * so callers share one object rather than building their own.
 */
package com.dorratec.vega.data.device.bean;

import org.jetbrains.annotations.NotNull;

import kotlin.ranges.ClosedFloatRange;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;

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
    /**
     * IntRange is closed, so 0 and 360 are both inside and contains(360) is true.
     */
    @NotNull
    private static final IntRange hueRange = new IntRange(0, 360);
    /**
     * A closed float range, so both 0.0f and 1.0f count as in range.
     */
    @NotNull
    private static final ClosedFloatingPointRange<Float> saturationRange = new ClosedFloatRange(0.0f, 1.0f);
    /**
     * Spans the single value 0, so contains(x) is true only for x == 0.
     */
    @NotNull
    private static final IntRange notNullIntRange = new IntRange(0, 0);
    /**
     * Spans only 0.0f, so any other float falls outside it.
     */
    @NotNull
    private static final ClosedFloatingPointRange<Float> notNullFloatRange = new ClosedFloatRange(0.0f, 0.0f);

    @NotNull
    public static final DeviceConfig getEMPTY_CONFIG() {
        return EMPTY_CONFIG;
    }

    @NotNull
    public static final IntRange getHueRange() {
        return hueRange;
    }

    @NotNull
    public static final ClosedFloatingPointRange<Float> getNotNullFloatRange() {
        return notNullFloatRange;
    }

    @NotNull
    public static final IntRange getNotNullIntRange() {
        return notNullIntRange;
    }

    @NotNull
    public static final ClosedFloatingPointRange<Float> getSaturationRange() {
        return saturationRange;
    }
}
