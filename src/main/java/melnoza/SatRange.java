/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.lightnessRange of it.
 */
package melnoza;

import kotlin.Pair;

public final class SatRange implements kotlin.jvm.functions.Function1 {
    public SatRange() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.lightnessRange((Pair) o);
    }

    public SatRange(int i) {}
}
