/*
 * Calls ActiveMelnoZaUnit.hueLimit with the argument cast to Pair, then always returns 2000.0F.
 */
package melnoza;

import kotlin.Pair;

public final class FadeOutRange implements kotlin.jvm.functions.Function1 {
    public FadeOutRange() {}

    @Override
    public final Object invoke(Object o) {
        ActiveMelnoZaUnit.hueLimit((Pair) o);
        return 2000.0F;
    }

    public FadeOutRange(int i) {}
}
