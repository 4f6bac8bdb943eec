/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.cctDayRange of it.
 */
package melnoza;

import kotlin.Pair;

public final class CctRange implements kotlin.jvm.functions.Function1 {
    public CctRange() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.cctDayRange((Pair) o);
    }

    public CctRange(int i) {}
}
