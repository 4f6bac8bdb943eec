/*
 * Turns a colour temperature and a tint into an Android colour. Temperature is looked up in
 * ColorTable and linearly interpolated between the two neighbouring 100 K entries, tint becomes an
 * HSV colour at full value, and applyTemperatureAndTint scales each temperature channel by the
 * matching tint channel over 255.
 */
package light.color;

import org.jetbrains.annotations.NotNull;

import android.graphics.Color;

import kotlin.collections.ArraysKt;

/**
 * Contains a set of utility functions used to manipulate colors.
 */
public final class ColorUtils {
    
    /**
     * A tint channel of 255 leaves the temperature channel unchanged, so tint 0 (pure white) is
     * neutral; a tint channel of 128 scales a red of 200 to (int)(128/255*200) = 100. Color.rgb
     * returns an opaque packed colour.
     */
    public static final int applyTemperatureAndTint(float temperature, float tint) {
        int[] rgb = temperatureToRgb(temperature);
        int[] tintCurve = tintToRgb(tint);
        int r = (int) ((tintCurve[0] / 255.0f) * rgb[0]);
        int g = (int) ((tintCurve[1] / 255.0f) * rgb[1]);
        int b = (int) ((tintCurve[2] / 255.0f) * rgb[2]);

        return Color.rgb(r, g, b);
    }

    /**
     * Out-of-range temperatures clamp to the first or last table colour. Otherwise
     * ColorTable.kelvins must hold both neighbouring multiples of 100, since a missing one makes
     * indexOf return -1 and the rgbs lookup throw.
     */
    @NotNull
    public static final int[] temperatureToRgb(float _ktemp) {
        int kelvin = (int) _ktemp;
        // Integer division truncates to the 100 K step below, e.g. 6550 gives floor 6500 and
        // ceiling 6600.
        int floorKelvin = (kelvin / 100) * 100;
        int ceilKelvin = floorKelvin + 100;

        if (floorKelvin >= ArraysKt.last(ColorTable.kelvins)) {
            return rgbToChannels((int) ColorTable.rgbs[ArraysKt.getLastIndex(ColorTable.rgbs)].longValue());
        } else if (ceilKelvin <= ArraysKt.first(ColorTable.kelvins)) {
            return rgbToChannels((int) ColorTable.rgbs[0].longValue());
        }

        //find nearest colors of exact temperature
        long low = ColorTable.rgbs[ArraysKt.indexOf(ColorTable.kelvins, floorKelvin)];
        // Each rgbs entry is a packed 0xRRGGBB value stored as a boxed Long and unboxed here.
        long high = ColorTable.rgbs[ArraysKt.indexOf(ColorTable.kelvins, ceilKelvin)];

        //calculate intermediate color
        float ratio = (kelvin % 100) * 1.0f / 100;
        // With 6550 K the ratio is 0.5, so each channel is the mean of its two neighbours; a red
        // of 200 at 6500 and 100 at 6600 gives 150.
        float invert = 1 - ratio;
        int result[] = new int[3];

        // Each channel is shifted out of the packed value, mixed by weight, then truncated to int.
        result[0] = (int) (((low >>> 16) & 0xFF) * invert + ((high >>> 16) & 0xFF) * ratio);
        result[1] = (int) (((low >>> 8) & 0xFF) * invert + ((high >>> 8) & 0xFF) * ratio);
        result[2] = (int) ((low & 0xFF) * invert + (high & 0xFF) * ratio);

        return result;
    }

    /**
     * Splits a packed 0xRRGGBB value into red, green and blue channels from 0 to 255, ignoring any
     * alpha byte.
     */
    public static final int[] rgbToChannels(int rgb) {
        int r = (rgb >>> 16) & 0xFF;
        int g = (rgb >>> 8) & 0xFF;
        int b = rgb & 0xFF;

        return new int[] { r, g, b };
    }

    /**
     * Positive tint picks hue 120 (green), zero or negative picks hue 300 (magenta), with
     * saturation |tint|/50 and value 1. Tint 0 yields white (255, 255, 255); tint 25 yields about
     * (128, 255, 128).
     */
    @NotNull
    public static final int[] tintToRgb(float tint) {
        float hue = tint > 0 ? 120 : 300;
        float sat = Math.abs(tint / 50f);
        float[] hsv = new float[] { hue, sat, 1 };

        int rgb = Color.HSVToColor(hsv);
        int[] channels = new int[3];

        channels[0] = (rgb >>> 16) & 0xFF;
        channels[1] = (rgb >>> 8) & 0xFF;
        channels[2] = rgb & 0xFF;

        return channels;
    }

    /**
     * Value is fixed at 1, so only hue and saturation vary; the result is a packed ARGB int.
     */
    public static final int hsvToColor(float degrees, float saturation) {
        //From HSV model description Value = 1
        return Color.HSVToColor(new float[] { degrees, saturation, 1 });
    }

}
