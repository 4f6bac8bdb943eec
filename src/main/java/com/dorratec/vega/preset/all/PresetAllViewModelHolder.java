/*
 * Holds a static AllPresetViewModel field kept by @KeepFieldType and a class-name string marked
 * with @IdentifierNameString.
 */
package com.dorratec.vega.preset.all;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PresetAllViewModelHolder {
    @KeepFieldType
    public static AllPresetViewModel presetAllViewModel;
    public static String presetAllClassName = "com.dorratec.vega.preset.all.k";
}
