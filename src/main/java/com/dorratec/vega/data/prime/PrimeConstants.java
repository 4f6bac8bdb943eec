/*
 * Holds shared numeric limits: a progress limit of 50 and count bounds of 1 and 10.
 */
package com.dorratec.vega.data.prime;

public final class PrimeConstants {
    public static final float PROGRESS_LIMIT = 50f;
    public static final int MIN_COUNT = 1;
    public static final int MAX_COUNT = 10;
}
