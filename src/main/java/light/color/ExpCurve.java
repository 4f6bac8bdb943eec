package light.color;

import com.dorratec.light_effect.CurveType;

import org.jetbrains.annotations.NotNull;

/**
 * Exponential fade: slow at first, fast at the end. Same arguments as {@link LinearCurve}: the
 * position minValue of maxValue frames scales the target percentage.
 */
public final class ExpCurve implements LightCurve {

    @NotNull
    public final CurveType type = CurveType.EXP;

    @Override
    public float compute(float maxValue, float percentage, float minValue, boolean invert) {
        float u = invert ? (maxValue - minValue) / maxValue : minValue / maxValue;
        return percentage * (float) ((Math.exp(3 * u) - 1) / (Math.exp(3) - 1));
    }

    @NotNull
    @Override
    public CurveType getType() {
        return type;
    }
}
