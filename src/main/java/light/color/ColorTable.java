/*
 * Builds two parallel arrays at class load, kelvins and rgbs, in 100 K steps. Each colour comes
 * from blackBodyRgb, which evaluates a piecewise curve per channel, clamps each channel to 0 to
 * 255 and packs the three bytes.
 */
package light.color;

/**
 * Colour of a black-body light, 0xRRGGBB, every 100 K from 1000 K to 40000 K (Tanner Helland's
 * fit of the black-body curve).
 */
public final class ColorTable {

    public static final int[] kelvins;

    public static final Long[] rgbs;

    static {
        // The +1 keeps 40000 K itself: (40000 - 1000) / 100 + 1 = 391 entries, and index i holds
        // 1000 + 100 * i K.
        int count = (40000 - 1000) / 100 + 1;
        kelvins = new int[count];
        rgbs = new Long[count];
        for (int i = 0; i < count; i++) {
            kelvins[i] = 1000 + i * 100;
            rgbs[i] = (long) blackBodyRgb(kelvins[i]);
        }
    }

    private ColorTable() {
    }

    static int blackBodyRgb(int kelvin) {
        double t = kelvin / 100.0;
        double r = t <= 66 ? 255 : 329.698727446 * Math.pow(t - 60, -0.1332047592);
        double g = t <= 66 ? 99.4708025861 * Math.log(t) - 161.1195681661
                : 288.1221695283 * Math.pow(t - 60, -0.0755148492);
        double b = t >= 66 ? 255 : t <= 19 ? 0 : 138.5177312231 * Math.log(t - 10) - 305.0447927307;
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.round(v)));
    }
}
