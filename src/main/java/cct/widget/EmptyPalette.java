/*
 * Palette source that keeps one current color temperature, starting at 3200, and builds new
 * CctPalettePoint values at or above it. The first three points are spaced evenly by half of a
 * step limit. Later points fall at a random spot within that limit and are rounded by roundCct.
 * Each point also gets a random second value from -10 to 10.
 */
package cct.widget;

import org.jetbrains.annotations.NotNull;

import kotlin.ranges.IntRange;

import app.palette.CctDevicePointKt;
import app.palette.CctPalettePoint;

import com.dorratec.vega.controlcenter.widget.ColorScheme;

import kotlin.random.Random;

import kotlin.math.MathKt;

public final class EmptyPalette extends CctPalettePoints {
    public int colorTemperature;
    /**
     * Despite its name, this caps how far above the current temperature a point may go; it is not
     * used as a floor.
     */
    public final int minTemperature;

    public EmptyPalette() {
        super(ColorScheme.ANALOGOUS);
        minTemperature = 1200;
        colorTemperature = 3200;
    }

    @Override
    public void setCurrentCct(int temperature) {
        colorTemperature = temperature;
    }

    @NotNull
    @Override
    public CctPalettePoint createPoint() {
        int pointCount = getPoints().size();
        // The upper bound is exclusive, so this yields -10 through 10, which matches the range
        // given to each point.
        int gmPower = Random.Default.nextInt(-10, 11);

        // At the default 3200 the limit is min(1200, 6800) = 1200. At 9500 it shrinks to min(1200,
        // 500) = 500, so before rounding no point goes past 10000.
        int maxStep = Math.min(minTemperature, 10000 - colorTemperature);

        if (pointCount < 3) {
            // With 3200 and a limit of 1200, points 0, 1 and 2 get 3200, 3800 and 4400. The
            // division is integer, so with an odd limit such as 501 the middle point moves up by
            // 250.
            return new CctPalettePoint(colorTemperature + pointCount * maxStep / 2, gmPower, gmActive, new IntRange(1600, 10000), new IntRange(-10, 10), -1);
        } else {
            int randomTemp = CctDevicePointKt.roundCct(
                    MathKt.roundToInt(
                            colorTemperature + Math.random() * maxStep
                    )
            );
            return new CctPalettePoint(randomTemp, gmPower, gmActive, new IntRange(1600, 10000), new IntRange(-10, 10), -1);
        }
    }

    public int getStep() {
        return 3;
    }

    @Override
    public int getCurrentCct() {
        return colorTemperature;
    }
}
