/*
 * Function that casts its argument to Pair and returns ActiveMelnoZaUnit.fullScale of it.
 */
package melnoza;

import kotlin.Pair;

public final class StrobeRange implements kotlin.jvm.functions.Function1 {
    public StrobeRange() {}

    @Override
    public final Object invoke(Object o) {
        return ActiveMelnoZaUnit.fullScale((Pair) o);
    }

    public StrobeRange(int i) {}
}
