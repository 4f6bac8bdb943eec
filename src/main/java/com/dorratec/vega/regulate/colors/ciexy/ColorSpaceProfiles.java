/*
 * Defines three fixed ColorPrimaries profiles keyed by the device ColorSpace values A_GAMUT,
 * DCI_P3 and BT709, each made of four PointF coordinate pairs and a 3x3 float matrix. The profiles
 * are built once when the class loads, and the getters return those same objects.
 */
package com.dorratec.vega.regulate.colors.ciexy;

import android.graphics.PointF;

import com.dorratec.sdk.device.ColorSpace;

public final class ColorSpaceProfiles {
    /**
     * aGamut and bt709 share the fourth point (0.3127, 0.3290); dciP3 uses (0.3140, 0.3510).
     */
    @org.jetbrains.annotations.NotNull
    public static final ColorPrimaries aGamut = new ColorPrimaries(
            ColorSpace.A_GAMUT,
            new PointF(0.6879f, 0.3076f),
            new PointF(0.1724f, 0.7058f),
            new PointF(0.1442f, 0.0565f),
            new PointF(0.3127f, 0.3290f),
            new float[][]{
              new float[]{1.8024f, -0.3889f, -0.2977f},
              new float[]{-0.7634f, 1.7070f, 0.0171f},
              new float[]{0.0815f, -0.1974f, 1.0283f}
            }
    );

    @org.jetbrains.annotations.NotNull
    public static final ColorPrimaries dciP3 = new ColorPrimaries(
            ColorSpace.DCI_P3,
            new PointF(0.6799f, 0.3200f),
            new PointF(0.2650f, 0.6899f),
            new PointF(0.1500f, 0.0600f),
            new PointF(0.3140f, 0.3510f),
            new float[][]{
              new float[]{2.7256f, -1.0182f, -0.4402f},
              new float[]{-0.7954f, 1.6899f, 0.0227f},
              new float[]{0.0412f, -0.0878f, 1.1012f}
            }
    );

    @org.jetbrains.annotations.NotNull
    public static final ColorPrimaries bt709 = new ColorPrimaries(
            ColorSpace.BT709,
            new PointF(0.6399f, 0.3300f),
            new PointF(0.2999f, 0.6000f),
            new PointF(0.1499f, 0.0600f),
            new PointF(0.3127f, 0.3290f),
            new float[][]{
              new float[]{3.2377f, -1.5353f, -0.4977f},
              new float[]{-0.9696f, 1.8764f, 0.0415f},
              new float[]{0.0555f, -0.2041f, 1.0572f}
            }
    );

    @org.jetbrains.annotations.NotNull
    public static final ColorPrimaries getAGamut() {
        // Returns the shared field itself; final fixes only the reference, so changes to its
        // points or matrix entries are seen by every caller.
        return aGamut;
    }

    @org.jetbrains.annotations.NotNull
    public static final ColorPrimaries getDciP3() {
        return dciP3;
    }

    @org.jetbrains.annotations.NotNull
    public static final ColorPrimaries getBt709() {
        // Same shared-instance rule as getAGamut.
        return bt709;
    }
}
