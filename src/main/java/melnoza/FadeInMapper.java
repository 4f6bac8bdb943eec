/*
 * Calls ActiveMelnoZaUnit.strobeCeiling with the argument cast to Pair, then always returns
 * 2000.0F.
 */
package melnoza;

import kotlin.Pair;

public final class FadeInMapper implements kotlin.jvm.functions.Function1 {
    public FadeInMapper() {}

    @Override
    public final Object invoke(Object o) {
        ActiveMelnoZaUnit.strobeCeiling((Pair) o);
        return 2000.0F;
    }

    public FadeInMapper(int i) {}
}
