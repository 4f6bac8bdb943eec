/*
 * Playback state of an effect: idle, paused or playing. getEntries returns a list built once from
 * values().
 */
package com.dorratec.vega.data.effect.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EffectPlayState {
    IDLE,
    PAUSE,
    PLAYING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EffectPlayState> getEntries() {
        return $ENTRIES;
    }
}
