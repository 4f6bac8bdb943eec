/*
 * Holds one compile-time String constant, which the compiler copies into each class that reads it.
 */
package com.dorratec.vega.regulate.colors.hsi;

public final class HsiPresetConstants {

    @org.jetbrains.annotations.NotNull
    public static final String PRESET_COLOR_KEY = "hsi_preset_color";
}
