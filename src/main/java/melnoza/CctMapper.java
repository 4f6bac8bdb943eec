/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.cctFloor of it.
 */
package melnoza;

import kotlin.Pair;

public final class CctMapper implements kotlin.jvm.functions.Function1 {
    public CctMapper() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.cctFloor((Pair) o);
    }

    public CctMapper(int i) {}
}
