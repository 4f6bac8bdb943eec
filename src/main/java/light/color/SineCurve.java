/*
 * Scales percentage by (1 - cos(pi * u)) / 2, where u is minValue / maxValue, or its complement
 * when inverted: u = 0.5 gives half the percentage and u = 1 gives all of it.
 */
package light.color;

import com.dorratec.light_effect.CurveType;

import org.jetbrains.annotations.NotNull;

/**
 * S-shaped fade: half a cosine period, slow at both ends.
 */
public final class SineCurve implements LightCurve {

    @NotNull
    public final CurveType type = CurveType.S;

    @Override
    public float compute(float maxValue, float percentage, float minValue, boolean invert) {
        float u = invert ? (maxValue - minValue) / maxValue : minValue / maxValue;
        return percentage * (float) ((1 - Math.cos(Math.PI * u)) / 2);
    }

    @NotNull
    @Override
    public CurveType getType() {
        return type;
    }
}
