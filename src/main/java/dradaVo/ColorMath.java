/*
 * Colour conversions on float channels: sRGB to CIE XYZ, XYZ to chromaticity coordinates, a colour
 * temperature estimate built from those two, and video-range YUV to clamped RGB.
 * correlatedColorTemperature is the only method that calls others: it feeds the rgbToXyz output
 * into normalizeChromaticity and uses only x and y.
 */
package dradaVo;

import org.jetbrains.annotations.NotNull;

import kotlin.Triple;

public final class ColorMath {
  // McCamy's approximation of the correlated colour temperature from CIE xy chromaticity
  public static final float correlatedColorTemperature(float redFloat, float greenFloat,
      float blueFloat) {
    Triple<Float, Float, Float> xyz = rgbToXyz(redFloat, greenFloat, blueFloat);
    float X = (float) xyz.component1();
    float Y = (float) xyz.component2();
    float Z = (float) xyz.component3();
    Triple<Float, Float, Float> chromaticityCoordinates = normalizeChromaticity(X, Y, Z);
    float x = (float) chromaticityCoordinates.component1();
    float y = (float) chromaticityCoordinates.component2();
    float z = (float) chromaticityCoordinates.component3();
    // For white (1, 1, 1), x is about 0.3127 and y about 0.3290, so n is about 0.1348 and the
    // cubic gives about 6505.
    double n = (x - 0.3320) / (0.1858 - y);
    double cct = 449 * Math.pow(n, 3) + 3525 * Math.pow(n, 2) + 6823.3 * n + 5520.33;
    return (float) (cct);
  }

  // sRGB gamma expansion, then linear RGB to CIE XYZ
  @NotNull
  public static final Triple<Float, Float, Float> rgbToXyz(float redFloat, float greenFloat, float blueFloat) {
    double red = (double) redFloat;

    // Inputs at or below 0.04045 scale linearly, and above it the power curve applies, so 0.5
    // becomes about 0.214.
    if (red > 0.04045) {
      red = Math.pow((red + 0.055) / 1.055, 2.4);
    } else {
      red = red / 12.92;
    }
    double green = (double) greenFloat;

    if (green > 0.04045) {
      green = Math.pow((green + 0.055) / 1.055, 2.4);
    } else {
      green = green / 12.92;
    }
    double blue = (double) blueFloat;

    if (blue > 0.04045) {
      blue = Math.pow((blue + 0.055) / 1.055, 2.4);
    } else {
      blue = blue / 12.92;
    }
    double x = 0.4124 * red + 0.3576 * green + 0.1805 * blue;
    double y = 0.2126 * red + 0.7152 * green + 0.0722 * blue;
    double z = 0.0193 * red + 0.1192 * green + 0.9505 * blue;
    return new Triple<>(Float.valueOf((float) x), Float.valueOf((float) y), Float.valueOf((float) z));
  }

  @NotNull
  public static final Triple<Float, Float, Float> normalizeChromaticity(float X, float Y, float Z) {
    // All three share the sum X + Y + Z, so black (0, 0, 0) yields NaN for each coordinate.
    float x = X / (X + Y + Z);
    float y = Y / (X + Y + Z);
    float z = Z / (X + Y + Z);
    return new Triple<>(Float.valueOf(x), Float.valueOf(y), Float.valueOf(z));
  }

  // Video-range YUV to RGB, each channel clamped to [0, 1]
  @NotNull
  public static final Triple<Float, Float, Float> yuvToRgb(float Y, float U, float V) {
    float u = U - 0.5F;
    float v = V - 0.5F;
    // Luma is offset by 0.0625 and scaled by 1.164. With U and V at 0.5, Y of 0.0625 gives black,
    // and Y of 1 gives about 1.09, which is clamped to 1.
    float y = 1.164F * (Y - 0.0625F);
    float r = y + 1.793F * v;
    float g = y - 0.213F * u - 0.533F * v;
    float b = y + 2.112F * u;
    float R = (r < 0.0F ? 0.0F : r > 1.0F ? 1.0F : r);
    float G = (g < 0.0F ? 0.0F : g > 1.0F ? 1.0F : g);
    float B = (b < 0.0F ? 0.0F : b > 1.0F ? 1.0F : b);
    return new Triple<>(Float.valueOf(R), Float.valueOf(G), Float.valueOf(B));
  }
}
