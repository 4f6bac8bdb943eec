/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.hueRange of it.
 */
package melnoza;

import kotlin.Pair;

public final class GmRange implements kotlin.jvm.functions.Function1 {
    public GmRange() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.hueRange((Pair) o);
    }

    public GmRange(int i) {}
}
