/*
 * Holds one shared default timeout constant, 20000, as a long.
 */
package com.dorratec.vega.data.studio;

public final class StudioTimeouts {
    public static final long DEFAULT_TIMEOUT = 20000L;
}
