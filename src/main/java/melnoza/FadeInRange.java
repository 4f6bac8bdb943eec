/*
 * Calls ActiveMelnoZaUnit.satLimit with the argument cast to Pair, then always returns 2000.0F.
 */
package melnoza;

import kotlin.Pair;

public final class FadeInRange implements kotlin.jvm.functions.Function1 {
    public FadeInRange() {}

    @Override
    public final Object invoke(Object o) {
        ActiveMelnoZaUnit.satLimit((Pair) o);
        return 2000.0F;
    }

    public FadeInRange(int i) {}
}
