/*
 * Constant debug switch for the preset code, set to false. Java inlines it into every reader at
 * compile time.
 */
package com.dorratec.vega.data.preset;

public final class PresetConfig {
    public static final boolean DEBUG_ENABLED = false;
}
