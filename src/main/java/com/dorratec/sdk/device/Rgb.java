/*
 * Immutable red-green-blue triple with value equality, component accessors and copy helpers, plus
 * conversions to a packed Android colour int and to a three-element array. The constructor stores
 * any int without range checks.
 */
package com.dorratec.sdk.device;

import android.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Rgb {
    public final int blue;
    public final int green;
    public final int red;

    /**
     * Bits 1, 2 and 4 keep the existing red, green and blue; example: mask 5 on [10,20,30] with
     * green 99 gives [10,99,30].
     */
    public static Rgb copy$default(Rgb rgb, int red, int green, int blue, int mask, Object obj) {
        if ((mask & 1) != 0) {
            red = rgb.red;
        }
        if ((mask & 2) != 0) {
            green = rgb.green;
        }
        if ((mask & 4) != 0) {
            blue = rgb.blue;
        }
        return rgb.copy(red, green, blue);
    }

    public final int component1() {
        return this.red;
    }

    public final int component2() {
        return this.green;
    }

    public final int component3() {
        return this.blue;
    }

    @NotNull
    public final Rgb copy(int red, int green, int blue) {
        return new Rgb(red, green, blue);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rgb)) {
            return false;
        }
        Rgb rgb = (Rgb) other;
        return this.red == rgb.red && this.green == rgb.green && this.blue == rgb.blue;
    }

    @Override
    public int hashCode() {
        // Combines as (red*31 + green)*31 + blue, since Integer.hashCode returns the value itself;
        // [1,2,3] gives 1026.
        int hash = Integer.hashCode(this.red) * 31;
        int combined = (hash + Integer.hashCode(this.green)) * 31;
        return Integer.hashCode(this.blue) + combined;
    }

    @Override
    @NotNull
    public String toString() {
        // Formats as [r,g,b] without spaces, e.g. [1,2,3].
        return new StringBuilder("[").append(this.red).append(',').append(this.green).append(',').append(this.blue).append(']').toString();
    }

    public Rgb(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public final int getRed() {
        return this.red;
    }

    public final int getGreen() {
        return this.green;
    }

    public final int getBlue() {
        return this.blue;
    }

    public final int toColor() {
        // Color.rgb packs with alpha 255 and expects each channel in 0..255.
        return Color.rgb(this.red, this.green, this.blue);
    }

    public final int[] toIntArray() {
        return new int[]{this.red, this.green, this.blue};
    }
}
