/*
 * Maps eleven constants to slash-separated path strings fixed at construction and read through
 * getPath, for example GM to light/cct/gm and REPEAT_COUNT to loop/times.
 */
package com.dorratec.vega.regulate.autofx;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AutoFxModule {
    LIGHTNESS("light/int"),
    CCT("light/cct/cct"),
    GM("light/cct/gm"),
    HUE("light/hsi/hue"),
    SATURATION("light/hsi/sat"),
    ALWAYS_ON("motion/activeTime"),
    FADE_IN("motion/fadeIn/time"),
    FADE_OUT("motion/fadeOut/time"),
    FREQUENCY("motion/strobe"),
    SLEEP_TIME("motion/sleepTime"),
    REPEAT_COUNT("loop/times");
    @NotNull
    private final String path;
    /**
     * No two constants share a path, so a path string matches at most one entry in this list.
     */
    private static final EnumEntries<AutoFxModule> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    AutoFxModule(String path) {
        this.path = path;
    }
    
    @NotNull
    public final String getPath() {
        return path;
    }
    
    @NotNull
    public static EnumEntries<AutoFxModule> getEntries() {
        return $ENTRIES;
    }
}
