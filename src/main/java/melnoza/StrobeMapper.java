/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.gmFullScale of it;
 * non-Pair input throws ClassCastException.
 */
package melnoza;

import kotlin.Pair;

public final class StrobeMapper implements kotlin.jvm.functions.Function1 {
    public StrobeMapper() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.gmFullScale((Pair) o);
    }

    public StrobeMapper(int i) {}
}
