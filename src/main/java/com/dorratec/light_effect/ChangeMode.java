/*
 * Lists three change modes in a fixed declaration order; getEntries returns them as a Kotlin
 * EnumEntries list built once from values().
 */
package com.dorratec.light_effect;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChangeMode {
    SEQUENCE,
    REVERSE,
    RECIPROCATING;

    @NotNull
    public static EnumEntries<ChangeMode> getEntries() {
        return entries;
    }

    private static final EnumEntries<ChangeMode> entries = EnumEntriesKt.enumEntries(values());


}
