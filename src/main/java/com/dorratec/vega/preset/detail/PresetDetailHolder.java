/*
 * Holds a static PresetDetailViewModel field kept by @KeepFieldType, paired with a class-name
 * string marked with @IdentifierNameString.
 */
package com.dorratec.vega.preset.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PresetDetailHolder {
    @KeepFieldType
    public static PresetDetailViewModel presetDetailViewModel;
    public static String presetDetailClassName = "com.dorratec.vega.preset.detail.h";
}
