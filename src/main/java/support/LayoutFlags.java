/*
 * Three int flags, each a distinct power of two: 2^13, 2^12, 2^9.
 */
package support;

public final class LayoutFlags {
    public static final int FLAG_LARGE = 8192;
    public static final int FLAG_MEDIUM = 4096;
    public static final int FLAG_SMALL = 512;
}
