/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.satRange of it; non-Pair
 * input throws ClassCastException.
 */
package melnoza;

import kotlin.Pair;

public final class LightnessRange implements kotlin.jvm.functions.Function1 {
    public LightnessRange() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.satRange((Pair) o);
    }

    public LightnessRange(int i) {}
}
