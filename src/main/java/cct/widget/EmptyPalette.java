package cct.widget;

import org.jetbrains.annotations.NotNull;

import androidx.datastore.preferences.protobuf.r_2;

import app.palette.CctDevicePointKt;
import app.palette.CctPalettePoint;

import com.dorratec.vega.controlcenter.widget.ColorScheme;

import kotlin.random.Random;

import kotlin.math.MathKt;

public final class EmptyPalette extends CctPalettePoints {
    public int colorTemperature;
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
        int pointCount = points.size();
        // The upper bound is exclusive, so gmPower ranges over -10..10.
        int gmPower = Random.Default_2.nextInt(-10, 11);

        // This caps the offset so the result stays at or below 10000. Example: at 9000, min(1200,
        // 1000) = 1000, giving 9000..10000.
        int maxStep = Math.min(minTemperature, 10000 - colorTemperature);

        // The first three points are computed from their index. Later points are random above the
        // current temperature.
        if (pointCount < 3) {
            return new CctPalettePoint(r_2.a(pointCount, minTemperature, 2, colorTemperature), gmPower, gmActive, null, null, 0, 56, null);
        } else {
            int randomTemp = CctDevicePointKt.roundCct(
                    MathKt.roundToInt(
                            colorTemperature + Math.random() * maxStep
                    )
            );
            return new CctPalettePoint(randomTemp, gmPower, gmActive, null, null, 0, 56, null);
        }
    }

    @Override
    public int getStep() {
        return 3;
    }

    @Override
    public int getCurrentCct() {
        return colorTemperature;
    }
}
