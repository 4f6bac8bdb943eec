/*
 * Contract for a curve that computes a float from a maximum, a minimum and a percentage,
 * optionally inverted, and reports its CurveType.
 */
package light.color;

import org.jetbrains.annotations.NotNull;

import com.dorratec.light_effect.CurveType;

public interface LightCurve {

    float compute(float maxValue, float percentage, float minValue, boolean invert);

    @NotNull
    CurveType getType();

}
