package com.dorratec.vega.data.upgrade;

/**
 * A single constant flag, false; Java inlines it, so recompile every caller after changing it.
 */
public final class UpgradeConfig {
    public static final boolean enabled = false;
}
