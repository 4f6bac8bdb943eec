package light.color;

import com.dorratec.light_effect.CurveType;

import org.jetbrains.annotations.NotNull;

/**
 * Logarithmic fade, the inverse of {@link ExpCurve}: fast at first, slow at the end.
 */
public final class LogCurve implements LightCurve {

    @NotNull
    public final CurveType type = CurveType.LOG;

    @Override
    public float compute(float maxValue, float percentage, float minValue, boolean invert) {
        float u = invert ? (maxValue - minValue) / maxValue : minValue / maxValue;
        return percentage * (float) (Math.log(1 + (Math.exp(3) - 1) * u) / 3);
    }

    @NotNull
    @Override
    public CurveType getType() {
        return type;
    }
}
