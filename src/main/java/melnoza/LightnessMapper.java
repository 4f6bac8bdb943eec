/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.satFloor of it; non-Pair
 * input throws ClassCastException.
 */
package melnoza;

import kotlin.Pair;

public final class LightnessMapper implements kotlin.jvm.functions.Function1 {
    public LightnessMapper() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.satFloor((Pair) o);
    }

    public LightnessMapper(int i) {}
}
