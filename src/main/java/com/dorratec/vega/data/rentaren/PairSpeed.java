/*
 * Six speed steps from half speed to sixteen times, each pairing a float multiplier with its
 * display label. getEntries, getSpeed and getText expose them read-only.
 */
package com.dorratec.vega.data.rentaren;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PairSpeed {
    /**
     * Each step doubles the one before: 0.5, 1, 2, 4, 8, 16. The label and multiplier are written
     * separately, so a new step must keep the two consistent.
     */
    SPEED_HALF(0.5f, "0.5X"),
    SPEED_1(1.0f, "1X"),
    SPEED_2(2.0f, "2X"),
    SPEED_4(4.0f, "4X"),
    SPEED_8(8.0f, "8X"),
    SPEED_16(16.0f, "16X");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final float speed;
    @NotNull
    private final String text;

    PairSpeed(float speed, String text) {
        this.speed = speed;
        this.text = text;
    }

    @NotNull
    public static EnumEntries<PairSpeed> getEntries() {
        return $ENTRIES;
    }

    public final float getSpeed() {
        return this.speed;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }
}
