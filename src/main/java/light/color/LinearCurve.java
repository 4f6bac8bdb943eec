/*
 * Linear LightCurve whose type is always LINEAR.
 */
package light.color;

import org.jetbrains.annotations.NotNull;

import com.dorratec.light_effect.CurveType;

public final class LinearCurve implements LightCurve {

    @NotNull
    public final CurveType type = CurveType.LINEAR;

    @Override
    public float compute(float maxValue, float percentage, float minValue, boolean invert) {
        // With max 100, min 20 and percentage 50, inverted gives 80*50/100 = 40 and non-inverted
        // gives 50*20/100 = 10; a maxValue of 0 divides by zero.
        if (invert) {
            return (maxValue - minValue) * percentage / maxValue;
        } else {
            return (percentage * minValue) / maxValue;
        }
    }

    @NotNull
    @Override
    public CurveType getType() {
        return type;
    }

}
