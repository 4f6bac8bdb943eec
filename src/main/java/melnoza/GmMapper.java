/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.lightnessFloorScope of
 * it.
 */
package melnoza;

import kotlin.Pair;

public final class GmMapper implements kotlin.jvm.functions.Function1 {
    public GmMapper() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.lightnessFloorScope((Pair) o);
    }

    public GmMapper(int i) {}
}
