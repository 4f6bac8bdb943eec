/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.sustainRange of it.
 */
package melnoza;

import kotlin.Pair;

public final class HueRange implements kotlin.jvm.functions.Function1 {
    public HueRange() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.sustainRange((Pair) o);
    }

    public HueRange(int i) {}
}
