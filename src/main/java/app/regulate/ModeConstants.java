/*
 * Holds two int mode constants, 1 and 2, inlined at compile time.
 */
package app.regulate;

public final class ModeConstants {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
}
