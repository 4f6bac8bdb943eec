/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.fadeInFloor of it.
 */
package melnoza;

import kotlin.Pair;

public final class SatMapper implements kotlin.jvm.functions.Function1 {
    public SatMapper() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.fadeInFloor((Pair) o);
    }

    public SatMapper(int i) {}
}
